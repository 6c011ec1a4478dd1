/*
 * Shows a welcome-back snackbar with the signed-in user's full name when a Resource arrives with
 * SUCCESS status. It looks up the view with id main under the activity window's root and uses it
 * as the snackbar's ConstraintLayout. Any other status, a missing root or a missing layout shows
 * nothing.
 */
package app.ui.main;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.User;

import session.SessionManager;
import app.ui3.ViewUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WelcomeBackObserver extends Lambda implements Function1
{
    public final Main activity;

    public WelcomeBackObserver(final Main activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(final Object value) {
        // The value is cast without a null check, so a null value throws here.
        if (((Resource)value).getStatus() == Status.SUCCESS) {
            final View rootView = this.activity.getWindow().getDecorView().getRootView();
            if (rootView != null) {
                // The cast throws ClassCastException if the main view is not a ConstraintLayout.
                final ConstraintLayout layout = (ConstraintLayout)rootView.findViewById(R.id.main);
                if (layout != null) {
                    final StringBuilder builder = new StringBuilder("Welcome back! ");
                    final SessionManager sessionManager = SessionManager.INSTANCE;
                    sessionManager.getClass();
                    final User user = SessionManager.getUser();
                    // With no stored user, StringBuilder appends the text null, giving "Welcome
                    // back! null".
                    ViewUtils2.showSnackbar(layout, builder.append((Object) (user != null ? user.getFullName() : null)).toString());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
