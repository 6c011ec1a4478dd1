/*
 * Callback for the result of the pending-page load that LoginResultObserver starts after a login;
 * one stateless instance is shared through INSTANCE, and it returns Unit for every event.
 */
package login;

import com.galtenix.app.ui.auth.signin.LoginFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import session.SessionManager;

public final class LogSuccessAction extends Lambda implements Function1 {

    public static final LogSuccessAction INSTANCE;

    @Override
    public final Object invoke(Object event) {

        if (((Resource) event).getStatus() == Status.SUCCESS) {
            int defaultIndex = LoginFragment.DEFAULT_INDEX;

            SessionManager sessionManager = SessionManager.INSTANCE;
            sessionManager.getClass();
            // On SUCCESS it only reads the pending page from SessionManager; any other status does
            // nothing.
            SessionManager.getPendingPage();

        }

        return Unit.INSTANCE;
    }

    public LogSuccessAction(int arity) {

        super(arity);
    }

    static {
        INSTANCE = new LogSuccessAction(1);
    }
}
