/*
 * Observer for a Resource holding a list of QrOrder, driving the QR order lookup screen from its
 * status. LOADING replaces the shared AlertDialogs.messageDialog with a centred loading dialog.
 * SUCCESS dismisses that dialog and routes by list size: none shows an error snackbar, one opens
 * the order detail, more opens the scanned-order list. ERROR dismisses the dialog and shows the
 * resource's message in a snackbar. Because the dialog sits in a static field, this handler and
 * other users of AlertDialogs share it, and each status first dismisses whatever is there.
 */
package app.ui.main;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.order.qr.QrOrder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

public final class QrResourceHandler extends Lambda implements Function1 {
    public final Main main;

    public QrResourceHandler(Main main) {
        super(1);
        this.main = main;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WindowManager.LayoutParams attributes;
        Window window;
        WindowManager.LayoutParams attributes2;
        Window window2;
        Status status;
        List listA1;
        Resource resource = (Resource) obj;
        if (resource != null) {
            status = resource.getStatus();
        } else {
            status = null;
        }
        Main main = this.main;
        // A switch on a null enum throws NullPointerException, so a null resource or status skips
        // the switch and returns Unit.
        if (status != null) {
            switch (status) {
                case LOADING:
                    Intrinsics.checkNotNullParameter(main, "<this>");
                    Dialog dialog = AlertDialogs.messageDialog;
                    if (dialog != null) {
                        // Dismissing first stops an earlier dialog from staying open behind the
                        // new loading dialog once the static field is overwritten.
                        dialog.dismiss();
                    }
                    View viewInflate =
                            LayoutInflater.from(main)
                                    .inflate(R.layout.qr_loading_layout, (ViewGroup) null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(main);
                    builder.setView(viewInflate);
                    AlertDialogs.messageDialog = builder.create();
                    Dialog dialog2 = AlertDialogs.messageDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                    Dialog dialog3 = AlertDialogs.messageDialog;
                    if (dialog3 != null) {
                        // Back can close the dialog, but a tap outside it cannot.
                        dialog3.setCancelable(true);
                    }
                    Dialog dialog4 = AlertDialogs.messageDialog;
                    if (dialog4 != null) {
                        dialog4.setCanceledOnTouchOutside(false);
                    }
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Dialog dialog5 = AlertDialogs.messageDialog;
                    if (dialog5 != null) {
                        window = dialog5.getWindow();
                    } else {
                        window = null;
                    }
                    if (window != null) {
                        // 17 is Gravity.CENTER, so the dialog window sits in the middle of the
                        // screen.
                        window.setGravity(17);
                    }
                    Dialog dialog6 = AlertDialogs.messageDialog;
                    if (dialog6 != null && (window2 = dialog6.getWindow()) != null) {
                        attributes = window2.getAttributes();
                    } else {
                        attributes = null;
                    }
                    if (attributes != null) {
                        attributes.windowAnimations = R.style.DialogAnimation;
                    }
                    Dialog dialog7 = AlertDialogs.messageDialog;
                    if (dialog7 != null) {
                        Window window3 = dialog7.getWindow();
                        if (window3 != null) {
                            // A ColorDrawable of 0 is fully transparent, so only the inflated
                            // layout's own background shows.
                            window3.setBackgroundDrawable(new ColorDrawable(0));
                        }
                    }
                    if (window != null) {
                        attributes2 = window.getAttributes();
                    } else {
                        attributes2 = null;
                    }
                    // The window's current attributes, including the windowAnimations set above,
                    // are copied into a fresh LayoutParams and handed back with setAttributes,
                    // which is the call that applies them to the window.
                    layoutParams.copyFrom(attributes2);
                    if (window != null) {
                        window.setAttributes(layoutParams);
                        break;
                    }
                    break;
                case SUCCESS:
                    Intrinsics.checkNotNullParameter(main, "<this>");
                    Dialog dialog8 = AlertDialogs.messageDialog;
                    if (dialog8 != null) {
                        dialog8.dismiss();
                    }
                    List list = (List) resource.getData();
                    if (list != null) {
                        listA1 = di.p_2.A1(list);
                    } else {
                        listA1 = null;
                    }
                    // A null list, a null data payload and an empty list all go to the
                    // empty-orders snackbar.
                    if (listA1 != null && !listA1.isEmpty()) {
                        // This branch runs only for a non-empty list, so size <= 1 means exactly
                        // one order: a single scanned order opens its detail page at pager
                        // position 0.
                        if (listA1.size() <= 1) {
                            NavController navController = main.getNavController();
                            int orderId = ((QrOrder) listA1.get(0)).getOrderId();
                            navController.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putInt("order_id", orderId);
                            bundle.putInt("pager_position", 0);
                            navController.navigate(R.id.action_to_order_detail, bundle);
                            break;
                        } else {
                            NavController navController2 = main.getNavController();
                            // Example: three QrOrder items become a three-element array passed
                            // under "dataList"; the cast to Parcelable[] needs QrOrder to
                            // implement Parcelable, or a ClassCastException is thrown.
                            Object[] array = listA1.toArray(new QrOrder[0]);
                            Intrinsics.checkNotNullParameter(array, "dataList");
                            navController2.getClass();
                            Bundle bundle2 = new Bundle();
                            bundle2.putParcelableArray("dataList", (Parcelable[]) array);
                            navController2.navigate(R.id.action_to_scan_qr_order, bundle2);
                            break;
                        }
                    } else {
                        ConstraintLayout constraintLayout = main.mainLayout;
                        // mainLayout must have been set up on Main; if it is still null, Kotlin's
                        // uninitialized-property exception names "mainCons".
                        if (constraintLayout != null) {
                            ViewUtils2.showErrorSnackbar(
                                    constraintLayout,
                                    "The Store is empty orders!!!",
                                    true,
                                    28);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mainCons");
                            throw null;
                        }
                    }
                case ERROR:
                    Intrinsics.checkNotNullParameter(main, "<this>");
                    Dialog dialog9 = AlertDialogs.messageDialog;
                    if (dialog9 != null) {
                        dialog9.dismiss();
                    }
                    ConstraintLayout constraintLayout2 = main.mainLayout;
                    if (constraintLayout2 != null) {
                        // The message comes from resource.getMsg() as it stands; true and 28 are
                        // passed to the helper exactly as written.
                        ViewUtils2.showErrorSnackbar(
                                constraintLayout2, resource.getMsg(), true, 28);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainCons");
                        throw null;
                    }
                default:
                    // Any other Status value leaves the current dialog and screen unchanged.
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
