/*
 * Narrows an incoming list of filter choices to those keyed "Store Delivery Area" and assigns the
 * result to the Stores screen's filterChoices, replacing the old list and keeping input order.
 */
package stores.coroutines;

import kotlin.Unit;
import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.filter.FilterChoice;
import kotlin.jvm.functions.Function1;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryAreaFilter extends Lambda implements Function1 {
    public final Stores stores;

    public DeliveryAreaFilter(Stores stores) {
        super(1);
        this.stores = stores;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.d(list);
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        // Elements are cast to FilterChoice, so a list holding any other element type throws
        // ClassCastException here.
        for (Object obj2 : iterable) {
            if (Intrinsics.b(((FilterChoice) obj2).getFilterKey(), "Store Delivery Area")) {
                arrayList.add(obj2);
            }
        }
        this.stores.filterChoices = arrayList;
        return Unit.INSTANCE;
    }
}
