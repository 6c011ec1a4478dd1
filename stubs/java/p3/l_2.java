/* Stand-in: the obfuscated name of com.bumptech.glide.load.Transformation. */
package p3;

import com.bumptech.glide.load.Transformation;

/** Stand-in: the obfuscated name of com.bumptech.glide.load.Transformation. */
public interface l_2<T> extends Transformation<T> {
}
