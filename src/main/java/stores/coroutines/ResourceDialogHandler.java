/*
 * Turns a Resource result into UI feedback using a loading indicator, the Stores screen and a
 * dialog, all supplied at construction. On SUCCESS it stops the indicator, shows the message in a
 * snackbar on the Stores view and dismisses the dialog. On ERROR it stops the indicator, shows the
 * message in a status dialog and then dismisses the dialog. Any other status, a null resource or a
 * null status changes nothing.
 */
package stores.coroutines;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.loading.LoadingIndicator;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

public final class ResourceDialogHandler extends Lambda implements Function1 {
    /**
     * The indicator and the dialog may each be null, and both branches check them before use, so a
     * caller can pass either one without the other.
     */
    public final LoadingIndicator loadingIndicator;
    public final Stores stores;
    public final AlertDialog dialog;

    public ResourceDialogHandler(LoadingIndicator loadingIndicator, Stores stores, AlertDialog dialog) {
        super(1);
        this.loadingIndicator = loadingIndicator;
        this.stores = stores;
        this.dialog = dialog;
    }

        @Override
        public final Object invoke(Object resource) {
            Resource resource2 = (Resource) resource;
            // A null resource gives a null status, which skips the switch, so the call just
            // returns Unit.
            Status status = resource2 != null ? resource2.getStatus() : null;
            if (status != null) {
                switch (status) {
                    case SUCCESS:
                        LoadingIndicator loadingIndicator2 = loadingIndicator;
                        if (loadingIndicator2 != null) {
                            loadingIndicator2.stopLoading();
                        }
                        // If getView returns null, the snackbar is skipped but the dialog is still
                        // dismissed.
                        View view = stores.getView();
                        if (view != null) {
                            ViewUtils2.showErrorSnackbar(view, resource2.getMsg(), false, 30);
                        }
                        AlertDialog alertDialog = dialog;
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        break;
                    case ERROR:
                        LoadingIndicator loadingIndicator3 = loadingIndicator;
                        if (loadingIndicator3 != null) {
                            loadingIndicator3.stopLoading();
                        }
                        // This branch goes through requireActivity instead of a view, and the
                        // dialog is dismissed only after the status dialog has been shown.
                        AlertDialogs.showStatusDialog(stores.requireActivity(), "", String.valueOf(resource2.getMsg()), null, 12);
                        AlertDialog alertDialog2 = dialog;
                        if (alertDialog2 != null) {
                            alertDialog2.dismiss();
                        }
                        break;
                }
            }
            return Unit.INSTANCE;
        }
}
