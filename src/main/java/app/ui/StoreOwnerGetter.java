/*
 * Invokes the wrapped FragmentGetter on each call and returns its result typed as a
 * ViewModelStoreOwner, so a Fragment can act as the store owner.
 */
package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public StoreOwnerGetter(FragmentGetter fragmentGetter) {
        super(0);
        this.ownerProducer = fragmentGetter;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
