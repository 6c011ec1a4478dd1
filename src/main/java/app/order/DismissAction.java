/*
 * invoke takes no arguments, does nothing and returns ci.m_2.a; the shared instance is built with
 * arity 0.
 */
package app.order;

/**
 * No-op. Its shared instance is the OK callback of the cancel-reason dialog.
 */
public final class DismissAction extends pi.l_2 implements oi.a_2 {
    public static final DismissAction instance = new DismissAction(0);

    public DismissAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return ci.m_2.a;
    }
}
