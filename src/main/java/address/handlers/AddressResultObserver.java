/*
 * Observer for a Resource result on the address screen. SUCCESS and ERROR each stop the loader,
 * report the message, through onRequestSuccess or an alert dialog, and dismiss the dialog. Any
 * other status, or a null Resource, leaves everything untouched. The loader and dialog are
 * optional and are skipped when null.
 */
package address.handlers;

import androidx.appcompat.app.AlertDialog;

import app.loading.LoadingIndicator;
import com.galtenix.app.ui.auth.address.AddressFragment;
import app.ui3.AlertDialogs;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressResultObserver extends Lambda implements Function1 {
    public final LoadingIndicator loader;
    public final AddressFragment fragment;
    public final AlertDialog dialog;

    public AddressResultObserver(LoadingIndicator loader,
                                 AddressFragment fragment,
                                 AlertDialog dialog) {
        super(1);
        this.loader = loader;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        // Status stays null for a null Resource, so the switch is skipped and item is never
        // dereferenced while null.
        Status status = null;
        Resource item = (Resource)o;
        if (item != null) {
            status = item.getStatus();
        }
        final AlertDialog dialog = this.dialog;
        final AddressFragment fragment = this.fragment;
        LoadingIndicator loader = this.loader;
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    if (loader != null) {
                        loader.stopLoading();
                    }
                    // String.valueOf turns a null message into the text "null" rather than
                    // throwing.
                    AddressFragment.onRequestSuccess(fragment, String.valueOf(item.getMsg()));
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
                    // Dismissal comes after the alert is shown, so the alert is shown even when
                    // dialog is null.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
