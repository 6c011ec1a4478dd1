/*
 * Calls the wrapped ParentFragmentProvider on every invoke and returns its fragment cast to
 * ViewModelStoreOwner, with no caching.
 */
package app.ui.addons;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ParentViewModelStoreProvider(ParentFragmentProvider parentFragmentProvider) {
        super(0);
        this.$ownerProducer = parentFragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
