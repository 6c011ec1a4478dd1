/*
 * One-argument function object that passes the typed card text and the fragment's cardNumberLayout
 * to CardFieldValidatorKt.isValidCardNumber, ignores that call's result and returns ci.m_2.a.
 */
package app.cyvoza.payment;

import com.google.android.material.textfield.TextInputLayout;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

import app.ui3.CardFieldValidatorKt;

public final class CardInputValidator extends pi.l_2 implements oi.l_2 {

    public final AddCyvozaFragment fragment;

    public CardInputValidator(AddCyvozaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        TextInputLayout textInputLayout = fragment.cardNumberLayout;
        if (textInputLayout != null) {
            CardFieldValidatorKt.isValidCardNumber(str, textInputLayout);
            return ci.m_2.a;
        }
        // Reached only when cardNumberLayout is null; if pi.k_2.n returns, throw null raises
        // NullPointerException.
        pi.k_2.n("cardTextInput");
        throw null;
    }

}
