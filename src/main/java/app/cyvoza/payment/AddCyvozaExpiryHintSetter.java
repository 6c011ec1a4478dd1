/*
 * Sets the expiry field's hint to the expiry-date string resource when called with no arguments.
 */
package app.cyvoza.payment;

import android.widget.TextView;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddCyvozaExpiryHintSetter extends Lambda implements Function0 {
    public AddCyvozaExpiryHintSetter(AddCyvozaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * This hint is applied with no validity check. An uninitialised etExpirationDate throws before
     * any hint is set.
     */
    public Object invoke() {
        AddCyvozaFragment fragment = this.fragment;
        TextView expiryEdit = fragment.expiryEdit;
        if (expiryEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etExpirationDate");
        }

        expiryEdit.setHint((CharSequence) fragment.W().getString(R.string.paymaya_vault_card_exp_date_hint));
        return Unit.INSTANCE;
    }

    public final AddCyvozaFragment fragment;
}
