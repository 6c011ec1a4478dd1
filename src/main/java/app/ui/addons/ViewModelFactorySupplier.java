/*
 * Hands out AddOnsFragment's observer field as the view-model factory when invoked; if that field
 * is still null, the call ends in an exception instead of returning null.
 */
package app.ui.addons;

public final class ViewModelFactorySupplier extends pi.l_2 implements oi.a_2 {
    public final AddOnsFragment dialog;

    public ViewModelFactorySupplier(AddOnsFragment dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.dialog.observer;
        if (factory != null) {
            return factory;
        }
        pi.k_2.n("viewModelFactory");
        throw null;
    }
}
