/*
 * Displays a saved card's masked number and expiry in a themed dialog, attaches click handlers to
 * the CVC hint, pay and cancel controls, and exposes an OrderViewModel through a lazy holder. The
 * constructor chains small providers: FragmentProvider returns this fragment,
 * ViewModelOwnerProvider casts it to a ViewModelStoreOwner, and one Lazy of that owner feeds both
 * the store and extras providers, while a local provider reads viewModelFactory. S binds the
 * layout's views and fills the fields from card, and it must run before binding is read.
 * viewModelFactory has to be assigned before the factory provider is invoked.
 */
package app.payment.card;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galtenix.app.R;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import com.galtenix.app.vo.checkout.payment.Card;
import com.galtenix.app.vo.checkout.payment.CardDetails;

import app.binding.CardVaultBinding;
import kotlin.Lazy;
import app.ui.click.ClickDispatcher;
import app.di.ExtrasDialogContract;
import kotlin.jvm.functions.Function0;
import app.order.OrderViewModel;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pi.Reflection;
import app.ui3.ViewUtils2;

public final class CardPaymentFragment extends androidx.fragment.app.l_2 implements ExtrasDialogContract {
    /**
     * Set only by S, once every required view has been found; it stays null until then.
     */
    public CardVaultBinding binding;
    public final Card card;
    public final SuccessCheckout successCheckout;

    /**
     * Not assigned anywhere in this class, so outside code must set it before the view model is
     * created.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Built in the constructor from the provider chain; the factory it uses is read from
     * viewModelFactory at that point.
     */
    public final ViewModelLazy viewModel;
    public static CardPaymentListener listener;

