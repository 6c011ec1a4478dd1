/*
 * A bottom sheet that shows one PickupStore: its name, address, a preparation text, the store time
 * text and a thumbnail, plus a continue button. The store and the onStoreSelected callback are
 * fixed at construction. The view setup looks up each required view, builds StoreMapDetailBinding,
 * attaches BottomSheetShowListener to the dialog, fills the views and wires the button through a
 * ClickDispatcher over this dialog. A null store leaves the texts null rather than failing.
 */
package app.ui.addons;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galtenix.app.R;
import com.galtenix.app.vo.store.PickupStore;

import kotlin.Unit;
import app.ui.click.ClickDispatcher;
import kotlin.jvm.functions.Function1;
import app.binding.StoreMapDetailBinding;
import pi.Intrinsics;
import stores.coroutines.StoreSelectedHandler;
import app.ui3.ViewUtils;

public final class StoreMapDetailDialog extends com.google.android.material.bottomsheet.c_2 {
    public static final /* synthetic */ int $r8$clinit = 0;
    /**
     * Assigned only once every required view is found. It stays null before that, and stays null
     * if a lookup fails.
     */
    public StoreMapDetailBinding binding;
    /**
     * Typed as a Function1 over PickupStore. The StoreSelectedHandler passed to the constructor
     * must therefore be one.
     */
    public final Function1<PickupStore, Unit> onStoreSelected;
    /**
     * May be null. Every read in the view setup guards it.
     */
    public final PickupStore store;

    public StoreMapDetailDialog(PickupStore pickupStore, StoreSelectedHandler onStoreSelected) {
        this.store = pickupStore;
        this.onStoreSelected = onStoreSelected;
    }

    @Override
    public final int f0() {
        return R.style.TransparentDialog;
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        // With attachToRoot false, the view is not added to container here.
        View inflate = inflater.inflate(R.layout.fragment_store_map_detail_bottom_dialog, container, false);
        return inflate;
    }

    @Override
    public final void S(View view) {
        Intrinsics.g(view, "view");

        // 1) Look up the views and build the binding
        int id = R.id.btn_continue;
        // Lookups run in a fixed order, and id is advanced before each one, so a missing view is
        // reported by its own name.
        AppCompatButton btnContinue = (AppCompatButton) ck.a_2.M(view, R.id.btn_continue);
        if (btnContinue != null) {
            id = R.id.img_drag;
            // img_drag, ll_delivery_to and ll_info are only checked for presence. None of them is
            // kept in the binding.
            if ((AppCompatImageView) ck.a_2.M(view, R.id.img_drag) != null) {
                id = R.id.img_store;
                AppCompatImageView imgStore = (AppCompatImageView) ck.a_2.M(view, R.id.img_store);
                if (imgStore != null) {
                    id = R.id.lbl_title;
                    TextView lblTitle = (TextView) ck.a_2.M(view, R.id.lbl_title);
                    if (lblTitle != null) {
                        id = R.id.ll_delivery_to;
                        if ((LinearLayout) ck.a_2.M(view, R.id.ll_delivery_to) != null) {
                            id = R.id.ll_info;
                            if ((LinearLayout) ck.a_2.M(view, R.id.ll_info) != null) {
                                id = R.id.tv_store_address;
                                TextView tvStoreAddress = (TextView) ck.a_2.M(view, R.id.tv_store_address);
                                if (tvStoreAddress != null) {
                                    id = R.id.tv_store_delivery_address;
                                    TextView tvStoreDeliveryAddress = (TextView) ck.a_2.M(view,
                                            R.id.tv_store_delivery_address);
                                    if (tvStoreDeliveryAddress != null) {
                                        id = R.id.tv_store_prepartion;
                                        TextView tvStorePreparation = (TextView) ck.a_2.M(view,
                                                R.id.tv_store_prepartion);
                                        if (tvStorePreparation != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // The binding keeps six views: the button, the store
                                            // image, the title and the three text rows.
                                            binding = new StoreMapDetailBinding(btnContinue, imgStore, lblTitle,
                                                    tvStoreAddress, tvStoreDeliveryAddress, tvStorePreparation);

                                            // 2) Attach the show listener to the dialog
                                            Dialog dialog = getDialog();
                                            // getDialog() may be null. In that case no show
                                            // listener is attached, and filling the views still
                                            // goes ahead.
                                            if (dialog != null) {
                                                dialog.setOnShowListener(new BottomSheetShowListener());
                                            }

                                            // 3) Prepare store data
                                            PickupStore store = this.store;
                                            // A null store or a null day count fails the first
                                            // test, so the later calls and their unboxing never
                                            // run. A count of zero or below becomes 0.
                                            int maxDays = (store != null ? store.getStorePreparationMaximumDays() : null) != null&&store.getStorePreparationMaximumDays()>0
                                                    ? store.getStorePreparationMaximumDays()
                                                    : 0;
                                            String preparation = null;
                                            // A count of 1 gives "1 day" and 3 gives "3 days". A
                                            // count of 0 or below, or no count, falls back to the
                                            // store's own preparation text, which may itself be
                                            // null.
                                            if (maxDays > 0) {
                                                preparation = (maxDays == 1)
                                                        ? (maxDays + " day")
                                                        : (maxDays + " days");
                                            }else{
                                                preparation = store != null ? store.getSPreparationTime() : null;
                                            }

                                            // 4) Bind data
                                            StoreMapDetailBinding b = this.binding;
                                            // A null text leaves the view empty.
                                            b.lblTitle.setText(store != null ? store.getStoreName() : null);
                                            b.tvStorePreparation.setText(preparation);
                                            b.tvStoreAddress     .setText(store != null ? store.getStoreAddress() : null);
                                            // This row is filled from getSStoreTime, not from an
                                            // address getter.
                                            b.tvStoreDeliveryAddress.setText(store != null ? store.getSStoreTime() : null);

                                            // 5) Load image
                                            AppCompatImageView imgView = b.imgStore;
                                            // loadOrderImage receives null when there is no store.
                                            ViewUtils.loadOrderImage(imgView, store != null ? store.getStoreImageThumbnail() : null);

                                            // 6) Continue button
                                            b.btnContinue.setOnClickListener(new ClickDispatcher(18, this));
                                            // Returning here skips the throw below, which runs
                                            // only after a lookup has failed.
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
        // id names the first view whose lookup returned null. For example, it reports lbl_title
        // when the button and both image views were found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
