/*
 * Wraps a FragmentProvider as a producer of ViewModelStoreOwner: each invoke calls it and casts
 * the result, which succeeds because an androidx Fragment implements ViewModelStoreOwner.
 */
package app.ui.addons;

public final class FragmentViewModelStoreProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStoreOwner> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> {

    public final kotlin.jvm.functions.Function0 ownerProducer;

    public FragmentViewModelStoreProvider(final FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public androidx.lifecycle.ViewModelStoreOwner invoke() {
        return (androidx.lifecycle.ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