    public CardPaymentFragment(Card card, SuccessCheckout successCheckout) {
        super(R.layout.paymaya_card_layout);
        Intrinsics.g(card, "card");
        this.card = card;
        this.successCheckout = successCheckout;

        // The constructor only builds the providers and invokes none of them itself, so nothing
        // here touches the owner or its store yet.
        Function0 ownerProducer = new FragmentProvider(this);
        Function0 viewModelStoreOwnerProvider = new ViewModelOwnerProvider((FragmentProvider) ownerProducer);
        kotlin.LazyThreadSafetyMode[] modes = kotlin.LazyThreadSafetyMode.values();
        // The store provider and the extras provider both read this one Lazy, so they work with
        // the same owner.
        Lazy viewModelStoreProvider = pi.j_2.S(viewModelStoreOwnerProvider);
        Function0 viewModelStoreProvider2 = new ViewModelStoreProvider(viewModelStoreProvider);
        Function0 extrasProvider = new ViewModelCreationExtrasProvider(viewModelStoreProvider);
        // Reads the field each time it is invoked instead of capturing a value, so a factory
        // assigned after construction is still picked up.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override // oi.Function0
            public final Object invoke() {
                ViewModelProvider.Factory factory = CardPaymentFragment.this.viewModelFactory;
                // With no factory set, this path never returns normally: the throw null after the
                // call raises a NullPointerException.
                if (factory == null) {
                    Intrinsics.n("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        }
        Function0 viewModelFactoryProvider = new ViewModelFactoryProvider();
        viewModel = r0_2.a(this, Reflection.a(OrderViewModel.class), viewModelStoreProvider2, extrasProvider, viewModelFactoryProvider);
    }

    /**
     * Looks up eleven views by id in a fixed order, and only when all of them are found does it
     * build the binding and fill in the card data. The first view that comes back null skips
     * everything else and falls through to the final throw.
     */
    @Override
    public final void S(View view) {
        Intrinsics.g(view, "view");
        // Tracks the id of the view being looked up, for the error message
        int i = R.id.btn_cancel;
        Button button = (Button) ck.a_2.M(view, R.id.btn_cancel);
        if (button != null) {
            i = R.id.img_item;
            // The animation view and the three TextInputLayouts are only checked for presence;
            // none of them is passed to the binding.
            if ((LottieAnimationView) ck.a_2.M(view, R.id.img_item) != null) {
                i = R.id.payMayaVaultCardCvcEditText;
                TextInputEditText textInputEditText2 = (TextInputEditText) ck.a_2.M(view, R.id.payMayaVaultCardCvcEditText);
                if (textInputEditText2 != null) {
                    i = R.id.payMayaVaultCardCvcHintButtonMask;
                    View viewFindViewById4 = ck.a_2.M(view, R.id.payMayaVaultCardCvcHintButtonMask);
                    if (viewFindViewById4 != null) {
                        i = R.id.payMayaVaultCardCvcHintImage;
                        ImageView imageView = (ImageView) ck.a_2.M(view, R.id.payMayaVaultCardCvcHintImage);
                        if (imageView != null) {
                            i = R.id.payMayaVaultCardCvcTextInputLayout;
                            if ((TextInputLayout) ck.a_2.M(view, R.id.payMayaVaultCardCvcTextInputLayout) != null) {
                                i = R.id.payMayaVaultCardExpirationDateEditText;
                                TextInputEditText textInputEditText3 = (TextInputEditText) ck.a_2.M(view, R.id.payMayaVaultCardExpirationDateEditText);
                                if (textInputEditText3 != null) {
                                    i = R.id.payMayaVaultCardExpirationDateTextInputLayout;
                                    if ((TextInputLayout) ck.a_2.M(view, R.id.payMayaVaultCardExpirationDateTextInputLayout) != null) {
                                        i = R.id.payMayaVaultCardNumberEditText;
                                        TextInputEditText textInputEditText4 = (TextInputEditText) ck.a_2.M(view, R.id.payMayaVaultCardNumberEditText);
                                        if (textInputEditText4 != null) {
                                            i = R.id.payMayaVaultCardNumberTextInputLayout;
                                            if ((TextInputLayout) ck.a_2.M(view, R.id.payMayaVaultCardNumberTextInputLayout) != null) {
                                                i = R.id.payMayaVaultPayButton;
                                                Button viewFindViewById11 = (Button) ck.a_2.M(view, R.id.payMayaVaultPayButton);
                                                if (viewFindViewById11 != null) {
                                                    LinearLayout layout = (LinearLayout) view;
                                                    // Passes the views in this order: cancel button, CVC
                                                    // field, hint mask, hint image, expiry field, number
                                                    // field, pay button.
                                                    this.binding = new CardVaultBinding(button, textInputEditText2, viewFindViewById4, imageView, textInputEditText3, textInputEditText4, viewFindViewById11);

                                                    // The number and expiry fields show stored card data
                                                    // rather than take input, so disableView is applied
                                                    // to both before their text is set.
                                                    ViewUtils2.disableView(textInputEditText4);
                                                    ViewUtils2.disableView(textInputEditText3);

                                                    StringBuilder sb = new StringBuilder();
                                                    // The last four digits follow a fixed mask, so last4
                                                    // "4242" gives "**** **** **** 4242". With no
                                                    // payment details, append adds the text "null" after
                                                    // the mask.
                                                    sb.append("**** **** **** ");
                                                    CardDetails paymentMethodDetails = this.card.getPaymentMethodDetails();
                                                    sb.append(paymentMethodDetails != null ? paymentMethodDetails.getLast4() : null);
                                                    String string = sb.toString();
                                                    textInputEditText4.setText(string);

                                                    StringBuilder sb2 = new StringBuilder();
                                                    CardDetails paymentMethodDetails2 = this.card.getPaymentMethodDetails();
                                                    // Month and year are joined by a slash with no
                                                    // padding added here, so month 7 and year 27 give
                                                    // "7/27". If the details are missing, each side
                                                    // becomes "null".
                                                    sb2.append(paymentMethodDetails2 != null ? paymentMethodDetails2.getExpMonth() : null);
                                                    sb2.append('/');
                                                    CardDetails paymentMethodDetails3 = this.card.getPaymentMethodDetails();
                                                    sb2.append(paymentMethodDetails3 != null ? paymentMethodDetails3.getExpYear() : null);
                                                    String string2 = sb2.toString();
                                                    textInputEditText3.setText(string2);

                                                    CardVaultBinding cardVaultBinding = this.binding;
                                                    if (cardVaultBinding == null) {
                                                        Intrinsics.n("binding");
                                                        throw null;
                                                    }
                                                    // The same listener class serves the CVC hint mask
                                                    // with 0 and the cancel button with 1. Only the int
                                                    // argument differs between the two.
                                                    View.OnClickListener onClickListener = new CvcHintClickListener(this, 0);
                                                    cardVaultBinding.payMayaVaultCardCvcHintButtonMask.setOnClickListener(onClickListener);
                                                    View.OnClickListener onClickListener2 = new ClickDispatcher(21, this);
                                                    cardVaultBinding.btnPay.setOnClickListener(onClickListener2);
                                                    View.OnClickListener onClickListener3 = new CvcHintClickListener(this, 1);
                                                    cardVaultBinding.btnCancel.setOnClickListener(onClickListener3);

                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point i holds the id of the missing
        // view, so a layout without payMayaVaultPayButton reports that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    /**
     * Returns the same style that onCreateDialog passes to CardPaymentDialog, so the fragment and
     * its dialog use one theme.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final int getTheme() {
        return R.style.DialogMaintenanceTheme;
    }

    /**
     * Supplies a CardPaymentDialog in place of a plain dialog, so a back press dismisses it.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context contextX = X();
        return new CardPaymentDialog(contextX, R.style.DialogMaintenanceTheme);
    }
}
