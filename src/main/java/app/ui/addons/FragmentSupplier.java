/*
 * Returns the fragment it was built with on every invocation, giving lazy view-model code that
 * fragment at call time.
 */
package app.ui.addons;

public final class FragmentSupplier extends pi.l_2 implements oi.a_2 {
    public final androidx.fragment.app.Fragment activity;

    public FragmentSupplier(androidx.fragment.app.Fragment activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity;
    }
}
