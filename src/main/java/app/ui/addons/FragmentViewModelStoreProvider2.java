/*
 * Asks the wrapped FragmentProvider2 for its fragment on every call and returns it cast to
 * ViewModelStoreOwner. Nothing is cached here.
 */
package app.ui.addons;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider2 extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public FragmentViewModelStoreProvider2(FragmentProvider2 fragmentProvider) {
        super(0);
        this.$ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
