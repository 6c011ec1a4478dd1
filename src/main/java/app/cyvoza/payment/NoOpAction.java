/*
 * Zero-argument function object whose invoke does nothing except return ci.m_2.a; a single shared
 * instance is kept.
 */
package app.cyvoza.payment;

public final class NoOpAction extends pi.l_2 implements oi.a_2 {
    public static final NoOpAction instance = new NoOpAction(0);
    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() { return ci.m_2.a; }

}
