package app.ui.addons;

/**
 * Casts whatever the fragment provider returns to a ViewModelStoreOwner. A Fragment qualifies,
 * because Fragment implements that interface.
 */
public final class FragmentViewModelStoreProvider extends pi.Lambda implements oi.Function0<androidx.lifecycle.ViewModelStoreOwner> {

    public final oi.Function0 ownerProducer;

    public FragmentViewModelStoreProvider(final FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public androidx.lifecycle.ViewModelStoreOwner invoke() {
        return (androidx.lifecycle.ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
