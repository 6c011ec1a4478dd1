/*
 * Function0 that does nothing and returns Unit. INSTANCE is a shared arity-0 object, so callers
 * need not allocate their own.
 */
package app.cyvoza.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction2 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction2 INSTANCE = new NoOpAction2(0);
    
    public NoOpAction2(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
