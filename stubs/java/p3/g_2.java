/* Stand-in: the obfuscated name of com.bumptech.glide.load.Option (a final class); it carries the real Option in field a, which the option call x(option, value) hands on to set(). */
package p3;

import com.bumptech.glide.load.Option;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.load.Option (a final class); it carries the
 * real Option in field a, which the option call x(option, value) hands on to set().
 */
public final class g_2<T> {
    public final Option<T> a;

    public g_2(Option<T> option) {
        this.a = option;
    }
}
