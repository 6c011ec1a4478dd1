/*
 * Observer for a Resource result on the addresses screen. SUCCESS stops the loader, passes the
 * message to AddressesFragment.onRequestSuccess and dismisses the dialog. ERROR stops the loader,
 * shows the message in an alert and dismisses the dialog. A null loader or dialog is skipped, and
 * a null Resource or any other status does nothing.
 */
package address.handlers;

import androidx.appcompat.app.AlertDialog;

import app.loading.LoadingIndicator;
import com.galtenix.app.ui.auth.address.AddressesFragment;
import app.ui3.AlertDialogs;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressesResultObserver extends Lambda implements Function1 {
    public final LoadingIndicator loader;
    public final AddressesFragment fragment;
    public final AlertDialog dialog;

    public AddressesResultObserver(LoadingIndicator loader,
                                   AddressesFragment fragment,
                                   AlertDialog dialog) {
        super(1);
        this.loader = loader;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        // A null Resource leaves status null, so the switch is never reached and getMsg() is never
        // called on null.
        Status status = null;
        Resource item = (Resource)o;
        if (item != null) {
            status = item.getStatus();
        }
        final AlertDialog dialog = this.dialog;
        final AddressesFragment fragment = this.fragment;
        LoadingIndicator loader = this.loader;
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    if (loader != null) {
                        loader.stopLoading();
                    }
                    // A missing message reaches the fragment as the text "null", because
                    // String.valueOf does not throw.
                    AddressesFragment.onRequestSuccess(fragment, String.valueOf(item.getMsg()));
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case ERROR:
                    if (loader != null) {
                        loader.stopLoading();
                    }
                    AlertDialogs.showDialog(fragment.W(),
                            "",
                            String.valueOf(item.getMsg()), null, 12);
                    // The alert is shown before this dismissal, so it does not depend on the
                    // dialog existing.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
