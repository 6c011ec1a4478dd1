/*
 * Keeps six view references of the map store sheet as final fields, assigned once by the
 * constructor and never looked up or checked here.
 */
package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding of fragment_store_map_detail_bottom_dialog (a store picked on the map): its name,
 * image, address, opening hours, preparation time and the button that opens its products.
 */
public final class StoreMapDetailBinding {
    public final AppCompatButton btnContinue;
    public final AppCompatImageView imgStore;
    public final TextView lblTitle;
    public final TextView tvStoreAddress;
    public final TextView tvStoreDeliveryAddress;
    public final TextView tvStorePreparation;

    /**
     * Four TextViews in a row (title, address, delivery address, preparation), so a misordered
     * call compiles and shows a value under the wrong label.
     */
    public StoreMapDetailBinding(AppCompatButton btnContinue, AppCompatImageView imgStore, TextView lblTitle,
            TextView tvStoreAddress, TextView tvStoreDeliveryAddress, TextView tvStorePreparation) {
        this.btnContinue = btnContinue;
        this.imgStore = imgStore;
        this.lblTitle = lblTitle;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreDeliveryAddress = tvStoreDeliveryAddress;
        this.tvStorePreparation = tvStorePreparation;
    }
}
