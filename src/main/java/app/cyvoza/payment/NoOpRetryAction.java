/*
 * Zero-argument function object that only returns ci.m_2.a. INSTANCE and instance refer to the
 * same shared object.
 */
package app.cyvoza.payment;

public final class NoOpRetryAction extends pi.l_2 implements oi.a_2 {
    public static final NoOpRetryAction instance = new NoOpRetryAction(0);
    public static final NoOpRetryAction INSTANCE = instance;
    public NoOpRetryAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() { return ci.m_2.a; }

}
