/*
 * Function0 that does nothing and returns Unit; the shared INSTANCE is the NO action of the
 * reset-cart dialog in CartClickListener.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {

    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override // oi.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
