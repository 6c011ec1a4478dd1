/** Stand-in: the obfuscated name of kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas; hands on to it. */
package pi;

import kotlin.jvm.internal.Lambda;

public abstract class l_2<R> extends Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
