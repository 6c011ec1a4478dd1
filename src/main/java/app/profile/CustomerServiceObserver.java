/*
 * Reacts to each customer-service Resource for WaitingAreaFragment. While loading, it shows a
 * loading popup. On success, it either draws the caller's queue number large and enables the
 * cancel button, or ends the request when no number came back. On error, it dismisses popups and
 * shows the message in a snackbar. The stateCode set here is the counter that CsrQueueCoroutine
 * later decrements.
 */
package app.profile;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.loading.PopupManager;
import app.ui3.ViewUtils2;

import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.csr.CustomerService;

public final class CustomerServiceObserver extends pi.l_2 implements oi.l_2 {
    public final WaitingAreaFragment fragment;

    public CustomerServiceObserver(WaitingAreaFragment waitingAreaFragment) {
        super(1);
        this.fragment = waitingAreaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Status status;
        CustomerService customerService;
        Resource resource = (Resource) obj;
        // A null resource yields a null status, which matches no branch, so nothing happens.
        if (resource != null) {
            status = resource.getStatus();
        } else {
            status = null;
        }
        WaitingAreaFragment waitingAreaFragment = this.fragment;
        if (status == Status.LOADING) {
            View view = waitingAreaFragment.getView();
            if (view != null) {
                ViewUtils2.showLoadingPopup(view);
            }
        } else if (status == Status.SUCCESS) {
            PopupManager.dismissAll();
            if (resource != null) {
                customerService = (CustomerService) resource.getData();
            } else {
                customerService = null;
            }
            // A SUCCESS with no data, or with a null number, is handled by finishCsrRequest
            // instead of showing a position.
            if ((customerService != null ? customerService.getNumber() : null) != null) {
                Integer number = customerService != null ? customerService.getNumber() : null;
                // Example: number 5 sets stateCode to 5 and the label to "5". The 0 fallback is
                // never reached, because the outer check already excluded null.
                waitingAreaFragment.stateCode = number != null ? number : 0;
                TextView numberLabel = waitingAreaFragment.numberLabel;
                numberLabel.setText((customerService != null ? customerService.getNumber() : null).toString());
                waitingAreaFragment.numberLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 150.0f);
                ViewUtils2.enableView(waitingAreaFragment.cancelButton);
            } else {
                waitingAreaFragment.finishCsrRequest();
            }
        } else if (status == Status.ERROR) {
            PopupManager.dismissAll();
            View view2 = waitingAreaFragment.getView();
            if (view2 != null) {
                // resource is non-null here, because a null resource never reaches the ERROR
                // status.
                ViewUtils2.showErrorSnackbar$default(view2, resource.getMsg(), true, 28);
            }
        }
        return ci.m_2.a;
    }
}
