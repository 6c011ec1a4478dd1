/*
 * Returns the view-model store of the owner held by lazyOwner, read at call time. The value must
 * be a ViewModelStoreOwner, or the cast fails.
 */
package app.ui.addons;

public final class LazyViewModelStoreSupplier extends pi.l_2 implements oi.a_2 {
    public final ci.e_2 lazyOwner;

    public LazyViewModelStoreSupplier(ci.e_2 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
    }
}
