/*
 * Limits how many add-on checkboxes can be checked at once and keeps the add-on dialog's done
 * button in step with the selection. Listeners built with the same counterHolder share one count,
 * so each check or uncheck on any of them moves the same total. When the total reaches threshold,
 * every unchecked checkbox two levels down in container is disabled. Below the threshold, the
 * children are re-enabled except the one whose id equals excludedId. If updateButton is non-zero,
 * the dialog's button is then enabled only when enough boxes and exactly the required number of
 * radio buttons are checked.
 */
package app.ui.addons;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;

import app.ui3.ViewUtils2;

public final class AddOnCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Shared mutable count of checked boxes; every listener holding the same IntRef reads and
     * changes the same value.
     */
    public final kotlin.jvm.internal.Ref.IntRef counterHolder;
    /**
     * Count of checked boxes at which the remaining unchecked boxes are disabled.
     */
    public final int threshold;
    public final LinearLayout container;
    /**
     * View id skipped when children are re-enabled below the threshold, so that view keeps
     * whatever enabled state it already had.
     */
    public final int excludedId;
    public final AddOnsFragment dialog;
    /**
     * Acts both as a flag and as a minimum. A value of 0 skips the button update entirely; any
     * other value is the least number of checked add-on boxes needed for the button to be enabled.
     */
    public final int updateButton;

    public AddOnCheckListener(kotlin.jvm.internal.Ref.IntRef counterHolder, int threshold, LinearLayout container, int excludedId, AddOnsFragment dialog, int updateButton) {
        this.counterHolder = counterHolder;
        this.threshold = threshold;
        this.container = container;
        this.excludedId = excludedId;
        this.dialog = dialog;
        this.updateButton = updateButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        kotlin.jvm.internal.Ref.IntRef intRef = this.counterHolder;
        pi.k_2.g(intRef, "$numberOfCheckboxesChecked");
        AddOnsFragment addOnsFragment = this.dialog;
        pi.k_2.g(addOnsFragment, "this$0");
        // The count moves by exactly one per event, so it stays correct only if each state change
        // of every watched box reaches this method once.
        if (checked) {
            intRef.element++;
        } else {
            intRef.element--;
        }
        LinearLayout container;
        int i2;
        Object container2;
        LinearLayout child;
        ViewGroup view;
        int j2;
        View child2;
        // Example: threshold is 3 and two boxes are checked. Checking a third box makes the count
        // 3, so the loop below disables every unchecked box, while the three checked ones stay
        // usable for unchecking.
        if (intRef.element >= this.threshold) {
            // Limit reached: only the already checked boxes stay enabled
            container = this.container;
            i2 = container.getChildCount();
            // Only direct LinearLayout children of container are searched, and only their direct
            // CheckBox children are touched. Any other view at the first level resolves to a null
            // row with a child count of 0 and is skipped.
            for (int i = 0; i < i2; i++) {
                container2 = container.getChildAt(i);
                if (container2 instanceof LinearLayout) {
                    child = (LinearLayout) container2;
                } else {
                    child = null;
                }
                if (child != null) {
                    view = child;
                } else {
                    view = null;
                }
                if (view != null) {
                    j2 = view.getChildCount();
                } else {
                    j2 = 0;
                }
                for (int j = 0; j < j2; j++) {
                    if (view != null) {
                        child2 = view.getChildAt(j);
                    } else {
                        child2 = null;
                    }
                    if (child2 instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) child2;
                        // Tying enabled to the checked state keeps checked boxes enabled, so the
                        // user can still uncheck one and drop back under the limit.
                        checkBox.setEnabled(checkBox.isChecked());
                    }
                }
            }
        } else {
            // Below the threshold every child view of each row is enabled, not only checkboxes,
            // except the one with excludedId. Unchecking one box after reaching the limit
            // therefore unlocks all the others at once.
            container = this.container;
            i2 = container.getChildCount();
            for (int i3 = 0; i3 < i2; i3++) {
                container2 = container.getChildAt(i3);
                if (container2 instanceof LinearLayout) {
                    child = (LinearLayout) container2;
                } else {
                    child = null;
                }
                if (child != null) {
                    view = child;
                } else {
                    view = null;
                }
                if (view != null) {
                    j2 = view.getChildCount();
                } else {
                    j2 = 0;
                }
                for (int j = 0; j < j2; j++) {
                    if (view != null) {
                        child2 = view.getChildAt(j);
                    } else {
                        child2 = null;
                    }
                    if (!(child2 != null && child2.getId() == this.excludedId)) {
                        if (child2 != null) {
                            child2.setEnabled(true);
                        }
                    }
                }
            }
        }
        // Button rule: at least updateButton checked add-on boxes and exactly minQuantity checked
        // radio buttons. Example: with updateButton 2 and minQuantity 1, two boxes plus one radio
        // enable the button, while three boxes with no radio leave it disabled.
        if (this.updateButton != 0) {
            boolean z;
            ArrayList<CheckBox> checkBoxes = addOnsFragment.addOnCheckBoxes;
            ArrayList<CheckBox> checkedBoxes = new ArrayList<>();
            for (CheckBox checkBox : checkBoxes) {
                if (checkBox.isChecked()) {
                    checkedBoxes.add(checkBox);
                }
            }
            int i5;
            // With no radio buttons the radio count is 0, so the button can be enabled only when
            // minQuantity is 0.
            if (!addOnsFragment.radioButtons.isEmpty()) {
                ArrayList<RadioButton> checkedRadios = new ArrayList<>();
                for (RadioButton radioButton : addOnsFragment.radioButtons) {
                    if (radioButton.isChecked()) {
                        checkedRadios.add(radioButton);
                    }
                }
                i5 = checkedRadios.size();
            } else {
                i5 = 0;
            }
            Button button = addOnsFragment.btnDone;
            // btnDone must be set before any checkbox changes. Otherwise the method ends in an
            // exception after the counter and the enabled states were already updated.
            if (button == null) {
                pi.k_2.n("btnAddtoCart");
                throw null;
            } else {
                if (checkedBoxes.size() >= this.updateButton && i5 == addOnsFragment.minQuantity) {
                    z = true;
                } else {
                    z = false;
                }
                ViewUtils2.setEnabledState((View) button, z);
            }
        }
    }
}
