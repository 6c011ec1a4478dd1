/*
 * Invokes the wrapped provider and casts the result to ViewModelStoreOwner, giving the owner that
 * OrderListFragment's store and extras suppliers both resolve lazily.
 */
package app.orderhistory;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public ViewModelOwnerProvider(FragmentProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
