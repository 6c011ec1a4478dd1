/*
 * The function run by the error dialog's OK button; goBack chooses whether the code screen is
 * left.
 */
package registration;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The OK of a verification error dialog. With goBack (too many tries) the screen is left for the
 * number entry, so that a new code is requested; otherwise the user stays to type the code again.
 */
public final class DialogCallback extends Lambda implements Function0 {
    public final boolean goBack;
    public final RegistrationVerifyMobile fragment;

    public DialogCallback(boolean goBack, RegistrationVerifyMobile fragment) {
        // The arity is 0, matching Function0.
        super(0);
        this.goBack = goBack;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Without goBack, the dialog's closing is the only effect.
        if (this.goBack) {
            this.fragment.popBack();
        }
        return Unit.INSTANCE;
    }
}
