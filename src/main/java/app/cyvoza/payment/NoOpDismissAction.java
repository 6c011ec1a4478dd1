/*
 * Zero-argument function object kept as one shared instance; calling invoke only returns ci.m_2.a
 * and has no other effect.
 */
package app.cyvoza.payment;

public final class NoOpDismissAction extends pi.l_2 implements oi.a_2 {
    public static final NoOpDismissAction instance = new NoOpDismissAction(0);
    public NoOpDismissAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() { return ci.m_2.a; }

}
