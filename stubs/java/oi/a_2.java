/** Stand-in: the obfuscated name of kotlin.jvm.functions.Function0; a Function0 itself. */
package oi;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
