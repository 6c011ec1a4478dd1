/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. A producer that returns
 * something other than an owner fails here with a ClassCastException.
 */
package app.payment.card;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$ownerProducer = fragmentProvider;
    }

    @Override // oi.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
