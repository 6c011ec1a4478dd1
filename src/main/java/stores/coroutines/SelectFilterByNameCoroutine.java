/*
 * Selects the Stores filter choice whose name matches a given string. If none matches, it falls
 * back to the choice saved in the session. If nothing is saved either, it resets the view model's
 * filters and opens a city dialog. It is a suspend lambda with no suspension points: create builds
 * a fresh instance that carries the same Stores and name, invoke runs it at once, and
 * invokeSuspend does all the work in one pass.
 */
package stores.coroutines;

import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.filter.FilterChoice;

import app.store.dialog.CityStoreDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import session.SessionManager;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.galtenix.app.ui.stores.Stores$checkLocationSetting$1$1", f = "Stores.kt", l = {}, m = "invokeSuspend")
public final class SelectFilterByNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Stores stores;
    public final String filterName;

    public SelectFilterByNameCoroutine(Stores stores, String str, Continuation<? super SelectFilterByNameCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.stores = stores;
        this.filterName = str;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SelectFilterByNameCoroutine(stores, filterName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SelectFilterByNameCoroutine) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure; because nothing suspends, this is the
        // only point where a failure can surface.
        ResultKt.throwOnFailure(obj);
        List<FilterChoice> list = stores.filterChoices;
        FilterChoice choice;
        // Linear search for the first choice whose name equals filterName under areEqual, so two
        // null names match and duplicate names resolve to the earliest entry; a null list counts
        // as no match.
        if (list != null) {
            Object found;
            Iterator it = ((Iterable) list).iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((FilterChoice) next).getFilterChoiceName(), filterName)) {
                    found = next;
                    break;
                }
            }
            choice = (FilterChoice) found;
        } else {
            choice = null;
        }
        if (choice != null) {
            stores.selectFilterChoice(choice);
        } else {
            // Same fallback as case 1 of StoresClickListener: a saved choice wins, otherwise the
            // filters are reset before the city dialog opens.
            if (SessionManager.getSavedFilterChoice() == null) {
                stores.getStoresViewModel().resetFilters();
                String[] permissions = Stores.PERMISSIONS;
                new CityStoreDialog(null, "").show(stores.requireActivity().getSupportFragmentManager(), "Home");
            } else {
                // The saved choice is read a second time here, and nothing is selected if that
                // second read returns null.
                FilterChoice filterChoice = SessionManager.getSavedFilterChoice();
                if (filterChoice != null) {
                    stores.selectFilterChoice(filterChoice);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
