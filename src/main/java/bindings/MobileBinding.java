/*
 * Holds the number screen's views as bound from the layout, with no logic or listeners. Unlike the
 * other bindings it has no getRoot, so callers read rootView directly. The number field is a
 * GoEditText, so code that needs its own behaviour uses this field's type.
 */
package bindings;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtenix.app.view.behavior.GoEditText;

/**
 * Views of the forgot-password number screen (layout fragment_fp_mobile): the number field with its
 * row, the two texts above it and Next.
 */
public final class MobileBinding {
    public final ConstraintLayout rootView;
    public final Button btnNext;
    public final GoEditText etMobileNum;
    public final LinearLayout linearLayout;
    public final TextView textView7;
    public final TextView textView8;

    /** flags is not used: the views are bound once, as found. */
    public MobileBinding(ConstraintLayout rootView, Button btnNext, GoEditText etMobileNum, LinearLayout linearLayout,
                         TextView textView7, TextView textView8, int flags) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etMobileNum = etMobileNum;
        this.linearLayout = linearLayout;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }
}
