/*
 * Runs the shared CVC check on each text value against the fragment's CVC layout.
 */
package app.cyvoza.payment;

import com.google.android.material.textfield.TextInputLayout;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui3.CardFieldValidatorKt;

public final class AddCyvozaCvcValidator extends Lambda implements Function1 {
    public AddCyvozaCvcValidator(AddCyvozaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * invoke returns Unit whatever isValidCvc reports. A null cvcLayout throws an
     * uninitialised-property error naming cvcTextInput before the check runs.
     */
    public Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        TextInputLayout cvcLayout = this.fragment.cvcLayout;
        if (cvcLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cvcTextInput");
        }

        CardFieldValidatorKt.isValidCvc(text, cvcLayout);
        return Unit.INSTANCE;
    }

    public final AddCyvozaFragment fragment;
}
