/** Stand-in: another name of kotlin.SynchronizedLazyImpl (the `by lazy` field type), returned by pi.ImageBindingAdapter.T; seen as a kotlin.Lazy. */
package ci;

import kotlin.Lazy;

public interface LazyValue<T> extends Lazy<T> {
}
