package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.module.DatabaseModule;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.ui.checkout.PaymentWebFragment;
import com.galtenix.app.ui.orders.OrderDetail;
import com.galtenix.app.vo.cart.CartCheckout;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.order.current.CurrentOrder;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.api2.CartApi;
import app.payment.card.CardPaymentFragment;
import app.payment.card.CardSelectAction;
import app.payment.card.CardsDialog;
import app.repository.CartRepo;
import app.ui3.AlertDialogs;
import session.SessionManager;

/** Checkout and payment reached from the cart, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private final Application app = RuntimeEnvironment.getApplication();


    /**
     * These lines in the cart table (as CartTest writes them), the demo customer signed in, then the
     * cart's checkout and pick-up in its order-type dialog: POST fees, then CheckoutFragment with the
     * store's payment methods loaded.
     */
    private CheckoutFragment checkout(Main[] out, CartItem... lines) {
        StandIn.server();
        SessionManager.clearSession();
        // Main goes back through the one-element array because the return value is the checkout
        // fragment.
        out[0] = signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
        return toCheckout(out[0], lines);
    }

    /** These lines put in the cart table, then from Main (signed in) the cart's checkout and pick-up, as above. */
    private CheckoutFragment toCheckout(Main main, CartItem... lines) {
        // A database handle from the app's own module, so the lines land in the table the Cart
        // screen reads.
        AppDatabase db = new DatabaseModule().provideDatabase(app);
        CartRepo cart = new CartRepo(db, StandIn.apiClient(app).create(CartApi.class));
        for (CartItem line : lines) {
            cart.addCartItem(line);
        }
        Bundle args = new Bundle();
        args.putString("page", "'com.galtenix.app.store.page");
        args.putParcelable("data", new CartCheckout());
        main.getNavController().navigate(R.id.action_to_cart, args);
        // The line count is passed on so fromCart waits until the cart has selected that many
        // lines.
        return fromCart(main, lines.length);
    }

    /** From the cart showing this many lines, its checkout and pick-up, as above. */
    private static CheckoutFragment fromCart(Main main, int lines) {
        // Checkout is clicked only once the cart's view exists and its selection holds every
        // written line, so the order covers the whole cart.
        await(() -> current(main) instanceof Cart && current(main).getView() != null
                && ((Cart) current(main)).getSelectedItems() != null
                && ((Cart) current(main)).getSelectedItems().size() == lines);

        // Cleared so the await below cannot be met by a dialog left over from an earlier step.
        AlertDialogs.messageDialog = null;
        current(main).getView().findViewById(R.id.btn_checkout).performClick();
        await(() -> AlertDialogs.messageDialog != null && AlertDialogs.messageDialog.isShowing()
                && AlertDialogs.messageDialog.findViewById(R.id.btn_pick_up) != null);
        AlertDialogs.messageDialog.findViewById(R.id.btn_pick_up).performClick();
        // Checkout counts as ready only when at least one payment-method row exists, which needs
        // the fees and the store's methods to have returned.
        await(() -> current(main) instanceof CheckoutFragment && current(main).getView() != null
                && ((CheckoutFragment) current(main)).binding.layPaymentMethod.getChildCount() > 0);
        return (CheckoutFragment) current(main);
    }

    private static int me() {
        return server().customerId("09171234567");
    }

    /** The payment method rows' names, in order. */
    private static List<String> methods(CheckoutFragment checkout) {
        List<String> names = new ArrayList<>();
        ViewGroup list = checkout.binding.layPaymentMethod;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Names are read in child order, so the returned list keeps the rows' order.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static void choose(CheckoutFragment checkout, String method) {
        ViewGroup list = checkout.binding.layPaymentMethod;
        // Clicks the row at the name's position; for an unknown name indexOf gives -1, getChildAt
        // gives null, and the click throws.
        list.getChildAt(methods(checkout).indexOf(method)).performClick();
    }

    private static boolean showing(Dialog dialog) {
        // Null-tolerant, so awaits can poll a static dialog field before anything has set it.
        return dialog != null && dialog.isShowing();
    }

    /** The payment page that placing the order opened. */
    private static PaymentWebFragment paymentPage(Main main) {
        // Waits until the page fragment has a WebView with a loaded URL; by then the order is
        // placed and the gateway's last intent is this order's.
        await(() -> current(main) instanceof PaymentWebFragment && ((PaymentWebFragment) current(main)).webView != null
                && shadowOf(((PaymentWebFragment) current(main)).webView).getLastLoadedUrl() != null);
        return (PaymentWebFragment) current(main);
    }

    /** The customer pays on the payment page (the test's own call at the gateway); its return ends in "Order Success". */
    private static void payOnThePage(Main main) throws IOException {
        PaymentWebFragment page = paymentPage(main);
        // The latest intent is marked paid before the page is browsed, so its return reports
        // payment.
        server().gateway().markPaid(server().gateway().lastIntentId());
        AlertDialogs.orderDialog = null;
        browse(page.webView);
        await(() -> showing(AlertDialogs.orderDialog));
    }

    /** The time picker (MaterialDateTimePicker) of the advance order: its OK hands the time to its listener. */
    private static void pickTime(CheckoutFragment checkout, int hour, int minute) {
        checkout.binding.etAoTime.performClick();
        idle();
        // The picker is a fragment, found by its tag in the checkout's parent fragment manager.
        TimePickerDialog time = (TimePickerDialog) checkout.getParentFragmentManager().findFragmentByTag("TimePickerDialog");
        // Calls the listener directly with seconds 0, as OK would, then dismisses the picker.
        time.getOnTimeSetListener().onTimeSet(time, hour, minute, 0);
        time.dismiss();
        idle();
    }

    /** Placed by UnionBank and left unpaid: Back from its payment page, to the rebuilt checkout. */
    private static CheckoutFragment leftUnpaid(Main main, CheckoutFragment checkout) {
        choose(checkout, "UnionBank");
        checkout.binding.btnPlaceOrder.performClick();
        paymentPage(main);
        // Back leaves the order unpaid and rebuilds the checkout as a new instance, which is why
        // the current fragment is returned rather than the argument.
        main.getOnBackPressedDispatcher().onBackPressed();
        await(() -> current(main) instanceof CheckoutFragment && current(main).getView() != null
                && ((CheckoutFragment) current(main)).binding.layPaymentMethod.getChildCount() > 0);
        return (CheckoutFragment) current(main);
    }

    @Test
    public void pickUpFromTheCartOpensCheckoutWithTheStandInsFee() {
        Main[] main = new Main[1];
        // Two Pork Sinigang (store 1, ₱180).
        CheckoutFragment checkout = checkout(main, StandIn.cartLine(1, 1, "Kusina Uno", 102, "Pork Sinigang", 180.0, 2));

        // The stand-in's fees: subtotal 2 x 180, service fee 10 (store 1), total 370.
        View view = checkout.getView();
        // 360.00 is 2 × 180, and the total adds the store's service fee of 10 for 370.00.
        assertEquals("₱360.00", ((TextView) view.findViewById(R.id.tv_subtotal)).getText().toString());
        assertEquals("Total: ₱370.00", ((TextView) view.findViewById(R.id.lbl_total)).getText().toString());
    }

    @Test
    public void anAdvanceOrderIsScheduledThroughTheDateAndTimePickers() throws Exception {
        Main[] main = new Main[1];
        // Kusina Uno takes two days for any order (its lines carry the store's days, as the store screen adds them),
        // though the fees name no product that takes days: the order must be an advance one.
        CartItem sinigang = StandIn.cartLine(1, 1, "Kusina Uno", 102, "Pork Sinigang", 180.0, 1);
        // The store's maximum days on the line force the advance order; in the Kape Dos test,
        // which has no days, the customer must tick the box.
        sinigang.setStorePreparationMaximumDays(2);
        CheckoutFragment checkout = checkout(main, sinigang);
        // 190.00 is one 180 line plus the 10 service fee.
        assertEquals("Total: ₱190.00", checkout.binding.lblTotal.getText().toString());
        assertTrue(checkout.binding.cbAdvanceOrder.isChecked());
        assertEquals(View.VISIBLE, checkout.binding.layAdvanceOrder.getVisibility());

        // The date picker opens with the earliest day two days ahead; the customer picks three days ahead.
        checkout.binding.etAoDate.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar earliest = Calendar.getInstance();
        earliest.add(Calendar.DAY_OF_MONTH, 2);
        Calendar minimum = Calendar.getInstance();
        minimum.setTimeInMillis(date.getDatePicker().getMinDate());
        // Only the day of the year is compared, because the minimum date also carries a time of
        // day.
        assertEquals(earliest.get(Calendar.DAY_OF_YEAR), minimum.get(Calendar.DAY_OF_YEAR));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        // Three days ahead is one day past the minimum, within the allowed range.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The time is given in 24-hour values, and the field shows it in 12-hour form.
        pickTime(checkout, 10, 30);
        assertEquals("10:30 AM", checkout.binding.etAoTime.getText().toString());

        // Placed by UnionBank and left unpaid (Back from its page): the rebuilt checkout shows that day and time.
        CheckoutFragment again = leftUnpaid(main[0], checkout);
        assertEquals("10:30 AM", again.binding.etAoTime.getText().toString());

        // Placed again by BPI with what it shows: the stand-in keeps the order for that day and time.
        choose(again, "Bank of the Philippine Islands");
        again.binding.btnPlaceOrder.performClick();
        // The UnionBank order left unpaid is the first, so the BPI order is at index 1.
        await(() -> server().orderIds(me()).size() == 2);
        int order = server().orderIds(me()).get(1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()) + "T10:30:00.000", server().orderEta(order));
    }

    @Test
    public void aChosenAdvanceOrderTakesNoTimeTooSoonTodayAndShowsAgainAfterAnUnpaidBankPage() {
        Main[] main = new Main[1];
        // Kape Dos takes no days and 10 minutes: an advance order is the customer's choice, and today may be its day.
        CartItem latte = StandIn.cartLine(1, 4, "Kape Dos", 401, "Spanish Latte", 140.0, 1);
        // Ten minutes of preparation set the minimum gap that the refusal message quotes.
        latte.setStorePreparationMinimumMinutes(10);
        CheckoutFragment checkout = checkout(main, latte);
        checkout.binding.cbAdvanceOrder.performClick();
        checkout.binding.etAoDate.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Now, for today, is sooner than the preparation: refused, no time kept.
        Calendar now = Calendar.getInstance();
        // The current hour and minute are less than 10 minutes ahead, so the time is refused: the
        // field gets an error and stays empty.
        pickTime(checkout, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        assertEquals("Choose a time at least 10 minutes from now.", String.valueOf(checkout.binding.etAoTime.getError()));
        assertEquals("", checkout.binding.etAoTime.getText().toString());

        // Tomorrow at 10:30, left unpaid at UnionBank: the rebuilt checkout shows the advance order's fields again.
        checkout.binding.etAoDate.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Moving to tomorrow puts 10:30 far enough ahead whatever the current time.
        now.add(Calendar.DAY_OF_MONTH, 1);
        date.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickTime(checkout, 10, 30);
        CheckoutFragment again = leftUnpaid(main[0], checkout);
        assertEquals(View.VISIBLE, again.binding.layAdvanceOrder.getVisibility());
        assertEquals("10:30 AM", again.binding.etAoTime.getText().toString());
    }

    @Test
    public void thePaymentMethodsAreTheStores() {
        Main[] main = new Main[1];
        // Kape Dos (store 4) hides GrabPay.
        CheckoutFragment checkout = checkout(main, StandIn.cartLine(1, 4, "Kape Dos", 401, "Spanish Latte", 140.0, 1));
        // The rows follow the store's methods in order, and store 4 has no GrabPay row.
        assertEquals(List.of("ORCyvoza", "GCash", "Credit/Debit Card", "PayMaya", "UnionBank", "Bank of the Philippine Islands"),
                methods(checkout));
        // The wallet row, first, shows the demo customer's balance of 500.00 in its reason field.
        assertEquals("Balance: 500.00", ((TextView) checkout.binding.layPaymentMethod.getChildAt(0)
                .findViewById(R.id.tv_cc_reason)).getText().toString());
        // The wallet is preselected, and choosing a row sets paymentMethod to that method's code,
        // UB for UnionBank.
        assertEquals("CYVOZA", checkout.paymentMethod);
        choose(checkout, "UnionBank");
        assertEquals("UB", checkout.paymentMethod);
    }

    @Test
    public void aWalletOrderIsPlacedAfterTheTopUpThatTooSmallABalanceLeadsTo() {
        Main[] main = new Main[1];
        // Three Pork Sinigang and the service fee: ₱550, ₱50 more than the demo customer's ₱500.
        CheckoutFragment checkout = checkout(main, StandIn.cartLine(1, 1, "Kusina Uno", 102, "Pork Sinigang", 180.0, 3));
        AlertDialogs.confirmDialog = null;
        // 550 is 3 × 180 + 10, more than the 500 in the wallet, so Place order shows the confirm
        // dialog and no order is created.
        checkout.binding.btnPlaceOrder.performClick();
        await(() -> showing(AlertDialogs.confirmDialog));
        assertTrue(server().orderIds(me()).isEmpty());
        StandIn.withText(AlertDialogs.confirmDialog.getWindow().getDecorView(), "ADD ORBARYA").performClick();
        await(() -> current(main[0]) instanceof AddCyvozaFragment);
        // need_balance carries the shortfall: 550 − 500 = 50.
        assertEquals(50, current(main[0]).getArguments().getInt("need_balance"));

        // Topped up (as a completed top-up would), back to checkout, placed again.
        server().creditWallet(me(), 100);
        main[0].getOnBackPressedDispatcher().onBackPressed();
        await(() -> current(main[0]) instanceof CheckoutFragment && current(main[0]).getView() != null
                && ((CheckoutFragment) current(main[0])).binding.layPaymentMethod.getChildCount() > 0);
        AlertDialogs.orderDialog = null;
        ((CheckoutFragment) current(main[0])).binding.btnPlaceOrder.performClick();
        await(() -> showing(AlertDialogs.orderDialog));

        // The order is at the stand-in, paid from the wallet; the customer is still signed in, back on the stores.
        List<Integer> orders = server().orderIds(me());
        assertEquals(1, orders.size());
        assertEquals("PENDING", server().orderStatus(orders.get(0)));
        // 600 − 550 leaves 50 after the wallet payment.
        assertEquals(50.0, server().balance(me()), 0.001);
        assertNotNull(SessionManager.getUser());
        assertEquals(R.id.nav_pick_up, main[0].getNavController().getCurrentDestination().getId());

        // "Track Your Order" opens the order's detail.
        StandIn.withText(AlertDialogs.orderDialog.getWindow().getDecorView(), "Track Your Order").performClick();
        await(() -> current(main[0]) instanceof OrderDetail && ((OrderDetail) current(main[0])).orderDetail != null);
        assertEquals(orders.get(0), ((OrderDetail) current(main[0])).orderDetail.getOrderId());
    }

    @Test
    public void aGcashOrderOpensThePaymentPageAndOnceItIsPaidTheOrderDetail() throws Exception {
        Main[] main = new Main[1];
        CheckoutFragment checkout = checkout(main, StandIn.cartLine(1, 1, "Kusina Uno", 102, "Pork Sinigang", 180.0, 2));
        choose(checkout, "GCash");
        checkout.binding.btnPlaceOrder.performClick();
        PaymentWebFragment page = paymentPage(main[0]);
        int order = server().orderIds(me()).get(0);
        String intent = server().gateway().lastIntentId();
        String pageUrl = shadowOf(page.webView).getLastLoadedUrl();
        // The page URL is the gateway base, then pages/, then the intent id, which ties the page
        // to this order's intent.
        assertEquals(server().gatewayUrl() + "pages/" + intent, pageUrl);
        assertEquals("AWAITING_PAYMENT", server().orderStatus(order));

        // The customer pays (the test's own call); the page then sends the browser back to the app's pay URL.
        server().gateway().markPaid(intent);
        HttpURLConnection c = (HttpURLConnection) new URL(pageUrl).openConnection();
        // Redirects are not followed so that the 302's Location can be read; that return URL is
        // what the WebView client is given below.
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        String back = c.getHeaderField("Location");
        AlertDialogs.orderDialog = null;
        // Passing the return URL as a finished page load makes the app send the settling request.
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, back);

        // PUT pay/{tx} settles the order; "Order Success" opens its detail.
        await(() -> showing(AlertDialogs.orderDialog));
        assertEquals("PENDING", server().orderStatus(order));
        CurrentOrder processing = SessionManager.getCurrentOrder();
        // The session's current order is still Payment Processing on the client while the server
        // already has PENDING.
        assertEquals("Payment Processing", processing.getOrderStatusCode());
        assertEquals(Integer.valueOf(me()), processing.getCustomerId());
        StandIn.withText(AlertDialogs.orderDialog.getWindow().getDecorView(), "Track Your Order").performClick();
        await(() -> current(main[0]) instanceof OrderDetail && ((OrderDetail) current(main[0])).orderDetail != null);
        assertEquals(Integer.valueOf(order), ((OrderDetail) current(main[0])).orderDetail.getOrderId());
    }

    @Test
    public void backRightAfterPlacingAGatewayOrderLeavesTheCartAndOrderingAgainWorks() throws Exception {
        Main[] main = new Main[1];
        CheckoutFragment checkout = checkout(main, StandIn.cartLine(1, 1, "Kusina Uno", 102, "Pork Sinigang", 180.0, 2));
        // Back at once after Place order by PayMaya: while the order is being placed, then once its answer has sent
        // the method to the gateway. Each late answer reaches a checkout that is gone; the customer stays on the cart.
        for (int answered = 0; answered < 2; answered++) {
            // The first pass uses the checkout from setup; the second reaches checkout again from
            // the cart, which has one line.
            CheckoutFragment placing = answered == 0 ? checkout : fromCart(main[0], 1);
            choose(placing, "PayMaya");
            placing.binding.btnPlaceOrder.performClick();
            // Back is pressed at two moments: on the first pass once the button is disabled while
            // placing, on the second once checkoutResult has arrived.
            runTasksUntil(answered == 0 ? () -> !placing.binding.btnPlaceOrder.isEnabled() : () -> placing.checkoutResult != null);
            main[0].getOnBackPressedDispatcher().onBackPressed();
            int orders = answered + 1;
            // Pass 0 ends with one order and no gateway call; pass 1 ends with two orders and one
            // call, made by the answer that arrived before Back.
            await(() -> server().orderIds(me()).size() == orders && server().gateway().apiCalls() == orders - 1);
            // The pause gives a late answer time to arrive, so any navigation it caused would show
            // in the checks below.
            Thread.sleep(500);
            awaitTicking(() -> current(main[0]) instanceof Cart && current(main[0]).getView() != null);
            // Another second of main-looper time lets a delayed navigation from a late answer run
            // before the assertion.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(current(main[0]) instanceof Cart);
            assertEquals("AWAITING_PAYMENT", server().orderStatus(server().orderIds(me()).get(answered)));
        }

        // Ordering again from the cart: checkout, PayMaya, its page paid.
        CheckoutFragment again = fromCart(main[0], 1);
        choose(again, "PayMaya");
        again.binding.btnPlaceOrder.performClick();
        payOnThePage(main[0]);
        // The third order, at index 2, is the one paid on the page.
        assertEquals("PENDING", server().orderStatus(server().orderIds(me()).get(2)));
    }

    @Test
    public void bankOrdersPlacedOneAfterAnotherArePaidAtTheGateway() throws Exception {
        Main[] main = new Main[1];
        CheckoutFragment checkout = checkout(main, StandIn.cartLine(1, 1, "Kusina Uno", 102, "Pork Sinigang", 180.0, 2));
        // Left unpaid (Back from the payment page): the order waits for payment, which is not an order in progress.
        checkout = leftUnpaid(main[0], checkout);
        int unpaid = server().orderIds(me()).get(0);
        assertEquals("AWAITING_PAYMENT", server().orderStatus(unpaid));

        // The same cart placed again is taken; each bank's page returns in the form its own branch of the payment page reads.
        for (String bank : List.of("UnionBank", "Bank of the Philippine Islands")) {
            // After a paid order the checkout is set to null, so the next bank fills the cart
            // again and gets a fresh checkout.
            if (checkout == null) {
                checkout = toCheckout(main[0], StandIn.cartLine(1, 1, "Kusina Uno", 102, "Pork Sinigang", 180.0, 2));
            }
            choose(checkout, bank);
            checkout.binding.btnPlaceOrder.performClick();
            payOnThePage(main[0]);
            List<Integer> orders = server().orderIds(me());
            // The bank name is the assertion message, so a failure names the bank.
            assertEquals(bank, "PENDING", server().orderStatus(orders.get(orders.size() - 1)));
            checkout = null;
        }
        // Three orders: the unpaid one and one for each bank; the unpaid order keeps its status.
        assertEquals(3, server().orderIds(me()).size());
        assertEquals("AWAITING_PAYMENT", server().orderStatus(unpaid));
    }

    @Test
    public void aSavedCardIsPaidWithItsCvcAndAnotherIsRemoved() throws Exception {
        StandIn.server();
        Main[] main = new Main[1];
        int customer = server().customerId("09171234567");
        // With cards saved before sign-in, the Credit/Debit Card flow shows CardsDialog instead of
        // the new-card dialog.
        String kept = server().saveCard(customer, "4242424242424242", 12, 2030);
        String removed = server().saveCard(customer, "5555555555554444", 11, 2031);
        CheckoutFragment checkout = checkout(main, StandIn.cartLine(1, 1, "Kusina Uno", 102, "Pork Sinigang", 180.0, 2));
        choose(checkout, "Credit/Debit Card");
        checkout.binding.btnPlaceOrder.performClick();
        // The cards dialog is registered under the tag CheckoutFragment, and its adapter is set
        // once the cards load.
        await(() -> main[0].getSupportFragmentManager().findFragmentByTag("CheckoutFragment") instanceof CardsDialog
                && ((CardsDialog) main[0].getSupportFragmentManager().findFragmentByTag("CheckoutFragment")).cardsAdapter != null);
        CardsDialog cards = (CardsDialog) main[0].getSupportFragmentManager().findFragmentByTag("CheckoutFragment");
        assertEquals(2, cards.cardsAdapter.cards.size());

        // The second row's swipe button (Remove) runs its action: DELETE payment-methods/{id}.
        new CardSelectAction(cards, 1).onButtonClick();
        await(() -> cards.cardsAdapter.cards.size() == 1);
        assertEquals(List.of(kept), server().savedCards(customer));
        assertTrue(!server().savedCards(customer).contains(removed));

        // A tap on the kept card, its CVC, Pay: PUT payment-methods/{id}, then the card is attached at the gateway.
        cards.binding.rvCards.measure(0, 0);
        idle();
        cards.binding.rvCards.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> main[0].getSupportFragmentManager().findFragmentByTag("CDCardsDialog") instanceof CardPaymentFragment
                && ((CardPaymentFragment) main[0].getSupportFragmentManager().findFragmentByTag("CDCardsDialog")).binding != null);
        CardPaymentFragment pay = (CardPaymentFragment) main[0].getSupportFragmentManager().findFragmentByTag("CDCardsDialog");
        // Only the kept card's last four digits are shown.
        assertEquals("**** **** **** 4242", pay.binding.payMayaVaultCardNumberEditText.getText().toString());
        pay.binding.payMayaVaultCardCvcEditText.setText("321");
        pay.binding.btnPay.performClick();
        await(() -> current(main[0]) instanceof PaymentWebFragment);
        // The gateway got the entered CVC for the kept card and attached that card to the latest
        // intent.
        assertEquals("321", server().gateway().cvc(kept));
        assertEquals(kept, server().gateway().attachedMethod(server().gateway().lastIntentId()));

        // Paid on the card's page, whose return the card's branch reads: "Order Success", the order pending.
        payOnThePage(main[0]);
        assertEquals("PENDING", server().orderStatus(server().orderIds(customer).get(0)));
    }

    @Test
    public void aNewCardWithAWrongNumberIsRefusedBeforeAnyRequest() throws Exception {
        Main[] main = new Main[1];
        CheckoutFragment checkout = checkout(main, StandIn.cartLine(1, 1, "Kusina Uno", 102, "Pork Sinigang", 180.0, 2));
        choose(checkout, "Credit/Debit Card");
        checkout.binding.btnPlaceOrder.performClick();
        // No saved card: the new-card dialog.
        await(() -> showing(checkout.paymentDialog));
        // Gateway calls are counted here so the final check proves that the bad number made no
        // request.
        int calls = server().gateway().apiCalls();

        // Differs from the saved-card test's kept number only in the last digit.
        checkout.etCard.setText("4242 4242 4242 4241");
        checkout.etExpirationDate.setText("12/30");
        checkout.cvcCard.setText("123");
        checkout.paymentDialog.findViewById(R.id.payMayaVaultPayButton).performClick();
        idle();
        // Idling around a short wait lets any background work from the click run before the
        // checks.
        Thread.sleep(300);
        idle();
        assertNotNull(checkout.cardTextInput.getError());
        assertTrue(checkout.paymentDialog.isShowing());
        assertEquals(calls, server().gateway().apiCalls());
    }
}
