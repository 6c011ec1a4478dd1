/*
 * Reacts to each Resource update of the contact-us request and always returns Unit. On SUCCESS it
 * stops the loader, stores PREF_CSR_ACTIVE as true and opens the waiting area. On ERROR it stops
 * the loader and shows the message in a snackbar on the fragment's view. ProfileMenuClickListener
 * reads the same flag to choose between the contact-us form and the waiting area.
 */
package app.profile;

import android.view.View;

import androidx.navigation.NavController;

import app.loading.LoadingIndicator;
import app.navigation.action.BaseFragment;
import app.ui3.ViewUtils2;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.profile.ContactUsFragment;
import com.galtenix.app.vo.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import session.SessionManager;

/**
 * The result of sending a concern (POST csr/queue). Once queued the request is marked active, so
 * that the profile's "contact us" returns to the waiting area, and the waiting area opens.
 */
public final class ContactUsResultHandler extends Lambda implements Function1 {
    /**
     * May be null; both branches check it before stopping, so the handler also works without a
     * loader.
     */
    public final LoadingIndicator loading;
    public final ContactUsFragment fragment;

    public ContactUsResultHandler(LoadingIndicator loading, ContactUsFragment fragment) {
        super(1);
        this.loading = loading;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        switch (resource.getStatus()) {
            case SUCCESS: {
                if (loading != null) {
                    loading.stopLoading();
                }
                // Written before navigating, so the flag is already true if the user goes back to
                // the profile menu.
                SessionManager.editor.putBoolean(SessionManager.PREF_CSR_ACTIVE, true).apply();
                NavController navController = BaseFragment.navControllerOf(fragment);
                if (navController != null) {
                    navController.navigate(R.id.action_to_waiting_area);
                }
                break;
            }
            case ERROR: {
                if (loading != null) {
                    loading.stopLoading();
                }
                // With no view there is no snackbar, but the loader was still stopped above.
                View view = fragment.getView();
                if (view != null) {
                    ViewUtils2.showErrorSnackbar(view, String.valueOf(resource.getMsg()), true, 0);
                }
                break;
            }
            // Other statuses, such as loading, change nothing, so the loader keeps running until a
            // final result.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
