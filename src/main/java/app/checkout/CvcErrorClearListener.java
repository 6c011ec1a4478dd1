/*
 * On each change of the CVC text, clears any error on the CVC input layout and asks the fragment
 * to hide its CVC hint image. The new text itself is not used.
 */
package app.checkout;

import ci.Unit;
import com.google.android.material.textfield.TextInputLayout;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function1;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CvcErrorClearListener extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public CvcErrorClearListener(CheckoutFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        Intrinsics.g((String) obj, "it");
        CheckoutFragment checkoutFragment = this.fragment;
        TextInputLayout textInputLayout = checkoutFragment.cvcTextInput;
        // When the layout is null, both steps are skipped and the listener ends in an exception.
        if (textInputLayout != null) {
            textInputLayout.setError(null);
            checkoutFragment.hideCvcHintImage();
            return Unit.a;
        }
        Intrinsics.n("cvcTextInput");
        throw null;
    }
}
