/*
 * Click listener bound to Main whose fixed action picks the destination: 0 navigates to the
 * pick-up screen and then selects the pick-up tab; any other value navigates to the profile screen
 * and then hands a ProfileTabSetup for main to ck.a_2.h0.
 */
package app.ui.main;

import android.view.View;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final Main main;

    public MainClickListener(Main main, int i) {
        this.action = i;
        this.main = main;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Main main = this.main;
        switch (i) {
            case 0:
                String str = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // A null second argument means the pick-up destination receives no arguments
                // bundle.
                main.getNavController().navigate(R.id.nav_pick_up, null);
                // The tab is selected only after the navigate call, so both steps happen in this
                // order on every click.
                main.selectPickupTab();
                break;
            default:
                String str2 = Main.SIGNIN_PAGE_KEY;
                Intrinsics.checkNotNullParameter(main, "this$0");
                main.getNavController().navigate(R.id.nav_profile, null);
                yi.e1_2 appCoroutineScope = yi.e1_2.d;
                fj.c_2 jobHandle = yi.s0_2.a;
                // ProfileTabSetup receives main and a null second argument; the other values are
                // passed exactly as written.
                ck.a_2.h0(
                        appCoroutineScope,
                        dj.q_2.a,
                        new ProfileTabSetup(main, null),
                        2);
                break;
        }
    }
}
