/*
 * Casts its argument to a PagedList and passes it, together with Stores, to a new
 * StoresActivityResultCoroutine given to ck.a_2.h0 under a fresh main-dispatcher scope, then
 * returns Unit.
 */
package stores.coroutines;

import com.galtenix.app.ui.stores.Stores;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class StoresResultCallback extends Lambda implements Function1 {
    public final Stores stores;

    public StoresResultCallback(Stores stores) {
        super(1);
        this.stores = stores;
    }

        @Override
        public final Object invoke(Object activityResult) {
            // The cast is unchecked, so a non-PagedList argument throws ClassCastException here,
            // while null passes through to the coroutine.
            androidx.paging.PagedList it = (androidx.paging.PagedList) activityResult;
            ck.a_2.h0(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new StoresActivityResultCoroutine(stores, it, null), 3);
            return Unit.INSTANCE;
        }
    }
