/*
 * Handles clicks for many screens by switching on an integer action code fixed at construction.
 * Each case casts the stored target and argument to the types it expects, then acts. Case 0
 * navigates Up. Cases 1 and 2 validate an amount field before submitting it. Cases 3, 6, 7, 8, 10
 * and the default forward a list item to a callback on the adapter or holder. Case 4 starts an
 * increment action, case 5 shows a fee dialog, and case 9 opens order details.
 */
package app.nav;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.m_2;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.ui.qr.QrOrderFragment;
import com.galtenix.app.vo.chat.room.Room;
import com.galtenix.app.vo.checkout.fee.OtherFee;
import com.galtenix.app.vo.order.current.CurrentOrder;
import com.galtenix.app.vo.order.extra.Extra;
import com.galtenix.app.vo.order.history.HistoryOrder;
import com.galtenix.app.vo.order.qr.QrOrder;
import com.galtenix.app.vo.order.tip.RiderTipBody;
import com.galtenix.app.vo.product.Product;
import com.galtenix.app.vo.search.SearchStore;

import com.google.gson.Gson;

import app.ui.addons.TipDialogFragment;

import app.binding.AddCyvozaBinding;

import app.checkout.IncrementCountAction;
import app.checkout.NoOpAction2;

import app.order.ExtraViewHolder;

import app.orderhistory.HistoryOrderAdapter;

import app.orders.CurrentOrderAdapter;

import app.ui2.ProductAdapter;

import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import rooms.RoomsAdapter;

import search.SearchStoreViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import yi.e1_2;
import yi.s0_2;

