/** Stand-in: the obfuscated name of kotlin.jvm.functions.Function1; a Function1 itself. */
package oi;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
}
