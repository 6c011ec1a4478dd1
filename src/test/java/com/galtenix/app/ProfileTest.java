package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment;
import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.vo.auth.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.profile.ProfileMenuClickListener;
import app.ui3.FormatUtils;
import session.SessionManager;
import standin.Server;

/** Profile tab (issue 8): from Main's profile tab, signed in as the demo customer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PHONE = "+639171234567";

    @Test
    public void theProfileShowsTheUserBalanceAndUnreadCount() {
        Server server = StandIn.server();
        int customerId = server.customerId(PHONE);
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        Profile profile = (Profile) current(main);
        String balance = FormatUtils.formatAmount(server.balance(customerId));

        StandIn.await(() -> balance.equals(profile.binding.tvBalance.getText().toString())
                && profile.binding.tvUnreadMsg.getText().length() > 0);
        User user = SessionManager.getUser();
        assertTrue(user.getFullName().length() > 0);
        assertEquals(user.getFullName(), profile.binding.tvVerifyFullName.getText().toString());
        assertEquals(PHONE, profile.binding.tvVerifyNum.getText().toString());
        assertEquals("ID: " + customerId, profile.binding.tvCustomerId.getText().toString());
        // The demo customer has no chat rooms at the stand-in, so nothing is unread: "0", badge hidden.
        assertEquals(0, server.roomIds(customerId).size());
        assertEquals("0", profile.binding.tvUnreadMsg.getText().toString());
        assertEquals(View.GONE, profile.binding.tvUnreadMsg.getVisibility());
    }

    @Test
    public void theWalletHistoryListsTransactions() {
        Server server = StandIn.server();
        int customerId = server.customerId(PHONE);
        server.creditWallet(customerId, 123.0);
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        Profile profile = (Profile) current(main);

        profile.binding.btnHistoryTransaction.performClick();
        idle();
        assertEquals(R.id.historyTransactionFragment, main.getNavController().getCurrentDestination().getId());
        HistoryTransactionFragment history = (HistoryTransactionFragment) current(main);
        RecyclerView list = history.requireView().findViewById(R.id.rv_history_trans);
        StandIn.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        View row = list.getChildAt(0);
        assertEquals("ORBARYA", ((TextView) row.findViewById(R.id.tv_history_type)).getText().toString());
        assertEquals("+" + FormatUtils.formatAmount(123.0), ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("COMPLETED", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_date_time)).getText().length() > 0);
    }

    @Test
    public void theTermsOpenAsAWebPage() {
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        Profile profile = (Profile) current(main);

        profile.binding.btnTermsCondition.performClick();
        idle();
        assertEquals(R.id.webFragment, main.getNavController().getCurrentDestination().getId());
        WebView web = current(main).requireView().findViewById(R.id.web);
        assertEquals(ProfileMenuClickListener.TERMS_URL, Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("Terms and Conditions", main.getToolbar().getTitle().toString());
    }
}
