/*
 * Handles a tap on one filter chip inside a flex layout and keeps the owning dialog's
 * selectedChoices in step with the chips' selected state and text color. The choice's
 * filterIsMultiple value picks the mode: 1 selects only the tapped chip and clears the others, and
 * 2 or more toggles the tapped chip. Null, 0 or a negative value leaves everything unchanged. The
 * kind field decides which dialog and choice types the stored values are cast to. Both branches
 * follow the same rules.
 */
package app.ui.addons;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.galtenix.app.R;
import com.galtenix.app.vo.filter.FilterChoice;
import com.galtenix.app.vo.filter.product.FilterProductChoice;
import app.ui.FilterProductDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a filter chip inside its parent group. Kind 0 works on a {@link FilterFragment},
 * any other kind on a {@link FilterProductDialogFragment}.
 */
public final class FilterChipClickListener implements View.OnClickListener {
    /**
     * 0 casts fragment to FilterFragmentDialog and choice to FilterChoice; any other value casts
     * to FilterProductDialogFragment and FilterProductChoice. A mismatched pairing therefore fails
     * with ClassCastException on click, not at construction.
     */
    public final int kind;
    public final Object choice;
    /**
     * Only a FlexboxLayout can arrive through the constructor; in single-select mode every child
     * of it is visited.
     */
    public final ViewGroup parent;
    /**
     * Index of this listener's chip among parent's children, compared with each child index in
     * single-select mode.
     */
    public final int position;
    public final androidx.fragment.app.DialogFragment fragment;
    /**
     * Recolored in toggle mode, where the selected flag is flipped on the clicked view instead of
     * on this text view.
     */
    public final TextView nText;

    public FilterChipClickListener(Object choice, FlexboxLayout parent, int position, androidx.fragment.app.DialogFragment fragment, TextView nText, int kind) {
        this.kind = kind;
        this.choice = choice;
        this.parent = parent;
        this.position = position;
        this.fragment = fragment;
        this.nText = nText;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        TextView nText = this.nText;
        ViewGroup parent = this.parent;
        androidx.fragment.app.DialogFragment fragment = this.fragment;
        Object choice = this.choice;
        switch (kind) {
            case 0: {
                FilterChoice filterChoice = (FilterChoice) choice;
                FilterFragmentDialog filterFragment = (FilterFragmentDialog) fragment;
                Intrinsics.checkNotNullParameter(parent, "$parent");
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                Intrinsics.checkNotNullParameter(nText, "$nText");
                Integer filterIsMultiple;
                int multipleMode;
                // A null choice or a null flag counts as mode 0. Mode 0 or below matches neither
                // branch, so the click does nothing. Any value from 2 up, e.g. 3, behaves like 2.
                if (filterChoice != null && (filterIsMultiple = filterChoice.getFilterIsMultiple()) != null) {
                    multipleMode = filterIsMultiple;
                } else {
                    multipleMode = 0;
                }
                if (multipleMode == 1) {
                    int childCount = parent.getChildCount();
                    // Every child is visited, so a chip selected earlier is cleared. Non-TextView
                    // children get no styling but still count toward the index: with children
                    // [chip, divider, chip] and position 2, the third child is selected.
                    for (int index = 0; index < childCount; index++) {
                        View child = parent.getChildAt(index);
                        TextView chip;
                        if (child instanceof TextView) {
                            chip = (TextView) child;
                        } else {
                            chip = null;
                        }
                        // The chip at position turns selected with the white text color and its
                        // choice is recorded on the fragment. All other chips turn unselected with
                        // black text.
                        if (index == position) {
                            if (chip != null) {
                                chip.setSelected(true);
                            }
                            if (chip != null) {
                                Context context = filterFragment.X();
                                Object lock = d0.a_2.a;
                                chip.setTextColor(d0.a_2.b_2.a(context, R.color.textWhite));
                            }
                            filterFragment.selectedChoices.add(filterChoice);
                        } else {
                            if (chip != null) {
                                chip.setSelected(false);
                            }
                            if (chip != null) {
                                Context context = filterFragment.X();
                                Object lock = d0.a_2.a;
                                chip.setTextColor(d0.a_2.b_2.a(context, R.color.textBlack));
                            }
                        }
                    }
                } else if (multipleMode >= 2) {
                    // The flag is flipped before it is read, so the check below sees the new
                    // state. An unselected chip becomes selected, turns white and is added; a
                    // selected one turns black and its choice is removed.
                    view.setSelected(!view.isSelected());
                    if (view.isSelected()) {
                        Context context = filterFragment.X();
                        Object lock = d0.a_2.a;
                        nText.setTextColor(d0.a_2.b_2.a(context, R.color.textWhite));
                        filterFragment.selectedChoices.add(filterChoice);
                    } else {
                        Context context = filterFragment.X();
                        Object lock = d0.a_2.a;
                        nText.setTextColor(d0.a_2.b_2.a(context, R.color.textBlack));
                        filterFragment.selectedChoices.remove(filterChoice);
                    }
                }
                return;
            }
            default: {
                // Same mode rules as kind 0, applied to the product dialog's choice type and that
                // dialog's own selectedChoices.
                FilterProductChoice productChoice = (FilterProductChoice) choice;
                FilterProductDialogFragment productFragment = (FilterProductDialogFragment) fragment;
                int stabilityFlags = FilterProductDialogFragment.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(parent, "$parent");
                Intrinsics.checkNotNullParameter(productFragment, "this$0");
                Intrinsics.checkNotNullParameter(nText, "$nText");
                Integer filterIsMultiple;
                int multipleMode;
                if (productChoice != null && (filterIsMultiple = productChoice.getFilterIsMultiple()) != null) {
                    multipleMode = filterIsMultiple;
                } else {
                    multipleMode = 0;
                }
                // Single-select sweep identical to the kind 0 branch, recoloring through
                // productFragment.
                if (multipleMode == 1) {
                    int childCount = parent.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        View child = parent.getChildAt(index);
                        TextView chip;
                        if (child instanceof TextView) {
                            chip = (TextView) child;
                        } else {
                            chip = null;
                        }
                        if (index == position) {
                            if (chip != null) {
                                chip.setSelected(true);
                            }
                            if (chip != null) {
                                Context context = productFragment.X();
                                Object lock = d0.a_2.a;
                                chip.setTextColor(d0.a_2.b_2.a(context, R.color.textWhite));
                            }
                            productFragment.selectedChoices.add(productChoice);
                        } else {
                            if (chip != null) {
                                chip.setSelected(false);
                            }
                            if (chip != null) {
                                Context context = productFragment.X();
                                Object lock = d0.a_2.a;
                                chip.setTextColor(d0.a_2.b_2.a(context, R.color.textBlack));
                            }
                        }
                    }
                } else if (multipleMode >= 2) {
                    // Toggle branch mirroring kind 0: the flag flips first and the new state
                    // decides between add and remove.
                    view.setSelected(!view.isSelected());
                    if (view.isSelected()) {
                        Context context = productFragment.X();
                        Object lock = d0.a_2.a;
                        nText.setTextColor(d0.a_2.b_2.a(context, R.color.textWhite));
                        productFragment.selectedChoices.add(productChoice);
                    } else {
                        Context context = productFragment.X();
                        Object lock = d0.a_2.a;
                        nText.setTextColor(d0.a_2.b_2.a(context, R.color.textBlack));
                        productFragment.selectedChoices.remove(productChoice);
                    }
                }
                return;
            }
        }
    }
}
