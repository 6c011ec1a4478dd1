/* Stand-in: the obfuscated name of com.bumptech.glide.manager.Lifecycle. */
package f4;

import com.bumptech.glide.manager.Lifecycle;

/** Stand-in: the obfuscated name of com.bumptech.glide.manager.Lifecycle. */
public interface f_2 extends Lifecycle {
}
