/*
 * Hands out TipDialogFragment's viewModelFactory only when invoked, so the field is read at
 * view-model creation; if it is still unset, the call ends in an exception.
 */
package app.ui.addons;

public final class FragmentFactorySupplier extends pi.l_2 implements oi.a_2 {
    public final TipDialogFragment fragment;

    public FragmentFactorySupplier(TipDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.fragment.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        pi.k_2.n("viewModelFactory");
        throw null;
    }
}
