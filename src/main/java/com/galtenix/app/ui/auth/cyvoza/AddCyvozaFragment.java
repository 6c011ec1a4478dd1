/*
 * Runs the wallet top-up screen, from picking an amount to opening the payment page. onViewCreated
 * builds the binding and the amount grid, keeps `amount` in step with the typed field, and wires
 * Submit. D starts observing the balance and the payment methods. submitAmount needs a chosen
 * paymentType; it posts a CyvozaBody and, on success, stores checkoutResult and passes it to pay.
 * pay either fetches saved cards or sends a payment-method request to the gateway, whose answer
 * leads to attachPaymentIntent and then to launchCheckoutCoroutine. The card-dialog fields stay
 * null until showCardDialog fills them; the handler objects it creates reach them through the
 * fragment.
 */
package com.galtenix.app.ui.auth.cyvoza;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddCyvozaBinding;
import app.cyvoza.payment.AddCyvozaCardTypeHandler;
import app.cyvoza.payment.AddCyvozaCvcErrorClearer;
import app.cyvoza.payment.AddCyvozaCvcValidator;
import app.cyvoza.payment.AddCyvozaDateErrorClearer;
import app.cyvoza.payment.AddCyvozaDateValidator;
import app.cyvoza.payment.AddCyvozaExpiryHintSetter;
import app.cyvoza.payment.AddCyvozaPaymentMethodsRenderer;
import app.cyvoza.payment.AmountAdapter;
import app.cyvoza.payment.AmountFieldInitializer;
import app.cyvoza.payment.BackPressHandler;
import app.cyvoza.payment.BalanceUpdater;
import app.cyvoza.payment.CardInputValidator;
import app.cyvoza.payment.CardTokenRequest;
import app.cyvoza.payment.CardsResourceObserver;
import app.cyvoza.payment.PaymentErrorListener;
import app.cyvoza.payment.PaymentIntentCallback;
import app.cyvoza.payment.PaymentIntentCoroutine;
import app.cyvoza.payment.PaymentMethodRequest2;
import app.cyvoza.payment.PaymentRedirectCallback;
import app.di.ExtrasDialogContract;
import app.loading.LoadingDialog;
import app.loading.LoadingIndicator;
import app.navigation.action.ActionToCyvozaWeb;
import app.navigation.action.BaseFragment;
import app.order.OrderViewModel;
import app.repository.BalanceLoader;
import app.repository.CheckoutSuccessFetcher;
import app.repository.FetchCardsResource;
import app.repository.PaymentMethodsLoader;
import app.signin.AuthViewModel;
import app.ui3.AlertDialogs;
import app.ui3.CardFieldValidatorKt;
import app.ui3.ViewUtils;
import app.ui3.ViewUtils2;

import com.android.volley.toolbox.Volley;
import com.galtenix.app.R;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.auth.cyvoza.CyvozaBody;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wallet top-up (ORCyvoza): the balance, preset amounts or another amount (at least 100), and the
 * payment methods the app takes. Submit (app.nav.ClickHandler case 1) creates the top-up at the
 * backend (POST cyvoza), which opens a payment intent at the gateway; the chosen method is then
 * created at the gateway (a wallet or bank by type, a card through the card dialog or a saved
 * card) and attached to the intent, and the gateway's page opens in CyvozaWebFragment.
 * Arguments: add_cyvoza_type (where the top-up was opened from) and need_balance.
 */
public final class AddCyvozaFragment extends BaseFragment implements ExtrasDialogContract {
    public static final int NO_AMOUNT = 0;
    /**
     * Always the last entry of the preset list, so onViewCreated can select it by position as
     * getItemCount() - 1; onAmountSelected matches on this exact text.
     */
    public static final String OTHER_AMOUNT = "Other Amount";
    /**
     * Title handed to PaymentIntentCoroutine when a card typed into the dialog is attached.
     */
    public static final String CARD_TITLE = "Credit/Debit Card";

