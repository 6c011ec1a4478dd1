/*
 * Passes the list it receives and the Stores screen into a new FilterChoicesUpdate, which is
 * handed to ck.a_2.h0, so all handling of the choices happens in FilterChoicesUpdate.
 */
package stores.coroutines;

import kotlin.Unit;
import com.galtenix.app.ui.stores.Stores;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import yi.s0_2;

import java.util.List;

public final class FilterChoicesLauncher extends Lambda implements Function1 {
    public final Stores stores;

    public FilterChoicesLauncher(Stores stores) {
        super(1);
        this.stores = stores;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        fj.c_2 dispatcher = s0_2.a;
        // The list is not checked here; a null list reaches FilterChoicesUpdate, which treats it
        // as no selection.
        ck.a_2.h0(yi.e0_2.a(dj.q_2.a), null, new FilterChoicesUpdate(list, this.stores, null), 3);
        return Unit.INSTANCE;
    }
}