/**
 * The action code must match the objects passed in, because each case casts them without checking.
 * A wrong pairing throws ClassCastException on the first click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, action, argument, which differs from the field order.
     */
    public ClickHandler(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        String defaultNote = null;
        Object instance = this.argument;
        Object source = this.target;
        switch (action) {

            case 0: {
                NavController navController = (NavController) source;
                AppBarConfiguration configuration = (AppBarConfiguration) instance;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                Intrinsics.checkNotNullParameter(configuration, "$configuration");
                NavDestination destination = navController.getCurrentDestination();
                androidx.customview.widget.Openable drawerLayout = configuration.drawerLayout;
                // The drawer opens only when all three hold: a drawer exists, there is a current
                // destination, and that destination is top-level. Anything else tries to pop the
                // back stack instead.
                if (drawerLayout != null && destination != null && configuration.isTopLevelDestination(destination)) {
                    drawerLayout.open();
                } else if (!navController.popBackStack()) {
                    AppBarConfiguration.UpFallbackListener listener = configuration.upFallback;
                    if (listener != null) {
                        listener.onUpFallback();
                    }
                }
                return;
            }

            case 1: {
                AddCyvozaFragment fragment = (AddCyvozaFragment) source;
                View parentView = (View) instance;
                int i = AddCyvozaFragment.NO_AMOUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(parentView, "$view");
                AddCyvozaBinding binding2 = fragment.binding;
                // Every read of fragment.binding checks it again and throws if it was never set.
                // The same applies to each later binding access in this case.
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String amount;
                // When the field is enabled, the amount comes from the user's text. Otherwise it
                // comes from fragment.amount.
                if (binding2.amountEdit.isEnabled()) {
                    AddCyvozaBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText etAmount2 = binding4.amountEdit;
                    Intrinsics.checkNotNullExpressionValue(etAmount2, "etAmount");
                    // A true result from validateRequired ends the click without submitting and
                    // without showing the snackbar.
                    if (ViewUtils2.validateRequired(etAmount2, null, 7)) {
                        return;
                    }
                    AddCyvozaBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText etAmount3 = binding5.amountEdit;
                    Intrinsics.checkNotNullExpressionValue(etAmount3, "etAmount");
                    // The text goes through wi.i_2.F0 with "," and "" before parsing. parseInt
                    // throws NumberFormatException if the result is not a whole number that fits
                    // in an int.
                    int parsedAmount = Integer.parseInt(wi.i_2.F0(ViewUtils2.getTextString(etAmount3), ",", ""));
                    // Intrinsics.compare returns -1, 0 or 1, so this test means the amount is at
                    // least 100. For example, 100 and 250 are submitted, while 99 falls through to
                    // the error snackbar.
                    if (Intrinsics.compare(parsedAmount, 100) == 0 || Intrinsics.compare(parsedAmount, 100) == 1) {
                        AddCyvozaBinding binding6 = fragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText etAmount4 = binding6.amountEdit;
                        Intrinsics.checkNotNullExpressionValue(etAmount4, "etAmount");
                        // The submitted string is read from the field again, not rebuilt from
                        // parsedAmount. Leading zeros and other text formatting therefore survive.
                        amount = wi.i_2.F0(ViewUtils2.getTextString(etAmount4), ",", "");
                        fragment.submitAmount(amount);
                        return;
                    }
                } else {
                    String str = fragment.amount;
                    // These two checks together mean the stored amount is at least 100. A null
                    // stored amount skips both and falls through to the snackbar.
                    if (str != null && Intrinsics.compare(Integer.parseInt(str), 100) == 0) {
                        amount = fragment.amount;
                        fragment.submitAmount(amount);
                        return;
                    }
                    String str2 = fragment.amount;
                    if (str2 != null && Intrinsics.compare(Integer.parseInt(str2), 100) == 1) {
                        amount = fragment.amount;
                        fragment.submitAmount(amount);
                        return;
                    }
                }
                // This is reached when an amount is below 100 or the stored amount is null.
                ViewUtils2.showErrorSnackbar(parentView, fragment.W().getString(R.string.minimum_cyvoza), true, 28);
                return;
            }
            case 2: {
                TipDialogFragment fragment = (TipDialogFragment) source;
                com.google.android.material.datepicker.c_2 dialog = (com.google.android.material.datepicker.c_2) instance;
                int i = TipDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                com.google.android.material.datepicker.c_2 binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                EditText etAmount = (EditText) binding.d;
                Intrinsics.checkNotNullExpressionValue(etAmount, "etAmount");
                // The tip is processed only when validateRequired returns false. Otherwise the
                // click does nothing.
                if (!ViewUtils2.validateRequired(etAmount, null, 7)) {
                    com.google.android.material.datepicker.c_2 binding6 = fragment.binding;
                    if (binding6 != null) {
                        EditText etAmount4 = (EditText) binding6.d;
                        Intrinsics.checkNotNullExpressionValue(etAmount4, "etAmount");
                        double tipAmount = Double.parseDouble(wi.i_2.F0(ViewUtils2.getTextString(etAmount4), ",", ""));
                        // A tip below 1, such as 0.5, marks the field held by the captured dialog
                        // binding, not fragment.binding. It sets an error text and the error
                        // background, and nothing is sent.
                        if (tipAmount < 1) {
                            EditText etAmount6 = (EditText) dialog.d;
                            etAmount6.setError("Minimum of 1");
                            Context context = fragment.X();
                            Object lock = d0.a_2.a;
                            etAmount6.setBackground(d0.a_2.a_3.b(context, R.drawable.bg_error_field));
                        } else {
                            // The field is parsed a second time to set the tip. The body is then
                            // serialised with Gson, and the JSON string goes to onSelected before
                            // e0(false, false) is called on the fragment.
                            RiderTipBody body = new RiderTipBody(null, 1, null);
                            com.google.android.material.datepicker.c_2 binding9 = fragment.binding;
                            if (binding9 != null) {
                                EditText etAmount5 = (EditText) binding9.d;
                                Intrinsics.checkNotNullExpressionValue(etAmount5, "etAmount");
                                body.setTip(Double.parseDouble(wi.i_2.F0(ViewUtils2.getTextString(etAmount5), ",", "")));
                                Gson gson = new Gson();
                                String convertedJsonString = gson.toJson(body);
                                fragment.onSelected.invoke(convertedJsonString.toString());
                                fragment.e0(false, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 3: {
                RoomsAdapter roomsAdapter = (RoomsAdapter) source;
                Room room = (Room) instance;
                m_2.d_2 itemCallback = RoomsAdapter.DIFF_CALLBACK;
                Intrinsics.checkNotNullParameter(roomsAdapter, "this$0");
                // The room is passed on as given, so a null room reaches onRoomClick.
                roomsAdapter.onRoomClick.invoke(room);
                return;
            }
            case 4: {
                IntRef quantity = (IntRef) source;
                CheckoutFragment checkoutFragment = (CheckoutFragment) instance;
                int positionStart = CheckoutFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(quantity, "$quantity");
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                e1_2 scope = e1_2.d;
                fj.c_2 scheduler = s0_2.a;
                // IncrementCountAction receives the fragment and the shared quantity ref, so the
                // work it runs can read and change the same counter the surrounding code holds. It
                // is handed to ck.a_2.h0 together with e1_2.d and dj.q_2.a.
                ck.a_2.h0(scope, dj.q_2.a, new IncrementCountAction(checkoutFragment, null, quantity), 2);
                return;
            }
            case 5: {
                CheckoutFragment checkoutFragment2 = (CheckoutFragment) source;
                OtherFee other_fee = (OtherFee) instance;
                int i2 = CheckoutFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(checkoutFragment2, "this$0");
                // A null fee gives a null label and a null note, since defaultNote stays null. The
                // dialog is still shown in that case.
                String label = other_fee != null ? other_fee.getLabel() : null;
                String note = other_fee != null ? other_fee.getNote() : defaultNote;
                NoOpAction2 noOpAction2 = NoOpAction2.instance;
                AlertDialogs.showCustomDialog(checkoutFragment2.W(), R.raw.anim_info, label, note, "OK", true, noOpAction2);
                return;
            }
            case 6: {
                ExtraViewHolder holder = (ExtraViewHolder) source;
                Extra extra = (Extra) instance;
                m_2.d_2 itemCallback2 = ExtraViewHolder.DIFF_CALLBACK;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // A null extra throws NullPointerException here, so onExtraClick is never called
                // with null.
                Intrinsics.checkNotNull(extra);
                holder.onExtraClick.invoke(extra);
                return;
            }
            case 7: {
                CurrentOrder currentOrder = (CurrentOrder) source;
                CurrentOrderAdapter currentOrderAdapter = (CurrentOrderAdapter) instance;
                m_2.d_2 itemCallback3 = CurrentOrderAdapter.diffCallback;
                Intrinsics.checkNotNullParameter(currentOrderAdapter, "this$0");
                // A null order is ignored silently, unlike the extra and store cases, which throw.
                if (currentOrder != null) {
                    currentOrderAdapter.listener.invoke(currentOrder);
                    return;
                }
                return;
            }
            case 8: {
                HistoryOrder historyOrder = (HistoryOrder) source;
                HistoryOrderAdapter historyOrderAdapter = (HistoryOrderAdapter) instance;
                m_2.d_2 itemCallback4 = HistoryOrderAdapter.orderDiffCallback;
                Intrinsics.checkNotNullParameter(historyOrderAdapter, "this$0");
                // A null history order is ignored in the same way, so onOrderClick only receives
                // non-null orders.
                if (historyOrder != null) {
                    historyOrderAdapter.onOrderClick.invoke(historyOrder);
                    return;
                }
                return;
            }
            case 9: {
                QrOrderFragment qrOrderFragment = (QrOrderFragment) source;
                QrOrder data = (QrOrder) instance;
                int i3 = QrOrderFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(qrOrderFragment, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                NavController navController2 = qrOrderFragment.findNavController();
                Bundle bundle = new Bundle();
                // The detail screen receives the order id and a pager position of 0.
                bundle.putInt("order_id", data.getOrderId());
                bundle.putInt("pager_position", 0);
                navController2.navigate(R.id.action_to_order_detail, bundle);
                return;
            }
            case 10: {
                SearchStoreViewHolder holder2 = (SearchStoreViewHolder) source;
                SearchStore store = (SearchStore) instance;
                m_2.d_2 itemCallback5 = SearchStoreViewHolder.itemCallback;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                // A null store throws here before onStoreClick is reached.
                Intrinsics.checkNotNull(store);
                holder2.onStoreClick.invoke(store);
                return;
            }
            // Every action code outside 0 to 10 lands here. That includes negative codes and codes
            // above 10, so any such code must come with a ProductAdapter target.
            default: {
                ProductAdapter productAdapter = (ProductAdapter) source;
                Product product = (Product) instance;
                m_2.d_2 itemCallback6 = ProductAdapter.itemCallback;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                // The product is not null-checked, so onItemClick can receive null.
                productAdapter.onItemClick.invoke(product);
                return;
            }
        }
    }
}
