/** Stand-in: the obfuscated name of kotlin.ResultKt (b = throwOnFailure); hands on to it. */
package ci;

import kotlin.ResultKt;

public final class i_2 {
    private i_2() {
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
