/*
 * Holds the saved-cards dialog's views, passed in by the caller, with getRoot giving the
 * LinearLayout the dialog shows. imgItem is a Lottie animation view rather than an ImageView, so
 * it plays an animation asset instead of showing a bitmap.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the saved-cards dialog (layout fragment_cd_cards_dialog).
 */
public final class CardsDialogBinding {
    public final LinearLayout root;
    public final Button btnAdd;
    public final ImageButton btnDismiss;
    public final LottieAnimationView imgItem;
    public final TextView lblTitle;
    public final RecyclerView rvCards;

    public CardsDialogBinding(LinearLayout root, Button btnAdd, ImageButton btnDismiss, LottieAnimationView imgItem,
                              TextView lblTitle, RecyclerView rvCards) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.btnDismiss = btnDismiss;
        this.imgItem = imgItem;
        this.lblTitle = lblTitle;
        this.rvCards = rvCards;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
