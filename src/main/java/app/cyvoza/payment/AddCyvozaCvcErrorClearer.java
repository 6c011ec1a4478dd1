/*
 * Clears the CVC field's error each time its text changes, then asks the fragment to hide the CVC
 * hint.
 */
package app.cyvoza.payment;

import com.google.android.material.textfield.TextInputLayout;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddCyvozaCvcErrorClearer extends Lambda implements Function1 {
    public AddCyvozaCvcErrorClearer(AddCyvozaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The text is only null-checked, so any new input, even empty, clears the error. An
     * uninitialised cvcLayout throws, naming cvcTextInput, before the hint call is reached.
     */
    public Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        AddCyvozaFragment fragment = this.fragment;
        TextInputLayout cvcLayout = fragment.cvcLayout;
        if (cvcLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cvcTextInput");
        }

        cvcLayout.setError((CharSequence) null);
        fragment.hideCvcHint();
        return Unit.INSTANCE;
    }

    public final AddCyvozaFragment fragment;
}
