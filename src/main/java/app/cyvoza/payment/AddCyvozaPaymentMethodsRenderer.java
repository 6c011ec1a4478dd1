/*
 * Rebuilds the fragment's payment-method rows from a loaded resource. Only a SUCCESS status acts;
 * a null resource, a null status or any other status leaves the rows untouched. Methods pass a
 * name filter and then a hidden filter. Each one left is inflated into a row that gets an icon,
 * label, note, enabled state and click listener, and is tagged with its position. The first row
 * also writes its type into fragment.paymentType, which is the only fragment field this renderer
 * assigns.
 */
package app.cyvoza.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.checkout.payment.PaymentMethod;
import app.listitem.PaymentMethodItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.AddCyvozaBinding;
import app.ui3.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

// Fills the payment method list once the methods have loaded
public final class AddCyvozaPaymentMethodsRenderer extends Lambda implements Function1 {
    public AddCyvozaPaymentMethodsRenderer(AddCyvozaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object value) {
        Resource resource = (Resource) value;
        Status status = null;
        if (resource != null) {
            status = resource.getStatus();
        }

        // Only SUCCESS is handled. LOADING, ERROR and null statuses fall through to return Unit
        // with no view changes.
        if (status != null) {
            switch (status) {
                case SUCCESS: {
                    AddCyvozaFragment fragment = this.fragment;
                    // binding must be set before a success arrives; otherwise the Kotlin intrinsic
                    // throws and names binding.
                    AddCyvozaBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // Clears existing views before adding new ones to avoid duplication
                    ((LinearLayout) binding.layPaymentMethod).removeAllViews();
                    // A null data list makes supported, visible and size become null, null and 0.
                    // The container is then left empty after the clear above.
                    List data = (List) resource.getData();
                    List supported;
                    if (data != null) {
                        // The filters keep the order of the loaded list and only remove elements.
                        ArrayList filtered = new ArrayList<>();
                        for (Object element : (Iterable) data) {
                            PaymentMethod method = (PaymentMethod) element;
                            // Filters out payment options that are not supported
                            if (di.p_2.h1(ck.a_2.G0(new String[]{"GCASH", "CARD", "PAYMAYA", "GRABPAY", "UB", "BPI"}),
                                    method.getName())) {
                                filtered.add(element);
                            }
                        }
                        supported = di.p_2.z1(filtered);
                    } else {
                        supported = null;
                    }

                    ArrayList visible;
                    if (supported != null) {
                        visible = new ArrayList<>();
                        for (Object element : (Iterable) supported) {
                            // Only an explicit FALSE keeps a method. Hidden true and hidden null
                            // are both dropped, so a method with no hidden flag never gets a row.
                            if (Intrinsics.areEqual(((PaymentMethod) element).getHidden(), Boolean.FALSE)) {
                                visible.add(element);
                            }
                        }
                    } else {
                        visible = null;
                    }

                    int size;
                    if (visible != null) {
                        size = visible.size();
                    } else {
                        size = 0;
                    }

                    // Each index from 0 to size minus 1 becomes one row, so three visible methods
                    // give rows tagged 0, 1 and 2.
                    int index = 0;
                    while (index < size) {
                        PaymentMethod method;
                        if (visible != null) {
                            method = (PaymentMethod) visible.get(index);
                        } else {
                            method = null;
                        }

                        // binding is read and null-checked again on every pass, so each row uses
                        // the fragment's current binding.
                        AddCyvozaBinding binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        ViewGroup container = (LinearLayout) binding1.layPaymentMethod;
                        // The tag is the row's position in the visible list, not in the loaded
                        // list. A method that follows two filtered-out entries can still get tag
                        // 0.
                        Integer tag = index;
                        AddCyvozaBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        LinearLayout layPaymentMethod = (LinearLayout) binding2.layPaymentMethod;
                        Intrinsics.checkNotNullExpressionValue(layPaymentMethod, "layPaymentMethod");
                        // The row is inflated against layPaymentMethod but is only added to the
                        // container by addView at the end of the pass, after it is fully set up.
                        PaymentMethodItemBinding itemBinding = PaymentMethodItemBinding.inflate(fragment.s(), layPaymentMethod);
                        ((LinearLayout) itemBinding.root).setTag(tag);

                        String name;
                        if (method != null) {
                            name = method.getName();
                        } else {
                            name = null;
                        }

                        // selectedType starts as the first accepted name and is only read for the
                        // row at index 0.
                        String selectedType = "PAYMAYA";
                        int iconRes;
                        // A null name, or a name outside these six cases, gives icon resource 0.
                        if (name != null) {
                            switch (name) {
                                case "PAYMAYA":
                                    iconRes = R.drawable.ic_paymaya_new;
                                    break;
                                case "UB":
                                    iconRes = 2131231095;
                                    break;
                                case "BPI":
                                    iconRes = 2131230967;
                                    break;
                                case "CARD":
                                    iconRes = R.drawable.ic_credit_card;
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
                        } else {
                            iconRes = 0;
                        }

                        String name1;
                        if (method != null) {
                            name1 = method.getName();
                        } else {
                            name1 = null;
                        }

                        // A null or unmatched name leaves the label empty.
                        String label = "";
                        if (name1 != null) {
                            switch (name1) {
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
                                case "GCASH":
                                    label = "G Cash";
                                    break;
                                case "GRABPAY":
                                    label = "Grab Pay";
                                    break;
                                default:
                                    label = "";
                                    break;
                            }
                        }

                        Context context = fragment.X();
                        // The drawable for iconRes, including 0 for unmatched names, goes on the
                        // left side of the name text. The note text is set as null when there is
                        // no method.
                        Drawable drawable = d0.a_2.a_3.b(context, iconRes);
                        ((TextView) itemBinding.name).setText(label);
                        ((TextView) itemBinding.note).setText(method != null ? method.getNote() : null);
                        ((TextView) itemBinding.name).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        // hasNote starts true, and only a zero-length note turns it false.
                        boolean hasNote = true;
                        // The first method starts out selected
                        if (tag != null && tag.intValue() == 0) {
                            ((LinearLayout) itemBinding.root).setSelected(true);
                            // For the first row only, the name is mapped to a type. The first
                            // accepted name keeps the default, and an unmatched or null name
                            // stores an empty type.
                            String name2;
                            if (method != null) {
                                name2 = method.getName();
                            } else {
                                name2 = null;
                            }

                            if (name2 != null) {
                                switch (name2) {
                                    case "PAYMAYA":
                                        break;
                                    case "UB":
                                        selectedType = "UB";
                                        break;
                                    case "BPI":
                                        selectedType = "BPI";
                                        break;
                                    case "CARD":
                                        selectedType = "CARD";
                                        break;
                                    case "GCASH":
                                        selectedType = "GCASH";
                                        break;
                                    case "GRABPAY":
                                        selectedType = "GRABPAY";
                                        break;
                                    default:
                                        selectedType = "";
                                        break;
                                }
                            } else {
                                selectedType = "";
                            }

                            // Only row 0 writes paymentType, so later rows never change the
                            // initial selection made while rendering.
                            fragment.paymentType = selectedType;
                        }

                        LinearLayout root = (LinearLayout) itemBinding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        Boolean hidden;
                        Boolean shown;
                        // shown is the opposite of hidden, or null when the method or its flag is
                        // null.
                        if (method != null && (hidden = method.getHidden()) != null) {
                            shown = !hidden;
                        } else {
                            shown = null;
                        }

                        ViewUtils2.setVisibleIfTrue(root, shown);
                        TextView noteView = (TextView) itemBinding.note;
                        Intrinsics.checkNotNullExpressionValue(noteView, "tvCcReason");
                        String note;
                        Boolean noteShown;
                        // Example: a note of "" gives false and hides the note view, a note of
                        // "Fee applies" gives true, and a null note passes null.
                        if (method != null && (note = method.getNote()) != null) {
                            if (note.length() <= 0) {
                                hasNote = false;
                            }
                            noteShown = hasNote;
                        } else {
                            noteShown = null;
                        }

                        ViewUtils2.setVisibleIfTrue(noteView, noteShown);
                        // Only an explicit TRUE disables the row; a false or null disabled flag
                        // enables it.
                        if (method != null && Intrinsics.areEqual(method.getDisabled(), Boolean.TRUE)) {
                            LinearLayout itemRoot = (LinearLayout) itemBinding.root;
                            Intrinsics.checkNotNullExpressionValue(itemRoot, "getRoot(...)");
                            ViewUtils2.disableView(itemRoot);
                        } else {
                            LinearLayout itemRoot = (LinearLayout) itemBinding.root;
                            Intrinsics.checkNotNullExpressionValue(itemRoot, "getRoot(...)");
                            ViewUtils2.enableView(itemRoot);
                        }

                        String note1;
                        TextView noteText;
                        float textSize;
                        // A note of 25 or more characters gets 12sp text, and a shorter or null
                        // note gets 8sp.
                        if (method != null && (note1 = method.getNote()) != null && note1.length() >= 25) {
                            noteText = (TextView) itemBinding.note;
                            textSize = 12.0F;
                        } else {
                            noteText = (TextView) itemBinding.note;
                            textSize = 8.0F;
                        }

                        noteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        ((LinearLayout) itemBinding.root).setOnClickListener(new PaymentClickListener(fragment, itemBinding, method, 0));
                        // Each row carries its own click listener, bound to this fragment, the row
                        // binding and its method. The row is appended last, so it joins the
                        // container with all of its state already applied.
                        LinearLayout itemRoot = (LinearLayout) itemBinding.root;
                        Intrinsics.checkNotNullExpressionValue(itemRoot, "getRoot(...)");
                        container.addView(itemRoot);
                        index++;
                    }
                    break;
                }
                // Statuses other than SUCCESS leave any rows from an earlier success in place,
                // because the clear runs only on SUCCESS.
                default:
                    break;
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * The fragment whose binding and paymentType this renderer uses.
     */
    public final AddCyvozaFragment fragment;
}
