/*
 * Provides a Function0 that does nothing and returns Unit; the shared noOp instance is the No
 * action of the exit dialog in ExitConfirmCallback.
 */
package stores.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction noOp = new EmptyAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction(int i10) {
        super(i10);
    }
}
