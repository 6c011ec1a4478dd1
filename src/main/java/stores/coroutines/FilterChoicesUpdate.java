/*
 * Applies the user's filter selection to the Stores screen. It keeps the selected choices and
 * shows their count, then records their ids and the first delivery-area choice on Stores. Next it
 * asks the view model to filter or clear, and last it sets the location label. create builds a
 * fresh instance bound to the same list and Stores, and invoke runs it straight through
 * invokeSuspend, which has no suspension point and returns Unit. All state it writes lives on the
 * shared Stores instance, and binding and tvStoreLocation must already be set or the step throws.
 */
package stores.coroutines;

import android.widget.TextView;

import app.binding.FragmentStoresBinding;
import app.viewmodel.FilterViewModel;
import ci.ResultKt;
import kotlin.Unit;
import com.galtenix.app.R;
import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.filter.FilterChoice;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import pi.Intrinsics;
import app.ui3.ViewUtils2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@DebugMetadata(c = "com.galtenix.app.ui.stores.Stores$storeObs$1$2$1", f = "Stores.kt", l = {}, m = "invokeSuspend")
public final class FilterChoicesUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    // The raw list from the caller; it may be null, which the body treats as no selection at all.
    public final List<FilterChoice> choices;
    public final Stores stores;

    public FilterChoicesUpdate(List<FilterChoice> list, Stores stores, Continuation<? super FilterChoicesUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.choices = list;
        this.stores = stores;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FilterChoicesUpdate(this.choices, this.stores, (Continuation) continuation);
    }

    @Override // oi.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterChoicesUpdate) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        List<FilterChoice> list = this.choices;
        List list3;
        // A null input gives a null filtered list rather than an empty one, and later steps treat
        // those two cases differently.
        if (list != null) {
            Iterable<FilterChoice> iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            for (FilterChoice filterChoice : iterable) {
                if (Intrinsics.b(filterChoice.isFilterSelected(), Boolean.TRUE)) {
                    arrayList.add(filterChoice);
                }
            }
            list3 = arrayList;
        } else {
            list3 = null;
        }
        Integer valueOf = null;
        if (list3 != null) {
            valueOf = new Integer(list3.size());
        }
        final Stores stores = this.stores;
        // cartCount receives the selected count, or null when the input list was null.
        stores.cartCount = valueOf;
        FragmentStoresBinding fragmentStoresBinding = stores.binding;
        if (fragmentStoresBinding == null) {
            Intrinsics.n("binding");
            throw null;
        }
        TextView textView = fragmentStoresBinding.lblChoiceCount;
        Intrinsics.f(textView, "lblChoiceCount");
        // The flag is false only for an empty non-null selection; a null list or any selection
        // passes true, e.g. two selected choices pass true.
        ViewUtils2.setInvisible(textView, !(list3 != null && list3.size() == 0));
        FragmentStoresBinding fragmentStoresBinding2 = stores.binding;
        if (fragmentStoresBinding2 == null) {
            Intrinsics.n("binding");
            throw null;
        }
        TextView textView2 = fragmentStoresBinding2.lblChoiceCount;
        String str = null;
        if (list3 != null) {
            // The label shows the count as text, e.g. "2", or is set to null when there was no
            // list.
            str = new Integer(list3.size()).toString();
        }
        textView2.setText(str);
        // selectedFilterChoices is appended to, not replaced, so choices from earlier runs stay in
        // it; nothing is added if that list is null.
        if (list3 != null) {
            ArrayList arrayList2 = stores.selectedFilterChoices;
            if (arrayList2 != null) {
                arrayList2.addAll(list3);
            }
        }
        // selectedFilterIds is rebuilt from scratch on each run, one entry per selected choice in
        // order, holding whatever getFilterChoiceId returns, null included.
        stores.selectedFilterIds = new ArrayList<>();
        int size = list3 != null ? list3.size() : 0;
        for (int i2 = 0; i2 < size; i2++) {
            FilterChoice filterChoice2 = null;
            if (list3 != null) {
                filterChoice2 = (FilterChoice) list3.get(i2);
            }
            ArrayList<Integer> arrayList3 = stores.selectedFilterIds;
            if (arrayList3 != null) {
                arrayList3.add(filterChoice2 != null ? filterChoice2.getFilterChoiceId() : null);
            }
        }
        // first selected choice that belongs to the delivery area filter
        FilterChoice filterChoice3;
        if (list3 != null) {
            Iterator it2 = list3.iterator();
            Object next;
            while (true) {
                if (it2.hasNext()) {
                    next = it2.next();
                    if (Intrinsics.b(((FilterChoice) next).getFilterKey(), "Store Delivery Area")) {
                        break;
                    }
                } else {
                    // With no match the loop leaves next as null, so selectedFilter is cleared
                    // rather than keeping an older value.
                    next = null;
                    break;
                }
            }
            filterChoice3 = (FilterChoice) next;
        } else {
            filterChoice3 = null;
        }
        stores.selectedFilter = filterChoice3;
        String[] strArr = Stores.PERMISSIONS;
        Objects.toString(stores.selectedFilter);
        CharSequence searchText = stores.searchText;
        // The view model is only updated when the search text is null or empty; with text present
        // the selection is recorded but neither applyFilter nor clearFilter is called.
        if (searchText != null && searchText.length() == 0 || stores.searchText == null) {
            // No selection clears the filter. A delivery-area choice alone sends just its id.
            // Otherwise the id list is sent, directly when a delivery-area choice is among several
            // and through di.p_2.z1 when none is.
            if (list3 != null && !list3.isEmpty()) {
                if (stores.selectedFilter != null) {
                    if (list3.size() == 1) {
                        FilterViewModel storesViewModel = stores.getStoresViewModel();
                        FilterChoice filterChoice4 = stores.selectedFilter;
                        // The only selected choice is the delivery-area one, so a one-element id
                        // array built from it is passed through ck.a_2.k.
                        storesViewModel.applyFilter(ck.a_2.k(new Integer[]{filterChoice4 != null ? filterChoice4.getFilterChoiceId() : null}));
                    } else {
                        stores.getStoresViewModel().applyFilter(stores.selectedFilterIds);
                    }
                } else {
                    FilterViewModel storesViewModel2 = stores.getStoresViewModel();
                    ArrayList<Integer> arrayList4 = stores.selectedFilterIds;
                    storesViewModel2.applyFilter(arrayList4 != null ? di.p_2.z1(arrayList4) : null);
                }
            } else {
                stores.getStoresViewModel().clearFilter();
            }
        }
        FilterChoice filterChoice5 = stores.selectedFilter;
        // The label shows the chosen delivery area's name, or the title_location string when none
        // is selected; a null tvStoreLocation throws instead.
        if (filterChoice5 != null) {
            TextView textView3 = stores.tvStoreLocation;
            if (textView3 != null) {
                textView3.setText(filterChoice5 != null ? filterChoice5.getFilterChoiceName() : null);
            } else {
                Intrinsics.n("tvStoreLocation");
                throw null;
            }
        } else {
            TextView textView4 = stores.tvStoreLocation;
            if (textView4 != null) {
                textView4.setText(stores.W().getString(R.string.title_location));
            } else {
                Intrinsics.n("tvStoreLocation");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
