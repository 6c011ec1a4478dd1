/*
 * Zero-argument action that ends the customer-service request by calling
 * WaitingAreaFragment.finishCsrRequest. CsrQueueCoroutine attaches it to the "Your call is done."
 * dialog.
 */
package app.profile;

import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;

public final class WaitingAreaDismissAction extends pi.l_2 implements oi.a_2 {
    public final WaitingAreaFragment fragment;

    public WaitingAreaDismissAction(WaitingAreaFragment waitingAreaFragment) {
        super(0);
        this.fragment = waitingAreaFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.finishCsrRequest();
        return ci.m_2.a;
    }
}
