/** Stand-in: the obfuscated name of kotlin.SynchronizedLazyImpl (not public), which R8 put as the type of `by lazy` fields; seen as a kotlin.Lazy. */
package ci;

import kotlin.Lazy;

public interface j_2<T> extends Lazy<T> {
}
