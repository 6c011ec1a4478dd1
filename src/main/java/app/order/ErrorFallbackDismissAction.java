/*
 * Shared no-op callback, given by RiderTipObserver to the dialog shown when the error message is
 * not JSON.
 */
package app.order;

public final class ErrorFallbackDismissAction extends pi.l_2 implements oi.a_2 {
    public static final ErrorFallbackDismissAction instance = new ErrorFallbackDismissAction(0);

    public ErrorFallbackDismissAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return ci.m_2.a;
    }
}
