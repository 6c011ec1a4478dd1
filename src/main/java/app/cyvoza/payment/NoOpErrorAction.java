/*
 * Zero-argument function object that only returns ci.m_2.a; CyvozaStatusObserver passes it as its
 * error dialog's action.
 */
package app.cyvoza.payment;

public final class NoOpErrorAction extends pi.l_2 implements oi.a_2 {
    public static final NoOpErrorAction instance = new NoOpErrorAction(0);
    public NoOpErrorAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() { return ci.m_2.a; }

}
