/*
 * Acts on the answer of the delete-account dialog and always returns Unit. A false or null answer
 * only shows a toast. A true one opens a loading popup, builds a DeleteCustomerCall from the
 * AuthViewModel's repository and observes its LiveData for the life of Profile's view. Each final
 * status first dismisses every popup, then either logs out and shows a success dialog or shows the
 * error message.
 */
package app.profile;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.signin.AuthViewModel;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.vo.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer of the delete-account confirmation: true once "permanently delete" was typed, false
 * for any other text. Confirmed, the account is deleted (DELETE customer) and the user logged out
 * as by the logout button.
 */
public final class DeleteUserConfirmHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Profile profile;

    public DeleteUserConfirmHandler(Profile profile) {
        super(1);
        this.profile = profile;
    }

    @Override
    public final Unit invoke(Boolean confirmed) {
        Profile profile = this.profile;
        // Read once, before the request, and reused inside the observer; it may be null, so each
        // use is guarded.
        FragmentActivity activity = profile.getActivity();
        // Boolean.TRUE.equals also treats a null answer as not confirmed.
        if (!Boolean.TRUE.equals(confirmed)) {
            AlertDialogs.showErrorToast("Type \"permanently delete\" to delete your account.", activity);
            return Unit.INSTANCE;
        }
        View view = profile.getView();
        if (view != null) {
            ViewUtils2.showLoadingPopup(view);
        }
        AuthViewModel viewModel = (AuthViewModel) profile.authViewModel.getValue();
        // Observed with the view's lifecycle owner, so updates stop once Profile's view is
        // destroyed.
        new DeleteCustomerCall(viewModel.authRepo).asLiveData().observe(profile.getViewLifecycleOwner(), value -> {
            Resource resource = (Resource) value;
            switch (resource.getStatus()) {
                case SUCCESS:
                    app.loading.PopupManager.dismissAll();
                    Profile.logoutUser(profile);
                    if (activity != null) {
                        AlertDialogs.showCustomDialog(activity, R.raw.check_anim, "Account deleted", "Your account was deleted.", "OK", true, null);
                    }
                    break;
                case ERROR:
                    app.loading.PopupManager.dismissAll();
                    if (activity != null) {
                        AlertDialogs.showMessage(activity, "", String.valueOf(resource.getMsg()), null, 12);
                    }
                    break;
                // Other statuses leave the loading popup up until SUCCESS or ERROR arrives.
                default:
                    break;
            }
        });
        return Unit.INSTANCE;
    }
}
