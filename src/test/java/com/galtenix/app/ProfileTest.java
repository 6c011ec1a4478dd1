/*
 * Robolectric tests that drive Main's profile tab with the demo customer signed in, checking both
 * the screen and the test Server's records. Each test gets the Server from StandIn.server() and
 * may seed it first, for example by crediting the wallet or queuing another customer. It then
 * builds Main through signedInMain, clicks bound views and waits with StandIn.await until the
 * screen reflects the Server. The helpers form a chain: openTopUp leads to startTopUp, which calls
 * submitTopUp and returns the payment WebView, and browse() plays that WebView's fetches.
 * sendConcern returns the waiting area that the contact-us tests poll.
 */
package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment;
import com.galtenix.app.ui.auth.profile.ContactUsFragment;
import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.ui.auth.profile.ReferralFragment;
import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;
import com.galtenix.app.vo.auth.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.profile.ProfileMenuClickListener;
import app.ui3.FormatUtils;
import session.SessionManager;
import standin.Server;

/** Profile tab: from Main's profile tab, signed in as the demo customer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Used to look up the customer at the Server and compared with the number the profile shows;
     * signedInMain types a different string, so this checks the form the profile displays rather
     * than what was typed.
     */
    private static final String PHONE = "+639171234567";

    @Test
    public void theProfileShowsTheUserBalanceAndUnreadCount() {
        // Calling server() before signedInMain is harmless: mainOnLogin calls it again and gets
        // the same instance, because the Application has not changed.
        Server server = StandIn.server();
        int customerId = server.customerId(PHONE);
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        Profile profile = (Profile) current(main);
        // Formatted with the app's own FormatUtils so the comparison matches whatever separators
        // and decimals the formatter emits.
        String balance = FormatUtils.formatAmount(server.balance(customerId));

        // Both texts are filled after Main starts, so the test waits until the balance matches and
        // the unread text is non-empty before asserting on either.
        StandIn.await(() -> balance.equals(profile.binding.tvBalance.getText().toString())
                && profile.binding.tvUnreadMsg.getText().length() > 0);
        User user = SessionManager.getUser();
        // Checked to be non-empty first, so the equality below cannot pass on two empty strings.
        assertTrue(user.getFullName().length() > 0);
        assertEquals(user.getFullName(), profile.binding.tvVerifyFullName.getText().toString());
        assertEquals(PHONE, profile.binding.tvVerifyNum.getText().toString());
        // The label is "ID: " followed by the number, so customer 7 would show "ID: 7".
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
        // Credited before Main is built, so the history list loaded later already includes this
        // transaction.
        server.creditWallet(customerId, 123.0);
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        Profile profile = (Profile) current(main);

        profile.binding.btnHistoryTransaction.performClick();
        idle();
        assertEquals(R.id.historyTransactionFragment, main.getNavController().getCurrentDestination().getId());
        HistoryTransactionFragment history = (HistoryTransactionFragment) current(main);
        RecyclerView list = history.requireView().findViewById(R.id.rv_history_trans);
        // Each round measures and lays out the list at an exact 1080 by 1920 size, because rows
        // are only bound during a layout pass. Repeating the pass picks up the adapter's data once
        // the history call returns.
        StandIn.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        // The only transaction is the 123.0 credit, so row 0 shows its type, a "+"-prefixed amount
        // and its status.
        View row = list.getChildAt(0);
        assertEquals("ORBARYA", ((TextView) row.findViewById(R.id.tv_history_type)).getText().toString());
        assertEquals("+" + FormatUtils.formatAmount(123.0), ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("COMPLETED", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // The date's format is not pinned here, only that some text was written.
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
        // The shadow records the URL the WebView was asked to load, since nothing is actually
        // fetched under Robolectric.
        assertEquals(ProfileMenuClickListener.TERMS_URL, Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("Terms and Conditions", main.getToolbar().getTitle().toString());
        // Back returns to the profile, and the page's back handling goes with it: Back leaves Referrals too
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.nav_profile, main.getNavController().getCurrentDestination().getId());
        // Popping back rebuilds the profile's view, so the test waits for it before touching
        // binding again.
        StandIn.await(() -> current(main).getView() != null);
        ((Profile) current(main)).binding.btnReferral.performClick();
        idle();
        assertEquals(R.id.referralFragment, main.getNavController().getCurrentDestination().getId());
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.nav_profile, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void contactUsQueuesAndTheWaitingAreaCountsDownToTheCall() {
        Server server = StandIn.server();
        int customerId = server.customerId(PHONE);
        // A second customer, queued at the Server before this one, so this customer's position
        // starts at 2.
        int ahead = server.customerId("+639181112222");
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        // The waiting area's position changes while the test serves the queue, so the test waits
        // for the socket to connect before queuing.
        StandIn.await(() -> main.apiSocket != null && main.apiSocket.connected());
        server.queueCsr(ahead, "Where is my refund?");

        WaitingAreaFragment waiting = sendConcern(main, "My order is late.");
        // Queue order is arrival order: the other customer first, then this one.
        assertEquals(List.of(ahead, customerId), server.csrQueue());
        // Position 2 with one customer ahead. serveNextCsr removes the head and returns its id, so
        // the label drops to "1", and serving this customer ends the call and shows the done
        // dialog.
        StandIn.await(() -> "2".equals(waiting.numberLabel.getText().toString()));
        assertEquals(Integer.valueOf(ahead), server.serveNextCsr());
        StandIn.await(() -> "1".equals(waiting.numberLabel.getText().toString()));
        assertEquals(Integer.valueOf(customerId), server.serveNextCsr());
        StandIn.await(() -> dialogTexts().contains("Your call is done."));
        // The default is true, so the assertion passes only when the flag was actually stored as
        // false, not when the key is missing.
        assertFalse(SessionManager.preferences.getBoolean(SessionManager.PREF_CSR_ACTIVE, true));
        clickDialogButton("OK");
        idle();
        // Confirming the done dialog leaves the contact flow for the pick-up tab.
        assertEquals(R.id.nav_pick_up, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void theWaitingAreaCancelsTheRequestAtTheStandIn() {
        Server server = StandIn.server();
        int customerId = server.customerId(PHONE);
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);

        WaitingAreaFragment waiting = sendConcern(main, "Please call me.");
        // Alone in the queue, so the position shown is "1".
        StandIn.await(() -> "1".equals(waiting.numberLabel.getText().toString()));
        assertEquals(List.of(customerId), server.csrQueue());
        waiting.cancelButton.performClick();
        idle();
        // The cancel button first asks for confirmation; the Server's queue is untouched until OK.
        assertTrue(dialogTexts().contains("Do you want to cancel your concern request?"));
        clickDialogButton("OK");
        // The Server's queue empties and navigation happens after the cancel call returns, so both
        // are awaited together.
        StandIn.await(() -> server.csrQueue().isEmpty()
                && main.getNavController().getCurrentDestination().getId() == R.id.nav_pick_up);
        assertFalse(SessionManager.preferences.getBoolean(SessionManager.PREF_CSR_ACTIVE, true));
    }

    @Test
    public void referralsListTheRecruits() {
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        Profile profile = (Profile) current(main);

        profile.binding.btnReferral.performClick();
        idle();
        assertEquals(R.id.referralFragment, main.getNavController().getCurrentDestination().getId());
        ReferralFragment referrals = (ReferralFragment) current(main);
        RecyclerView list = referrals.requireView().findViewById(R.id.rv_referral);
        // laidOut runs a layout pass each round; the Server's demo data holds exactly two
        // recruits.
        StandIn.await(() -> laidOut(list).getChildCount() == 2);
        // Collects every text in the laid-out rows, so the checks below do not depend on row
        // order.
        List<String> shown = texts(list, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Ana Santos") && shown.contains("Ben Cruz"));
        // The earned line is the whole-number amount followed by " Earned ORCyvoza".
        assertTrue(shown.toString(), shown.contains(FormatUtils.formatWholeNumber(50.0) + " Earned ORCyvoza"));
    }

    @Test
    public void aTopUpIsPaidAtTheGatewayAndTheBalanceGrowsForEachMethodsReturn() throws Exception {
        Server server = StandIn.server();
        int customerId = server.customerId(PHONE);
        // Captured before any top-up, so every later balance is measured from it.
        double before = server.balance(customerId);
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        AddCyvozaFragment topUp = openTopUp(main);

        // Under the minimum: refused on the screen, nothing reaches the backend.
        StandIn.noSnackbarShowing(main);
        // The tile's label holds a line break; withText compares whole texts, so it must match
        // exactly, ignoring case.
        clickText(laidOut(topUp.binding.rvAmount), "Other\nAmount");
        idle();
        // An amount the screen refuses as under its minimum; the test reads the message from the
        // string resource instead of fixing the minimum here.
        topUp.binding.etAmount.setText("50");
        topUp.binding.btnSubmit.performClick();
        idle();
        String minimum = main.getString(R.string.minimum_cyvoza);
        StandIn.await(() -> texts(main.getWindow().getDecorView(), new ArrayList<>()).contains(minimum));
        // No payment intent was created at the gateway, so the refused amount never left the app.
        assertNull(server.gateway().lastIntentId());

        // Back at once when the top-up is made: the gateway's answer reaches a screen that is gone; the profile shows.
        submitTopUp(topUp, "PayMaya");
        // Runs main-thread tasks one at a time, so the back press comes right after checkoutResult
        // is set and before any later task, such as opening the payment page, can run.
        StandIn.runTasksUntil(() -> topUp.checkoutResult != null);
        main.getOnBackPressedDispatcher().onBackPressed();
        // Proves the gateway was still called even though the top-up screen was left.
        StandIn.await(() -> server.gateway().apiCalls() > 0);
        Thread.sleep(500);
        // awaitTicking moves the clock forward so the pop's delayed work and animations finish and
        // the profile's view exists.
        StandIn.awaitTicking(() -> current(main) instanceof Profile && current(main).getView() != null);
        // Nothing was paid, so the balance is unchanged.
        assertEquals(before, server.balance(customerId), 0.001);

        // Each method's page returns in the form its branch of the payment page reads: a wallet's, each bank's, a card's.
        double balance = before;
        for (String method : List.of("PayMaya", "UnionBank", "Bank of the Philippine Islands", "Credit/Debit Card")) {
            WebView web = startTopUp(main, openTopUp(main), method);
            String intentId = server.gateway().lastIntentId();
            // The payment page is the gateway URL plus "pages/" plus the intent id.
            assertEquals(server.gatewayUrl() + "pages/" + intentId, Shadows.shadowOf(web).getLastLoadedUrl());
            // The first fetch, made before payment, returns the unpaid page, and the wallet stays
            // the same.
            assertTrue(browse(web).contains("is not paid"));
            idle();
            assertEquals(balance, server.balance(customerId), 0.001);

            // After markPaid, the next fetch gets the page's paid answer, which the app's web
            // client acts on by returning to the profile.
            server.gateway().markPaid(intentId);
            browse(web);
            StandIn.await(() -> main.getNavController().getCurrentDestination().getId() == R.id.nav_profile);
            balance += 200;
            assertEquals(method, balance, server.balance(customerId), 0.001);
            assertTrue(dialogTexts().contains("Thank you!"));
            Profile profile = (Profile) current(main);
            String shown = FormatUtils.formatAmount(balance);
            // The shown balance updates after navigation, so it is awaited rather than asserted at
            // once.
            StandIn.await(() -> shown.equals(profile.binding.tvBalance.getText().toString()));
        }
    }

    @Test
    public void aGcashTopUpGoesToTheGcashAppAndItsPaymentReachesTheProfileBySocket() throws IOException {
        Server server = StandIn.server();
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        StandIn.await(() -> main.apiSocket != null && main.apiSocket.connected());
        int customerId = server.customerId(PHONE);
        double before = server.balance(customerId);
        // The e-wallet method as labelled in the payment method list.
        WebView web = startTopUp(main, openTopUp(main), "G Cash");

        // The page hands the payment to the GCash app, and the screen steps back to the top-up.
        browse(web);
        StandIn.await(() -> main.getNavController().getCurrentDestination().getId() == R.id.addCyvozaFragment);
        // Other activities may have been started before it, so started intents are drained until
        // one carries a data URI.
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        while (started.getData() == null) {
            started = Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertTrue(started.getDataString(), started.getDataString().startsWith("gcash://"));
        main.getOnBackPressedDispatcher().onBackPressed();
        StandIn.await(() -> current(main) instanceof Profile && current(main).getView() != null);
        Profile profile = (Profile) current(main);
        // Nothing has been paid yet, so the profile shows the starting balance.
        StandIn.await(() -> FormatUtils.formatAmount(before).equals(profile.binding.tvBalance.getText().toString()));

        // Paid in the GCash app: the stand-in credits the wallet and its socket event refreshes the balance shown.
        server.gateway().markPaid(server.gateway().lastIntentId());
        assertEquals(before + 200, server.balance(customerId), 0.001);
        StandIn.await(() -> FormatUtils.formatAmount(before + 200).equals(profile.binding.tvBalance.getText().toString()));
    }

    /** From the profile, the top-up screen with its payment methods loaded. */
    private static AddCyvozaFragment openTopUp(Main main) {
        ((Profile) current(main)).binding.btnAddCyvoza.performClick();
        // Runs the navigation triggered by the click so current(main) is the top-up screen.
        idle();
        AddCyvozaFragment topUp = (AddCyvozaFragment) current(main);
        // The payment methods arrive from the Server after the screen opens; clicking one before
        // then would find nothing.
        StandIn.await(() -> topUp.binding.layPaymentMethod.getChildCount() > 0);
        return topUp;
    }

    /** On the top-up screen: 200, the method and Submit. */
    private static void submitTopUp(AddCyvozaFragment topUp, String method) {
        // Picks the tile labelled 200 in whole-number format; this is the amount the loop's
        // balance += 200 relies on. Submitting does not wait for the result; callers do.
        clickText(laidOut(topUp.binding.rvAmount), FormatUtils.formatWholeNumber(200.0));
        idle();
        // Clicking a method's label walks up to its clickable row; see clickText.
        clickText(topUp.binding.layPaymentMethod, method);
        topUp.binding.btnSubmit.performClick();
    }

    /** submitTopUp (a card then through the card dialog); the payment page's WebView. */
    private static WebView startTopUp(Main main, AddCyvozaFragment topUp, String method) {
        // Every method ends on the payment page's WebView; only the card method passes through the
        // card dialog first.
        submitTopUp(topUp, method);
        if (method.equals("Credit/Debit Card")) {
            // No saved card: the card dialog; the new card is made at the gateway and attached.
            StandIn.await(() -> topUp.paymentDialog != null && topUp.paymentDialog.isShowing());
            // Fills the card dialog's fields on topUp, then presses its pay button.
            topUp.cardNumberEdit.setText("4242 4242 4242 4242");
            topUp.expiryEdit.setText("12/30");
            topUp.cvcEdit.setText("123");
            topUp.paymentDialog.findViewById(R.id.payMayaVaultPayButton).performClick();
        }
        // Reached once the gateway returns the payment page, which may take several rounds.
        StandIn.await(() -> main.getNavController().getCurrentDestination().getId() == R.id.cyvozaWebFragment);
        // This WebView is the one browse() reads its last loaded URL from.
        return current(main).requireView().findViewById(R.id.web);
    }

    /** From the profile, contact us with the concern sent; the waiting area it opens. */
    private static WaitingAreaFragment sendConcern(Main main, String concern) {
        ((Profile) current(main)).binding.btnContactUs.performClick();
        // Runs the navigation so current(main) is the contact-us screen.
        idle();
        ContactUsFragment contactUs = (ContactUsFragment) current(main);
        contactUs.concernEditText.setText(concern);
        contactUs.sendButton.performClick();
        // The concern is sent to the Server, and the waiting area opens only after that call
        // returns.
        StandIn.await(() -> main.getNavController().getCurrentDestination().getId() == R.id.waitingAreaFragment);
        // Lets the waiting area finish its first setup before the caller reads numberLabel.
        idle();
        return (WaitingAreaFragment) current(main);
    }

    /**
     * Returns an empty list when there is no dialog or it was dismissed, so contains() checks
     * inside await simply retry.
     */
    private static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? List.of() : texts(d.getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * Uses the latest dialog, whether or not it is showing; callers check dialogTexts first.
     */
    private static void clickDialogButton(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Clicks the (clickable ancestor of the) view under root whose text is the given one. */
    private static void clickText(View root, String text) {
        // withText takes the first match, depth-first in child order.
        View v = StandIn.withText(root, text);
        if (v == null) {
            // Lists every text under root so a failed lookup shows what was on screen.
            throw new AssertionError("No \"" + text + "\" in " + texts(root, new ArrayList<>()));
        }
        // In rows and tiles the text view itself is often not clickable, so the search climbs to
        // its nearest clickable ancestor. It stops at the top of the view tree, where the parent
        // is no longer a View.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }


    /**
     * Same fixed 1080 by 1920 pass as the inline one above; returning the list lets calls chain,
     * as in laidOut(list).getChildCount().
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
