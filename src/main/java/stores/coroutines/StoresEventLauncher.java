/*
 * Takes each PagedList it receives and passes it, with the Stores screen, into a new
 * AddressesPresenter handed to ck.a_2.h0, built the same way as FilterChoicesLauncher; the list is
 * cast but not examined here.
 */
package stores.coroutines;

import kotlin.Unit;
import com.galtenix.app.ui.stores.Stores;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import yi.s0_2;

public final class StoresEventLauncher extends Lambda implements Function1 {
    public final Stores stores;

    public StoresEventLauncher(Stores stores) {
        super(1);
        this.stores = stores;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        androidx.paging.PagedList event = (androidx.paging.PagedList) obj;
        fj.c_2 dispatcher = s0_2.a;
        ck.a_2.h0(yi.e0_2.a(dj.q_2.a), null, new AddressesPresenter(this.stores, event, null), 3);
        return Unit.INSTANCE;
    }
}
