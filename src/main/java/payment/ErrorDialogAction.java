/*
 * A no-argument function that does nothing and returns Unit, shared as a single instance.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** OK of the payment error dialog: closes it; the payment page has already been left. */
public final class ErrorDialogAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The class captures nothing, so one shared instance serves every dialog.
     */
    public static final ErrorDialogAction INSTANCE = new ErrorDialogAction();

    private ErrorDialogAction() {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
