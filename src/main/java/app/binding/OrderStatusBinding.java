/*
 * Holds the status row's views so the detail screen can switch steps by field instead of by id
 * lookups. Twelve views arrive through the constructor. Four more are looked up by id under the
 * row's root and may be null when the layout lacks them. The three names ending in Animation point
 * at the same objects as imgPending, imgPreparing and imgReady.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galtenix.app.R;

/**
 * The order status steps of the order detail screen (the include2 row of order_detail_fragment):
 * pending, preparing, ready and out for delivery, each an animation joined by a line, then the
 * completed and cancelled end states. OrderDetailBinding2 checks the required children and builds
 * it; the lines and the out-for-delivery step are looked up under the row's root.
 */
public final class OrderStatusBinding {
    public final LinearLayout root;

    public final ImageView imgCancel;
    public final LottieAnimationView imgCompleted;
    public final LottieAnimationView imgPending;
    public final LottieAnimationView imgPreparing;
    public final LottieAnimationView imgReady;
    public final LottieAnimationView imgOutForDelivery;
    public final ImageView ivPending;
    public final ImageView ivPreparing;
    public final ImageView ivReady;
    public final TextView lblCompleted;
    public final LinearLayout llCancel;
    public final LinearLayout llCompleted;
    public final View line1;
    public final View line2;
    public final View line3;

    /** The step animations under the names the status coroutines use. */
    public final LottieAnimationView pendingAnimation;
    public final LottieAnimationView preparingAnimation;
    public final LottieAnimationView readyAnimation;

    /**
     * Arguments are stored without checks. imgPending, imgPreparing, imgReady and imgCompleted
     * share a type, as do the four ImageViews, so an order mistake compiles and swaps steps
     * silently.
     */
    public OrderStatusBinding(LinearLayout root, ImageView imgCancel, LottieAnimationView imgCompleted,
                              LottieAnimationView imgPending, LottieAnimationView imgPreparing,
                              LottieAnimationView imgReady, ImageView ivPending, ImageView ivPreparing,
                              ImageView ivReady, TextView lblCompleted, LinearLayout llCancel,
                              LinearLayout llCompleted) {
        this.root = root;
        this.imgCancel = imgCancel;
        this.imgCompleted = imgCompleted;
        this.imgPending = imgPending;
        this.imgPreparing = imgPreparing;
        this.imgReady = imgReady;
        this.ivPending = ivPending;
        this.ivPreparing = ivPreparing;
        this.ivReady = ivReady;
        this.lblCompleted = lblCompleted;
        this.llCancel = llCancel;
        this.llCompleted = llCompleted;
        // root must be non-null, since it is dereferenced for these lookups. The four lookups
        // return null rather than throwing when an id is absent, so code that animates the
        // out-for-delivery step or the lines should allow for null.
        this.imgOutForDelivery = root.findViewById(R.id.img_out_for_delivery);
        this.line1 = root.findViewById(R.id.line_1);
        this.line2 = root.findViewById(R.id.line_2);
        this.line3 = root.findViewById(R.id.line_3);
        // Aliases set from the same arguments, so starting an animation through pendingAnimation
        // or through imgPending affects the one view.
        this.pendingAnimation = imgPending;
        this.preparingAnimation = imgPreparing;
        this.readyAnimation = imgReady;
    }
}
