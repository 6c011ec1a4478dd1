/*
 * Forwards a filter name to Stores by passing a new SelectFilterByNameCoroutine, built with Stores
 * and that name, to ck.a_2.h0 under a fresh main-dispatcher scope, then returns Unit.
 */
package stores.coroutines;

import com.galtenix.app.ui.stores.Stores;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class StoresFilterNameCallback extends Lambda implements Function1 {
    public final Stores stores;

    public StoresFilterNameCallback(Stores stores) {
        super(1);
        this.stores = stores;
    }

        @Override
        public final Object invoke(Object name) {
            String name2 = (String) name;
            // The argument is cast without a check, so anything other than a String or null throws
            // ClassCastException here.
            ck.a_2.h0(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new SelectFilterByNameCoroutine(stores, name2, null), 3);
            return Unit.INSTANCE;
        }
    }
