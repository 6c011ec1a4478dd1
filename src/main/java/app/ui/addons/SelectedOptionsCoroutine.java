/*
 * Coroutine body that recomputes whether the dialog's done button should be enabled from the
 * current radio and checkbox selections. It counts the checked radio buttons and checked add-on
 * boxes, then enables btnDone only when the radio count equals minQuantity and the box count
 * reaches maxQuantity. It never suspends: invoke builds a fresh instance through create and runs
 * invokeSuspend straight through.
 */
package app.ui.addons;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import java.util.ArrayList;

import app.ui3.ViewUtils2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.bottomsheet.ProductAddOnsDialog$doSelectedRadioBtn$1", f = "ProductAddOnsDialog.kt", l = {}, m = "invokeSuspend")
public final class SelectedOptionsCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final AddOnsFragment dialog;

    public SelectedOptionsCoroutine(AddOnsFragment addOnsFragment, kotlin.coroutines.Continuation<? super SelectedOptionsCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.dialog = addOnsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object result, kotlin.coroutines.Continuation<?> completion) {
        // Each create returns a new instance bound to the same dialog, so separate runs share
        // nothing beyond the dialog.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SelectedOptionsCoroutine(this.dialog, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SelectedOptionsCoroutine) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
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
        // btnDone must exist by the time this runs; otherwise the method ends in an exception.
        if (button == null) {
            pi.k_2.n("btnAddtoCart");
            throw null;
        } else {
            boolean enabled;
            // Here maxQuantity works as a lower bound on checked boxes. Example: with minQuantity
            // 1 and maxQuantity 2, one radio and three boxes enable the button; two radios, or
            // only one box, disable it.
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
