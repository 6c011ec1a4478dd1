/*
 * Adapts any zero-argument producer into one typed as ViewModelStoreOwner by casting each result.
 * Nothing is cached, so each invoke calls the wrapped producer again, and a non-owner result
 * throws ClassCastException.
 */
package app.ui.addons;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStoreOwner> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> {

    public final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreProvider(final kotlin.jvm.functions.Function0 ownerProvider) {
        super(0);
        this.ownerProducer = ownerProvider;
    }

    @Override
    public androidx.lifecycle.ViewModelStoreOwner invoke() {
        return (androidx.lifecycle.ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
