/*
 * Passes a non-empty list to h.h_2, together with the fragment and the number 21, on the UI thread
 * through runOnUiThread on W()'s result; an empty list is ignored.
 */
package stores.coroutines;

import com.galtenix.app.ui.stores.Stores;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoreListUpdater extends Lambda implements Function1 {
    public final Stores stores;

    public StoreListUpdater(Stores stores) {
        super(1);
        this.stores = stores;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (!((Collection) list).isEmpty()) {
            this.stores.W().runOnUiThread(new h.h_2(this.stores, 21, list));
        }
        return Unit.INSTANCE;
    }
}
