/*
 * Reacts to each Resource emitted for the payment. On SUCCESS it dismisses the LoadingDialog held
 * by the fragment's webHelper and calls onPaymentSuccess. On ERROR it dismisses the same dialog,
 * shows the resource's message if the fragment still has an activity, then calls k0. A null
 * resource, a null status or any other status changes nothing.
 */
package app.cyvoza.payment;

import androidx.fragment.app.FragmentActivity;

import com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import app.loading.LoadingDialog;
import app.ui3.AlertDialogs;

public final class CyvozaStatusObserver extends pi.l_2 implements oi.l_2 {
    public final CyvozaWebFragment fragment;
    public CyvozaStatusObserver(CyvozaWebFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        CyvozaWebFragment access = this.fragment;
        Status status = resource != null ? resource.getStatus() : null;
        if (status != null) {
            int i = CyvozaWebFragment.INIT_MARKER;
            switch (status) {
                case SUCCESS:
                    ((LoadingDialog) access.webHelper.getValue()).dismiss();
                    CyvozaWebFragment.onPaymentSuccess(access);
                    break;
                case ERROR:
                    ((LoadingDialog) access.webHelper.getValue()).dismiss();
                    FragmentActivity activity = access.getActivity();
                    if (activity != null) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // failing.
                        AlertDialogs.showMessageDialog(activity, "", String.valueOf(resource.getMsg()), false, NoOpErrorAction.instance);
                    }
                    access.k0();
                    break;
            }
        }
        return ci.m_2.a;
    }

}
