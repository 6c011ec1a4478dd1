/*
 * Holds a button, a GoEditText and two text views for a code-entry screen, and exposes three of
 * them through named getters.
 */
package app.binding;

import android.widget.Button;
import android.widget.TextView;

import com.galtenix.app.view.behavior.GoEditText;

public final class ViewBundle {
    public final Button button;

    public final GoEditText editText;

    public final TextView subtitleView;

    public final TextView titleView;

    public ViewBundle(Button button, GoEditText editText, TextView titleView, TextView subtitleView, TextView subtitleView1) {
        this.button = button;
        this.editText = editText;
        this.titleView = titleView;
        this.subtitleView = subtitleView1;
    }

    /** The code screen's names: submit, the code field and the "request a new code" label. */
    public final Button getBtnSubmit() {
        return button;
    }

    public final GoEditText getEtOtpCode() {
        return editText;
    }

    /**
     * The request-new-code label is the titleView field, so both names reach the same view.
     */
    public final TextView getLblRequestNewCode() {
        return titleView;
    }


}
