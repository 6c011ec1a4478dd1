/*
 * Shared no-op callback, given as the CANCEL handler of RiderTipObserver's insufficient-balance
 * dialog.
 */
package app.order;

public final class InsufficientCancelAction extends pi.l_2 implements oi.a_2 {
    public static final InsufficientCancelAction instance = new InsufficientCancelAction(0);

    public InsufficientCancelAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return ci.m_2.a;
    }
}
