/*
 * Returns whatever its provider yields, cast to ViewModelStoreOwner; built from a
 * FragmentSupplier, that is the supplier's fragment, read at call time.
 */
package app.ui.addons;

public final class ViewModelStoreSupplier extends pi.l_2 implements oi.a_2 {
    public final kotlin.jvm.functions.Function0 provider;

    public ViewModelStoreSupplier(FragmentSupplier provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (androidx.lifecycle.ViewModelStoreOwner) this.provider.invoke();
    }
}
