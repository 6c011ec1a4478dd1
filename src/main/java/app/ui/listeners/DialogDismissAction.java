/*
 * Action handed to an alert dialog; when invoked it pops the fragment's back stack only if
 * shouldReturn was true, and otherwise leaves the screen as it is.
 */
package app.ui.listeners;

import com.galtenix.app.ui.auth.forgotpass.FPMobileFragment;

public final class DialogDismissAction extends pi.l_2 implements oi.a_2 {
    public final boolean shouldReturn;
    public final FPMobileFragment fragment;

    public DialogDismissAction(boolean shouldReturn, FPMobileFragment fPMobileFragment) {
        super(0);
        this.shouldReturn = shouldReturn;
        this.fragment = fPMobileFragment;
    }

    @Override
    public final Object invoke() {
        if (this.shouldReturn) {
            this.fragment.popBackStack();
        }
        return ci.m_2.a;
    }
}
