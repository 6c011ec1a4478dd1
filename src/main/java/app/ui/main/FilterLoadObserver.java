/*
 * Saves every choice of a freshly loaded filter list into the store repository. invoke casts the
 * incoming value to a Resource whose data is a list of Filter. It stamps each FilterChoice with
 * its filter's title as the filter key, then hands an InsertStoreChoiceAction for that choice to
 * ck.a_2.B0 together with s0_2.c. A null resource, null data or a null choice list quietly skips
 * that part, and the result is Unit.
 */
package app.ui.main;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.filter.Filter;
import com.galtenix.app.vo.filter.FilterChoice;

import java.util.Iterator;
import java.util.List;

import app.repository.InsertStoreChoiceAction;
import app.repository.StoreRepo;
import app.viewmodel.FilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import yi.s0_2;

public final class FilterLoadObserver extends Lambda implements Function1
{
    public final Main activity;

    public FilterLoadObserver(final Main activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(final Object value) {
        final Resource resource = (Resource)value;
        if (resource != null) {
            final List data = (List)resource.getData();
            final Main activity = this.activity;
            if (data != null) {
                for (final Object item : data) {
                    final Filter filter = (Filter) item;
                    final String tag = Main.TAG;
                    // The view model is fetched from the activity once per filter, and its
                    // storeRepo serves every insert for that filter's choices.
                    final FilterViewModel viewModel = (FilterViewModel) activity.authViewModel.getValue();
                    final String filterTitle = filter.getFilterTitle();
                    final List filterChoices = filter.getFilterChoices();
                    if (filterChoices != null) {
                        final Iterator iterator = filterChoices.iterator();
                        while (iterator.hasNext()) {
                            final FilterChoice choice = (FilterChoice) iterator.next();
                            // The key is set before the insert action is built, so the stored
                            // choice already carries its filter title.
                            choice.setFilterKey(filterTitle);
                            final StoreRepo storeRepo = viewModel.storeRepo;
                            // getClass() throws a NullPointerException here if storeRepo is null,
                            // before any action is created for this choice.
                            storeRepo.getClass();
                            ck.a_2.B0(s0_2.c, new InsertStoreChoiceAction(storeRepo, choice, null));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
