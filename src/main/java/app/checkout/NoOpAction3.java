/*
 * A zero-argument function that does nothing and returns Unit.a. INSTANCE and instance refer to
 * the same single object.
 */
package app.checkout;

import ci.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction3 extends Lambda implements Function0 {
    public static final NoOpAction3 instance = new NoOpAction3(0);

    public static final NoOpAction3 INSTANCE = instance;

    public NoOpAction3(int arity) {
        super(arity);
    }

    @Override // oi.Function0
    public final Object invoke() {
        return Unit.a;
    }
}
