/*
 * Observer callback that rebuilds the checkout screen's payment method rows each time a successful
 * resource arrives. It clears the container, keeps only methods whose name passes the check
 * against the seven supported codes and whose hidden flag is exactly false, then inflates one row
 * per remaining method with an icon, label, note, enabled state and click listener. The first row
 * is preselected and its code written into the fragment's paymentMethod field, so the fragment
 * holds a selection before the user taps anything.
 */
package app.checkout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cyvoza.payment.PaymentClickListener;
import app.binding.CheckoutFragmentBinding;
import app.listitem.PaymentMethodItemBinding;
import app.ui3.ViewUtils2;
import com.galtenix.app.R;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.checkout.payment.PaymentMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodsRenderer extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public PaymentMethodsRenderer(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    /**
     * Any status other than SUCCESS leaves the existing rows untouched, and a null resource or
     * null status returns at once.
     */
    public final Object invoke(Object obj) {
        Status status;
        List supportedList;
        ArrayList visibleList;
        Resource resource = (Resource) obj;
        if (resource != null) {
            status = resource.getStatus();
        } else {
            status = null;
        }
        if (status == null) {
            return Unit.INSTANCE;
        }
        if (status == Status.SUCCESS) {
            CheckoutFragment checkoutFragment = this.fragment;
            CheckoutFragmentBinding checkoutFragmentBinding = checkoutFragment.binding;
            // binding is a late-initialised property; reading it before it is set throws
            // UninitializedPropertyAccessException instead of rendering.
            if (checkoutFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clearing first keeps repeated SUCCESS emissions from stacking duplicate rows in the
            // container.
            checkoutFragmentBinding.layPaymentMethod.removeAllViews();
            List data = (List) resource.getData();
            // Null data yields no rows at all, but the container has already been emptied, so the
            // section ends up blank.
            if (data != null) {
                Iterable iterable = (Iterable) data;
                ArrayList supportedMethods = new ArrayList();
                for (Object next : iterable) {
                    // Keeps a method when di.p_2.h1 accepts its name against the list built by
                    // ck.a_2.G0 from the seven codes; the icon, label and selection switches below
                    // handle the same seven.
                    if (di.p_2.h1(ck.a_2.G0(new String[]{"CYVOZA", "GCASH", "CARD", "PAYMAYA", "GRABPAY", "UB", "BPI"}),
                            ((PaymentMethod) next).getName())) {
                        supportedMethods.add(next);
                    }
                }
                supportedList = di.p_2.z1(supportedMethods);
            } else {
                supportedList = null;
            }
            List supported = supportedList;
            if (supported != null) {
                Iterable supportedIterable = (Iterable) supported;
                visibleList = new ArrayList();
                for (Object candidate : supportedIterable) {
                    // Only an explicit Boolean.FALSE passes, so a hidden value of null is dropped
                    // along with true and methods that omit the flag are never shown.
                    if (Intrinsics.areEqual(((PaymentMethod) candidate).getHidden(), Boolean.FALSE)) {
                        visibleList.add(candidate);
                    }
                }
            } else {
                visibleList = null;
            }
            // visible is null only when data was null; then size stays 0 and the loop is skipped.
            List visible = visibleList;
            int size = 0;
            if (visible != null) {
                size = visible.size();
            }
            // Indexes run over the visible list, so position 0 is the first visible method, not
            // the first one in the response.
            int i = 0;
            while (i < size) {
                PaymentMethod paymentMethod = null;
                if (visible != null) {
                    paymentMethod = (PaymentMethod) visible.get(i);
                }
                // binding is re-read and checked on each pass; addBinding is the one whose
                // container receives the finished row.
                CheckoutFragmentBinding addBinding = checkoutFragment.binding;
                if (addBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The boxed index is stored as the row's tag and also decides preselection below.
                Integer position = i;
                CheckoutFragmentBinding layoutBinding = checkoutFragment.binding;
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout container = layoutBinding.layPaymentMethod;
                Intrinsics.checkNotNullExpressionValue(container, "layPaymentMethod");
                // Each row is inflated with the container passed in, and is added to it with
                // addView only at the end of this iteration, after its views are filled.
                PaymentMethodItemBinding itemBinding = PaymentMethodItemBinding.inflate(checkoutFragment.s(), container);
                ((LinearLayout) itemBinding.root).setTag(position);
                String nameForIcon = paymentMethod != null ? paymentMethod.getName() : null;
                int iconRes = 0;
                // A null name leaves iconRes at 0, as does any name outside the seven codes.
                if (nameForIcon != null) {
                    switch (nameForIcon) {
                        case "PAYMAYA":
                            iconRes = R.drawable.ic_paymaya_new;
                            break;
                        case "UB":
                            // drawable resource id
                            iconRes = 2131231095;
                            break;
                        case "BPI":
                            // drawable resource id
                            iconRes = 2131230967;
                            break;
                        case "CARD":
                            iconRes = R.drawable.ic_credit_card;
                            break;
                        case "CYVOZA":
                            iconRes = R.drawable.ic_order_ready_cyvoza;
                            break;
                        case "GCASH":
                            iconRes = R.drawable.ic_g_cash;
                            break;
                        case "GRABPAY":
                            iconRes = R.drawable.ic_grab_pay_new;
                            break;
                        default:
                            iconRes = 0;
                            break;
                    }
                }
                String nameForLabel = paymentMethod != null ? paymentMethod.getName() : null;
                String label = "";
                // The label is the readable name shown in the row; an unrecognised or null name
                // shows an empty label.
                if (nameForLabel != null) {
                    switch (nameForLabel) {
                        case "PAYMAYA":
                            label = "PayMaya";
                            break;
                        case "UB":
                            label = "UnionBank";
                            break;
                        case "BPI":
                            label = "Bank of the Philippine Islands";
                            break;
                        case "CARD":
                            label = "Credit/Debit Card";
                            break;
                        case "CYVOZA":
                            label = "ORCyvoza";
                            break;
                        case "GCASH":
                            label = "GCash";
                            break;
                        case "GRABPAY":
                            label = "Grab Pay";
                            break;
                        default:
                            label = "";
                            break;
                    }
                }
                Context context = checkoutFragment.X();
                Object lock = d0.a_2.a;
                // The drawable from d0.a_2.a_3.b for iconRes is placed at its intrinsic size as
                // the left compound drawable of the name.
                Drawable drawable = d0.a_2.a_3.b(context, iconRes);
                ((TextView) itemBinding.tvName).setText(label);
                ((TextView) itemBinding.tvCcReason).setText(paymentMethod != null ? paymentMethod.getNote() : null);
                ((TextView) itemBinding.tvName).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // Only the first visible row is marked selected and only its code is written to
                // the fragment, so the default choice is whichever method comes first after
                // filtering.
                if (position != null && position.intValue() == 0) {
                    ((LinearLayout) itemBinding.root).setSelected(true);
                    String nameForCode = paymentMethod != null ? paymentMethod.getName() : null;
                    // The code starts as the first case's value, so that case needs no assignment;
                    // every other known name maps to itself, and an unknown or null name gives an
                    // empty string.
                    String code = "PAYMAYA";
                    if (nameForCode != null) {
                        switch (nameForCode) {
                            case "PAYMAYA":
                                break;
                            case "UB":
                                code = "UB";
                                break;
                            case "BPI":
                                code = "BPI";
                                break;
                            case "CARD":
                                code = "CARD";
                                break;
                            case "CYVOZA":
                                code = "CYVOZA";
                                break;
                            case "GCASH":
                                code = "GCASH";
                                break;
                            case "GRABPAY":
                                code = "GRABPAY";
                                break;
                            default:
                                code = "";
                                break;
                        }
                    } else {
                        code = "";
                    }
                    checkoutFragment.paymentMethod = code;
                }
                LinearLayout root = (LinearLayout) itemBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Visibility is the inverse of hidden, and a null hidden passes null on to
                // setVisibleIfTrue.
                Boolean hidden = paymentMethod != null ? paymentMethod.getHidden() : null;
                ViewUtils2.setVisibleIfTrue(root, hidden != null ? Boolean.valueOf(!hidden.booleanValue()) : null);
                TextView reasonView = (TextView) itemBinding.tvCcReason;
                Intrinsics.checkNotNullExpressionValue(reasonView, "tvCcReason");
                // The reason line is asked to show only for a note with at least one character: a
                // zero-length note gives false and a null note passes null.
                String note = paymentMethod != null ? paymentMethod.getNote() : null;
                ViewUtils2.setVisibleIfTrue(reasonView, note != null ? Boolean.valueOf(note.length() > 0) : null);
                // Only an explicit Boolean.TRUE disables the row, so a null method or a null
                // disabled flag leaves it enabled.
                if (paymentMethod == null || !Intrinsics.areEqual(paymentMethod.getDisabled(), Boolean.TRUE)) {
                    LinearLayout enabledRoot = (LinearLayout) itemBinding.root;
                    Intrinsics.checkNotNullExpressionValue(enabledRoot, "getRoot(...)");
                    ViewUtils2.enableView(enabledRoot);
                } else {
                    LinearLayout disabledRoot = (LinearLayout) itemBinding.root;
                    Intrinsics.checkNotNullExpressionValue(disabledRoot, "getRoot(...)");
                    ViewUtils2.disableView(disabledRoot);
                }
                String noteText;
                // Note length picks the reason text size: null or under 25 characters gives 8sp,
                // 25 or more gives 12sp; for example a 24-character note is 8sp and a 40-character
                // one 12sp.
                if (paymentMethod == null || (noteText = paymentMethod.getNote()) == null || noteText.length() < 25) {
                    TextView shortReasonView = (TextView) itemBinding.tvCcReason;
                    float f = 8.0f;
                    shortReasonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
                } else {
                    TextView longReasonView = (TextView) itemBinding.tvCcReason;
                    float f = 12.0f;
                    longReasonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
                }
                ((LinearLayout) itemBinding.root).setOnClickListener(new PaymentClickListener(checkoutFragment, itemBinding, paymentMethod, 2));
                // The click listener set just before gets the fragment, this row's binding and its
                // method; the row then joins the container in list order.
                LinearLayout itemRoot = (LinearLayout) itemBinding.root;
                Intrinsics.checkNotNullExpressionValue(itemRoot, "getRoot(...)");
                addBinding.layPaymentMethod.addView(itemRoot);
                i++;
            }
        }
        return Unit.INSTANCE;
    }
}
