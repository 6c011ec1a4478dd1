/*
 * Keeps a shared count of checked boxes. A check adds one and an uncheck subtracts one on the
 * IntRef it was given.
 */
package app.ui.addons;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Ref.IntRef;
import pi.Intrinsics;

public final class ExtraCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final IntRef quantity;
    public ExtraCheckChangeListener(IntRef this$0) {
        quantity = this$0;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IntRef this$0 = quantity;

        Intrinsics.g(this$0, "$numberOfCheckboxesChecked");
        // Starting at 0, two checks and one uncheck leave 1. No lower bound is applied.
        this$0.element = isChecked ? this$0.element + 1 : this$0.element - 1;
    }
}
