package app.ui.addons;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import java.util.ArrayList;

import app.ui3.ViewUtils2;

/**
 * Recomputes whether the done button is enabled; the body never suspends.
 */
@ji.e_2(c = "com.galtenix.app.ui.bottomsheet.ProductAddOnsDialog$doSelectedRadioBtn$1", f = "ProductAddOnsDialog.kt", l = {}, m = "invokeSuspend")
public final class SelectedOptionsCoroutine extends ji.h_2 implements oi.p_2 {
    public final AddOnsFragment dialog;

    public SelectedOptionsCoroutine(AddOnsFragment addOnsFragment, hi.d_2<? super SelectedOptionsCoroutine> completion) {
        super(2, (hi.d_2) completion);
        this.dialog = addOnsFragment;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object result, hi.d_2<?> completion) {
        return (hi.d_2<ci.m_2>) (hi.d_2) new SelectedOptionsCoroutine(this.dialog, (hi.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SelectedOptionsCoroutine) (Object) create(scope, (hi.d_2) completion)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ii.a_2 suspended = ii.a_2.COROUTINE_SUSPENDED;
        ci.i_2.b(result);
        ArrayList<RadioButton> checkedRadios = new ArrayList<>();
        for (RadioButton radioButton : this.dialog.radioButtons) {
            if (radioButton.isChecked()) {
                checkedRadios.add(radioButton);
            }
        }
        final int checkedRadioCount = checkedRadios.size();
        ArrayList<CheckBox> checkedBoxes = new ArrayList<>();
        for (CheckBox checkBox : this.dialog.addOnCheckBoxes) {
            if (checkBox.isChecked()) {
                checkedBoxes.add(checkBox);
            }
        }
        final int checkedBoxCount = checkedBoxes.size();
        Button button = this.dialog.btnDone;
        if (button == null) {
            pi.k_2.n("btnAddtoCart");
            throw null;
        } else {
            boolean enabled;
            // Enabled only when the checked radio count equals minQuantity exactly and at least
            // maxQuantity boxes are checked; with minQuantity 1 and maxQuantity 0, one checked
            // radio is enough.
            if (checkedRadioCount == this.dialog.minQuantity && checkedBoxCount >= this.dialog.maxQuantity) {
                enabled = true;
            } else {
                enabled = false;
            }
            ViewUtils2.setEnabledState((View) button, enabled);
            return ci.m_2.a;
        }
    }
}
