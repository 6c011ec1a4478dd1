/** Stand-in: the obfuscated name of kotlin.coroutines.jvm.internal.SuspendLambda, the base of compiled suspend lambdas; hands on to it. */
package ji;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    public h_2(int arity) {
        super(arity);
    }

    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
