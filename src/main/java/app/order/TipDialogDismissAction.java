/*
 * Shared no-op callback, given by RiderTipObserver as the OK handler of the successful-tip dialog.
 */
package app.order;

public final class TipDialogDismissAction extends pi.l_2 implements oi.a_2 {
    public static final TipDialogDismissAction instance = new TipDialogDismissAction(0);

    public TipDialogDismissAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return ci.m_2.a;
    }
}
