/** Stand-in: the obfuscated name of kotlin.UnsafeLazyImpl, which R8 put as the type of lazy(NONE) results; seen as a kotlin.Lazy. */
package ci;

import kotlin.Lazy;

public interface e_2<T> extends Lazy<T> {
}
