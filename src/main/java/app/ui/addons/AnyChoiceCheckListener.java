/*
 * Counts the checked boxes of one option through a Ref.IntRef. Every box of that option shares the
 * counter, each through its own listener.
 */
package app.ui.addons;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Ref;

/**
 * Check listener of a choice in an option without a maximum: it only keeps the count of checked
 * boxes of that option in counter (checked adds one, unchecked takes one away).
 */
public final class AnyChoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Ref.IntRef counter;

    public AnyChoiceCheckListener(Ref.IntRef counter) {
        this.counter = counter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.counter.element++;
        } else if (this.counter.element > 0) {
            this.counter.element--;
        }
    }
}
