/** Stand-in: the obfuscated name of kotlin.jvm.functions.Function2; a Function2 itself. */
package oi;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
