/*
 * Returns the view-model store of a lazily held owner, reading the Lazy when invoked and casting
 * its value to ViewModelStoreOwner.
 */
package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public StoreGetter(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
