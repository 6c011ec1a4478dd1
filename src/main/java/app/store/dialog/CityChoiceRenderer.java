/*
 * Rebuilds the city rows of a CityStoreDialog each time it is invoked with a list of filters. It
 * clears the dialog's layCity container, then for each filter whose item type is "chip" and title
 * is "Store Delivery Area" it inflates one row per choice, labels it, marks the row matching the
 * dialog's selected choice, attaches a click listener and appends it. It reads the dialog's
 * binding, selectedChoice and selectedName, so it can only run after the dialog's S has assigned
 * the binding; CityStoreDialog registers it as the observer of the view model's cityChoices.
 */
package app.store.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.listeners.ClickDispatcher;

import binding.CityStoreDialogBinding;

import com.galtenix.app.R;
import com.galtenix.app.vo.filter.Filter;
import com.galtenix.app.vo.filter.FilterChoice;

import itembinding.ItemBrowseCityBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityChoiceRenderer extends Lambda implements Function1 {
    /**
     * Dialog whose binding, selection fields and helper methods every invocation reads; it is not
     * copied, so later changes to the binding are seen.
     */
    public final CityStoreDialog fragment;

    public CityChoiceRenderer(CityStoreDialog cityStoreDialog) {
        super(1);
        this.fragment = cityStoreDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null list still clears the container below and then adds no rows.
        List<Filter> list = (List) obj;
        CityStoreDialog cityStoreDialog = this.fragment;
        CityStoreDialogBinding cityStoreDialogBinding = cityStoreDialog.binding;
        // Throws when the dialog's S has not yet assigned the binding, so rendering before the
        // view exists fails instead of doing nothing.
        if (cityStoreDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayoutCompat) cityStoreDialogBinding.layCity).removeAllViews();
        if (list != null) {
            for (Object item : (Iterable) di.p_2.z1(di.p_2.C1(list))) {
                Filter filter = (Filter) item;
                // Both strings must match exactly; any other filter is ignored, and if several
                // filters match, their rows are all appended in order.
                if (Intrinsics.areEqual(filter.getFilterItemType(), "chip") && Intrinsics.areEqual(filter.getFilterTitle(), "Store Delivery Area")) {
                    List<FilterChoice> filterChoices = filter.getFilterChoices();
                    // A matching filter with a null choice list contributes no rows.
                    if (filterChoices != null) {
                        for (FilterChoice filterChoice : filterChoices) {
                            CityStoreDialogBinding cityStoreDialogBinding3 = cityStoreDialog.binding;
                            if (cityStoreDialogBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayoutCompat layCity2 = (LinearLayoutCompat) cityStoreDialogBinding3.layCity;
                            View view = cityStoreDialog.s().inflate(R.layout.item_browse_city, layCity2, false);
                            // i10 always holds the ID of the child being looked up, so the
                            // exception thrown below names the first missing one.
                            int i10 = R.id.btn_item;
                            AppCompatTextView btnItem = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_item);
                            if (btnItem != null) {
                                i10 = R.id.line;
                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.line);
                                if (findChildViewById != null) {
                                    // The row binding is built only after both required children
                                    // are found, so the click and add steps never see a half-bound
                                    // row.
                                    ItemBrowseCityBinding itemBinding = new ItemBrowseCityBinding((ConstraintLayout) view, btnItem, findChildViewById, 8);
                                    btnItem.setText(filterChoice.getFilterChoiceName());
                                    // A row counts as selected only when both its id and its name
                                    // match; areEqual treats two nulls as equal, so with no
                                    // selectedChoice a choice whose id is null and whose name
                                    // equals selectedName is still marked.
                                    if (Intrinsics.areEqual(filterChoice.getFilterChoiceId(), cityStoreDialog.selectedChoice != null ? cityStoreDialog.selectedChoice.getFilterChoiceId() : null) && Intrinsics.areEqual(filterChoice.getFilterChoiceName(), cityStoreDialog.selectedName)) {
                                        // Marks the currently selected city with a trailing icon
                                        AppCompatTextView btnItem2 = (AppCompatTextView) itemBinding.btnItem;
                                        Context context = cityStoreDialog.X();
                                        btnItem2.setCompoundDrawablesWithIntrinsicBounds(null, null, d0.a_2.a_3.b(context, R.drawable.ic_selected_location), null);
                                    }
                                    switch (8) {
                                        default:
                                            // The listener carries the dialog, the code 2 and this
                                            // row's choice.
                                            view.setOnClickListener(new ClickDispatcher(cityStoreDialog, 2, filterChoice));
                                            switch (8) {
                                                default:
                                                    layCity2.addView(view);
                                                    // Moves to the next choice, so the missing-view
                                                    // exception below is reached only when a lookup
                                                    // failed.
                                                    continue;
                                            }
                                    }
                                }
                            }
                            // The resource name of i10, for example that of R.id.line when only
                            // the divider is absent, goes into the exception message.
                            String resourceName = view.getResources().getResourceName(i10);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
