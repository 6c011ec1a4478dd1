/*
 * One shared instance serves every caller. The arity passed to Lambda is 0, matching Function0,
 * and invoke has no side effect.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared callback that does nothing and returns Unit: the OK of the card-error message.
 */
public final class NoOpCallbackTwo extends Lambda implements Function0 {

    public static final NoOpCallbackTwo instance = new NoOpCallbackTwo(0);

    public NoOpCallbackTwo(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