    /**
     * Must be set before the first viewModel or orderViewModel access, or the factory lambda in
     * viewModelOf throws UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public final Lazy<AuthViewModel> viewModel;
    public final Lazy<OrderViewModel> orderViewModel;
    /**
     * Lazy because requireContext() throws before the fragment is attached; the dialog is first
     * created when pay shows it for a card.
     */
    public final Lazy<LoadingDialog> loadingDialog;
    public AddCyvozaBinding binding;
    public AmountAdapter amountAdapter;
    /** The amount to add, without separators; empty until one is chosen. */
    public String amount;
    /** The chosen method's name (GCASH, CARD, PAYMAYA, GRABPAY, UB, BPI). */
    public String paymentType = "";
    /**
     * Set only when the top-up POST succeeds, just before it is passed to pay.
     */
    public SuccessCheckout checkoutResult;
    /**
     * Holds the Submit loading indicator started by submitAmount; the same instance goes to
     * onTopUpCreated, which stops it.
     */
    public LoadingIndicator progressListener;

    // The card dialog (layout paymaya_card_layout)
    public Dialog paymentDialog;
    public TextInputEditText cardNumberEdit;
    public TextInputLayout cardNumberLayout;
    public TextInputEditText expiryEdit;
    public TextInputLayout expiryLayout;
    public TextInputEditText cvcEdit;
    public TextInputLayout cvcLayout;
    public ImageView cardCvcHintImage;

    /**
     * Only lazy delegates are built here; no view model or dialog exists until its getValue()
     * runs.
     */
    public AddCyvozaFragment() {
        super(R.layout.fragment_add_cyvoza);
        this.viewModel = viewModelOf(Reflection.getOrCreateKotlinClass(AuthViewModel.class));
        this.orderViewModel = viewModelOf(Reflection.getOrCreateKotlinClass(OrderViewModel.class));
        this.loadingDialog = LazyKt.lazy(() -> new LoadingDialog(requireContext()));
    }

    /** A view model of this fragment's own store, made with the injected factory on first use. */
    private <T extends androidx.lifecycle.ViewModel> Lazy<T> viewModelOf(KClass<T> type) {
        // The store owner is this fragment itself, so both view models live in its own store, not
        // the activity's.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> AddCyvozaFragment.this);
        return FragmentViewModelLazyKt.createViewModelLazy(this, type,
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    // Uses the owner's default creation extras when it provides them, otherwise
                    // empty extras.
                    return storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelProvider.Factory factory = AddCyvozaFragment.this.viewModelFactory;
                    if (factory == null) {
                        // The throw after this call is never reached; it only lets the lambda end
                        // without returning a value.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return factory;
                });
    }

    /** Where the top-up was opened from: add.cyvoza.profile, add.cyvoza.checkout or add.cyvoza.order.details. */
    public final String getAddCyvozaType() {
        Bundle args = getArguments();
        // Missing arguments or a missing key both fall back to "add.cyvoza.profile".
        String type = args != null ? args.getString("add_cyvoza_type") : null;
        return type != null ? type : "add.cyvoza.profile";
    }

    /** The amount the order still needs, when opened from an order; 0 otherwise. */
    public final int getNeedBalance() {
        Bundle args = getArguments();
        // Without arguments the result is 0, which onViewCreated treats as nothing to prefill.
        return args != null ? args.getInt("need_balance", 0) : 0;
    }

    @Override
    public final int getTitleResId() {
        // No title resource; D sets the toolbar text directly instead.
        return 0;
    }

    @Override
    public final boolean isProfileScreen() {
        return false;
    }

