/*
 * Observer body for the pending-redirect page load. When the Resource reports SUCCESS it calls
 * SessionManager.getPendingRedirect without keeping the value, and it returns Unit for every
 * status.
 */
package callbacks;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyProfile;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import session.SessionManager;

public final class SuccessCheckHandler extends Lambda implements Function1 {

    /**
     * The handler holds no state, so this one instance is passed to every observer that uses it.
     */
    public static final SuccessCheckHandler successHandler = new SuccessCheckHandler(1);

    public SuccessCheckHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Resource) obj).getStatus() == Status.SUCCESS) {
            int noFlags = RegistrationVerifyProfile.NO_FLAGS;
            SessionManager.getPendingRedirect();
        }
        return Unit.INSTANCE;
    }
}
