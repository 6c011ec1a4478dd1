/** Stand-in: kotlin.ResultKt under the ci package, with the obfuscated member b = throwOnFailure; hands on to it. */
package ci;

public final class ResultKt {
    private ResultKt() {
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