    @Override
    public final void onViewCreated(View view) {
        TextView tvBalance = view.findViewById(R.id.tv_balance);
        RecyclerView rvAmount = view.findViewById(R.id.rv_amount);
        EditText etAmount = view.findViewById(R.id.et_amount);
        LinearLayout layPaymentMethod = view.findViewById(R.id.lay_payment_method);
        Button btnSubmit = view.findViewById(R.id.btn_submit);
        // The binding is built by hand from these ids; the root view is cast to ConstraintLayout,
        // so a different layout root would throw ClassCastException.
        AddCyvozaBinding binding = new AddCyvozaBinding((ConstraintLayout) view, tvBalance, rvAmount, etAmount, layPaymentMethod, btnSubmit);
        this.binding = binding;

        this.amountAdapter = new AmountAdapter(this::onAmountSelected);
        // Three columns, so the six entries below fill two rows.
        rvAmount.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        rvAmount.setAdapter(this.amountAdapter);
        // OTHER_AMOUNT sits at index 5; onViewCreated depends on it staying last.
        this.amountAdapter.submitList(Arrays.asList("100", "200", "500", "1000", "2000", OTHER_AMOUNT));
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Commas and surrounding spaces are dropped, so a typed "1,000 " becomes "1000".
                String typed = String.valueOf(s).replace(",", "").trim();
                AddCyvozaFragment.this.amount = typed;
                // Submit is enabled only while the typed amount is non-empty.
                ViewUtils2.setEnabledState(AddCyvozaFragment.this.binding.btnSubmit, !typed.isEmpty());
            }
        });
        int need = getNeedBalance();
        // When the order still needs money, the "Other Amount" cell is selected and the field is
        // prefilled with the need, raised to at least 100: a need of 40 gives "100", a need of 250
        // gives "250". setText comes after onAmountSelected, which sets amount to "", so on this
        // path the watcher then sets amount to the prefilled value.
        if (need > 0) {
            this.amountAdapter.selectedPosition = this.amountAdapter.getItemCount() - 1;
            onAmountSelected(OTHER_AMOUNT);
            etAmount.setText(String.valueOf(Math.max(need, 100)));
        }
        // Submit is dispatched through app.nav.ClickHandler with case 1.
        btnSubmit.setOnClickListener(new app.nav.ClickHandler(this, 1, view));
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        setToolbarTitle("Add ORCyvoza");
        // The back callback and both observers are tied to the view's lifecycle, so they are
        // removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressHandler(this));
        AuthViewModel auth = this.viewModel.getValue();
        // BalanceUpdater receives each balance result from the auth repository.
        ViewUtils.observe(getViewLifecycleOwner(), new BalanceLoader(auth.authRepo).asLiveData(), new BalanceUpdater(this));
        OrderViewModel orders = this.orderViewModel.getValue();
        // AddCyvozaPaymentMethodsRenderer receives the accepted payment methods from the order
        // repository.
        ViewUtils.observe(getViewLifecycleOwner(), new PaymentMethodsLoader(orders.getRepository(), 0).asLiveData(),
                new AddCyvozaPaymentMethodsRenderer(this));
    }

    /** A preset amount, or "Other Amount" to type one. */
    final Unit onAmountSelected(String item) {
        boolean other = OTHER_AMOUNT.equals(item);
        this.amountAdapter.mode = other ? 9 : 0;
        // A preset sets amount to its own text (for example "500"); "Other Amount" clears it, so
        // Submit then relies on the typed value.
        this.amount = other ? "" : item;
        ck.a_2.h0(yi.e1_2.d, app.coroutines.q_2.a, new AmountFieldInitializer(this, this.binding, null), 2);
        // Returns Unit so the method can serve directly as the adapter's Kotlin callback.
        return Unit.INSTANCE;
    }

    /** Back: to the screen the top-up was opened from. */
    public final void handleNavigationTarget() {
        // Only a TRUE result counts as having gone back; false or null falls back to nav_profile,
        // and without a controller nothing happens.
        if (!Boolean.TRUE.equals(popBack())) {
            NavController navController = navControllerOf(this);
            if (navController != null) {
                navController.navigate(R.id.nav_profile);
            }
        }
    }

    /** Creates the top-up (POST cyvoza) with the chosen method, then pays it (see pay). */
    public final void submitAmount(String amount) {
        View view = getView();
        // Without a chosen method no request is sent; the snackbar appears only while the view
        // still exists.
        if (this.paymentType == null || this.paymentType.isEmpty()) {
            if (view != null) {
                ViewUtils2.showErrorSnackbar(view, "Choose a payment method.", true, 0);
            }
            return;
        }
        // The indicator is started before the request and also stored in progressListener.
        LoadingIndicator loading = ViewUtils2.createFieldState(this.binding.btnSubmit, new View[]{this.binding.etAmount}, "Please wait...", 0);
        loading.startLoading();
        this.progressListener = loading;
        // The amount parameter, the chosen method name and FALSE are serialised together with Gson
        // as the POST body.
        String body = new Gson().toJson(new CyvozaBody(amount, this.paymentType, Boolean.FALSE));
        // Each Submit creates a new request and a new observer bound to the view lifecycle.
        new CheckoutSuccessFetcher(this.viewModel.getValue().authRepo, body).asLiveData()
                .observe(getViewLifecycleOwner(), value -> onTopUpCreated(loading, (Resource) value));
    }

    private void onTopUpCreated(LoadingIndicator loading, Resource resource) {
        // Only SUCCESS and ERROR stop the indicator; any other status is ignored, so loading keeps
        // running until one of those arrives.
        switch (resource.getStatus()) {
            case SUCCESS:
                loading.stopLoading();
                this.checkoutResult = (SuccessCheckout) resource.getData();
                // Saved first, then paid, so checkoutResult already holds the top-up while the
                // payment flow runs.
                pay(this.checkoutResult);
                break;
            case ERROR:
                loading.stopLoading();
                AlertDialogs.showErrorDialog(getActivity(), "", String.valueOf(resource.getMsg()), null, 12);
                break;
            default:
                break;
        }
    }

    /**
     * A card goes through the saved cards (or straight to the card dialog when there are none); a
     * wallet or bank becomes a payment method of its gateway type, then attached.
     */
    public final void pay(SuccessCheckout checkout) {
        String type = this.paymentType;
        if ("CARD".equals(type)) {
            // A card shows the loading dialog and fetches the saved cards; CardsResourceObserver
            // takes over with this checkout, and the return skips the gateway request below.
            this.loadingDialog.getValue().show();
            new FetchCardsResource(this.orderViewModel.getValue().getRepository(), "").asLiveData()
                    .observe(getViewLifecycleOwner(), value -> new CardsResourceObserver(this, checkout).invoke((Resource) value));
            return;
        }
        String gatewayType;
        String bankCode = null;
        String title;
        // submitAmount only calls pay after checking that paymentType is non-empty; a switch on a
        // null String would throw NullPointerException.
        switch (type) {
            case "GCASH":
                gatewayType = "gcash";
                title = getString(R.string.title_gcash);
                break;
            case "GRABPAY":
                gatewayType = "grab_pay";
                title = getString(R.string.title_grab_pay);
                break;
            // Both bank choices share the same gateway type and differ only in bankCode.
            case "UB":
                gatewayType = "dob";
                bankCode = "ubp";
                title = getString(R.string.title_ub);
                break;
            case "BPI":
                gatewayType = "dob";
                bankCode = "bpi";
                title = getString(R.string.title_bpi);
                break;
            // Every name not listed above, PAYMAYA included, takes this branch.
            default:
                gatewayType = "paymaya";
                title = getString(R.string.title_paymaya);
                break;
        }
        // PaymentIntentCallback carries the title and checkout on to the attach step; the error
        // listener starts with an empty loading reference and false.
        PaymentMethodRequest2 request = new PaymentMethodRequest2(gatewayType, new PaymentIntentCallback(this, title, checkout),
                new PaymentErrorListener(false, new Ref.ObjectRef(), this));
        // Stays null for every type except the two banks.
        request.bankCode = bankCode;
        // A new request queue is made for each request.
        Volley.newRequestQueue(requireContext()).add(request);
    }

    /**
     * Attaches the payment method to the top-up's payment intent at the gateway (its id is the
     * client key's prefix); the answer names the page to pay on (PaymentRedirectCallback).
     */
    public final void attachPaymentIntent(boolean showLoader, String title, String paymentMethodId, SuccessCheckout checkout) {
        if (!isAdded()) {
            // isAdded() is false once the fragment has left its activity.
            return; // the top-up screen is gone (Back): the gateway's late answer is dropped
        }
        // A null checkout or client key gives "", which leads to an empty intent id.
        String clientKey = checkout != null && checkout.getClientKey() != null ? checkout.getClientKey() : "";
        int cut = clientKey.indexOf("_client");
        // The part before "_client" is kept: a key "pi_abc_client_xyz" gives "pi_abc"; a key
        // without "_client" is used whole.
        String intentId = cut >= 0 ? clientKey.substring(0, cut) : clientKey;
        // The return URL is built from the transaction id, or from "" when there is no checkout.
        String returnUrl = network.ServerSettings.payUrl(checkout != null ? String.valueOf(checkout.getTransactionId()) : "");
        // Shared by the success and error callbacks; it starts empty.
        Ref.ObjectRef loading = new Ref.ObjectRef();
        // The gateway URL path includes the intent id from above.
        l3.i_2 request = new l3.i_2(1, network.ServerSettings.gatewayUrl("v1/payment_intents/" + intentId + "/attach"),
                new PaymentRedirectCallback(showLoader, loading, this, title, checkout),
                new PaymentErrorListener(showLoader, loading, this)) {
            @Override
            public byte[] g() throws JSONException {
                // The body has the shape {"data":{"attributes":{payment_method, client_key,
                // return_url}}}, encoded as UTF-8.
                JSONObject attributes = new JSONObject();
                attributes.put("payment_method", paymentMethodId);
                attributes.put("client_key", clientKey);
                attributes.put("return_url", returnUrl);
                return new JSONObject().put("data", new JSONObject().put("attributes", attributes)).toString()
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }

            @Override
            public String h() {
                // The JSON content type matches the body built in g().
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> j() {
                // Every request to the gateway sends the same headers.
                return gatewayHeaders();
            }
        };
        Volley.newRequestQueue(requireContext()).add(request);
    }

    /** The gateway's public key goes as the Basic user. */
    static Map<String, String> gatewayHeaders() {
        Map<String, String> headers = new java.util.HashMap<>();
        // Only the key is encoded, with no colon or password after it.
        byte[] key = "YOUR_PAYMONGO_PUBLIC_KEY".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // NO_WRAP keeps line breaks out of the Base64 text, so the header value stays on one line.
        headers.put("Authorization", "Basic " + android.util.Base64.encodeToString(key, android.util.Base64.NO_WRAP));
        return headers;
    }

    /** Opens the gateway's page to pay on; it returns to the backend's pay URL when done. */
    public final void launchCheckoutCoroutine(String title, String url, SuccessCheckout checkout) {
        NavController navController = navControllerOf(this);
        // The action carries add_cyvoza_type along with the title, URL and checkout; without a
        // controller or a checkout, nothing happens.
        if (navController != null && checkout != null) {
            navController.navigate(new ActionToCyvozaWeb(getAddCyvozaType(), title, url, checkout));
        }
    }

    public final void setCardIcon(int iconRes) {
        if (this.cardNumberEdit != null) {
            // The icon goes on the end side of the number field, and passing 0 clears it; nothing
            // happens before the card dialog has been built.
            this.cardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
        }
    }

    public final void hideCvcHint() {
        // Nothing happens until showCardDialog has set the image.
        if (this.cardCvcHintImage != null) {
            this.cardCvcHintImage.setVisibility(View.GONE);
        }
    }

    /**
     * The card dialog: number, expiry and CVC, checked as typed and again on Pay; a valid card is
     * created at the gateway (CardTokenRequest) and attached to the top-up.
     */
    public static void showCardDialog(AddCyvozaFragment fragment, SuccessCheckout checkout) {
        Context context = fragment.requireContext();
        View view = LayoutInflater.from(context).inflate(R.layout.paymaya_card_layout, null);
        // The fields are assigned before any watcher is added, because the handlers created below
        // read them through the fragment.
        fragment.cardNumberEdit = view.findViewById(R.id.payMayaVaultCardNumberEditText);
        fragment.cardNumberLayout = view.findViewById(R.id.payMayaVaultCardNumberTextInputLayout);
        fragment.expiryEdit = view.findViewById(R.id.payMayaVaultCardExpirationDateEditText);
        fragment.expiryLayout = view.findViewById(R.id.payMayaVaultCardExpirationDateTextInputLayout);
        fragment.cvcEdit = view.findViewById(R.id.payMayaVaultCardCvcEditText);
        fragment.cvcLayout = view.findViewById(R.id.payMayaVaultCardCvcTextInputLayout);
        fragment.cardCvcHintImage = view.findViewById(R.id.payMayaVaultCardCvcHintImage);
        fragment.hideCvcHint();
        // AddCyvozaExpiryHintSetter runs once, when the dialog is built.
        new AddCyvozaExpiryHintSetter(fragment).invoke();
        // On each change to the number, the card type is updated first and then the number is
        // checked.
        afterTextChanged(fragment.cardNumberEdit, text -> {
            new AddCyvozaCardTypeHandler(fragment).invoke(text);
            new CardInputValidator(fragment).invoke(text);
            return Unit.INSTANCE;
        });
        // On each change, the expiry error is cleared first and then the date is checked again.
        afterTextChanged(fragment.expiryEdit, text -> {
            new AddCyvozaDateErrorClearer(fragment).invoke(text);
            new AddCyvozaDateValidator(fragment).invoke(text);
            return Unit.INSTANCE;
        });
        // On each change, the CVC error is cleared first and then the CVC is checked again.
        afterTextChanged(fragment.cvcEdit, text -> {
            new AddCyvozaCvcErrorClearer(fragment).invoke(text);
            new AddCyvozaCvcValidator(fragment).invoke(text);
            return Unit.INSTANCE;
        });
        view.findViewById(R.id.payMayaVaultCardCvcHintButtonMask).setOnClickListener(new app.click.ClickDispatcher(4, fragment));
        Dialog dialog = new Dialog(context, R.style.DialogMaintenanceTheme);
        dialog.setContentView(view);
        // The dialog cannot be cancelled, so Back and taps outside do not close it; Cancel
        // dismisses it explicitly.
        dialog.setCancelable(false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.payMayaVaultPayButton).setOnClickListener(v -> {
            String number = ViewUtils2.getTextString(fragment.cardNumberEdit);
            String expiry = ViewUtils2.getTextString(fragment.expiryEdit);
            String cvc = ViewUtils2.getTextString(fragment.cvcEdit);
            // Each check is stored separately instead of being short-circuited, so all three
            // layouts show their errors in the same tap.
            boolean validNumber = CardFieldValidatorKt.isValidCardNumber(number, fragment.cardNumberLayout);
            boolean validExpiry = CardFieldValidatorKt.isValidExpiry(expiry, fragment.expiryLayout);
            boolean validCvc = CardFieldValidatorKt.isValidCvc(cvc, fragment.cvcLayout);
            if (!validNumber || !validExpiry || !validCvc) {
                return;
            }
            // The expiry is split on "/": "08/27" gives month "08" and year "27"; text without a
            // slash gives an empty year.
            String[] parts = expiry.split("/");
            Ref.ObjectRef loading = new Ref.ObjectRef();
            // The loading state is shown on the Pay button itself, with no fields passed.
            LoadingIndicator indicator = ViewUtils2.createFieldState(v, null, "Please wait...", 0);
            indicator.startLoading();
            // Stored in the shared reference so the error listener can reach the same indicator.
            loading.element = indicator;
            CardTokenRequest request = new CardTokenRequest(fragment, parts[0].trim(), parts.length > 1 ? parts[1].trim() : "",
                    response -> {
                        indicator.stopLoading();
                        try {
                            // The new payment method's id is read from data.id and attached to the
                            // top-up under CARD_TITLE.
                            String methodId = new JSONObject(response).getJSONObject("data").getString("id");
                            ck.a_2.h0(yi.e1_2.d, app.coroutines.q_2.a,
                                    new PaymentIntentCoroutine(fragment, checkout, CARD_TITLE, methodId, null), 2);
                        } catch (JSONException e) {
                            // A response that cannot be parsed is wrapped in a VolleyError and
                            // sent through the same error path, with false.
                            new PaymentErrorListener(false, loading, fragment).e(new com.android.volley.VolleyError(e));
                        }
                    },
                    new PaymentErrorListener(true, loading, fragment));
            Volley.newRequestQueue(context).add(request);
        });
        // Stored before show(), so paymentDialog already holds the dialog once it is on screen.
        fragment.paymentDialog = dialog;
        dialog.show();
    }

    private static void afterTextChanged(EditText field, kotlin.jvm.functions.Function1<String, Unit> action) {
        // Only afterTextChanged is forwarded, as a String; the other two callbacks do nothing.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                action.invoke(String.valueOf(s));
            }
        });
    }

    /** OK of the "card could not be used" dialog after the redirect could not be read. */
    public static final class EmptyCallbackA extends Lambda<Unit> implements Function0<Unit> {
        /**
         * A single shared no-op instance; the private constructor keeps it the only one.
         */
        public static final EmptyCallbackA INSTANCE = new EmptyCallbackA();

        private EmptyCallbackA() {
            // 0 is the lambda's arity: invoke takes no arguments.
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    /** OK of the "card could not be used" dialog after a gateway error. */
    public static final class EmptyCallbackB extends Lambda<Unit> implements Function0<Unit> {
        /**
         * A single shared no-op instance, like EmptyCallbackA.
         */
        public static final EmptyCallbackB INSTANCE = new EmptyCallbackB();

        private EmptyCallbackB() {
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
