/*
 * Shared no-op callback, given by RiderTipObserver to the dialog for a parsed non-balance error.
 */
package app.order;

public final class ErrorDismissAction extends pi.l_2 implements oi.a_2 {
    public static final ErrorDismissAction instance = new ErrorDismissAction(0);

    public ErrorDismissAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return ci.m_2.a;
    }
}
