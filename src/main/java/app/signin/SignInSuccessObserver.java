/*
 * Callback for the page-load observer started after sign-in: on a SUCCESS resource it reads the
 * stored session token, and it ignores every other status.
 */
package app.signin;

import kotlin.Unit;

import com.galtenix.app.ui.auth.SignInWithFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import session.SessionManager;

public final class SignInSuccessObserver extends Lambda implements Function1 {
    /**
     * The class keeps no state, so one shared instance serves every observer.
     */
    public static final SignInSuccessObserver INSTANCE = new SignInSuccessObserver(1);

    public SignInSuccessObserver(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Resource) obj).getStatus() == Status.SUCCESS) {
            int initialState = SignInWithFragment.INITIAL_STATE;
            SessionManager.INSTANCE.getClass();
            SessionManager.getSessionToken();
        }
        return Unit.INSTANCE;
    }
}
