/*
 * Stores the two child views once and exposes each one under a payment-page name and an
 * empty-history name. prgBar and lblOrder are therefore the same object, and so are webView and
 * lottieAnimationView.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding that two screens share under this name (the flag tells which constructor the
 * generated code used; it is not read): the wallet payment page (layout fragment_web: the progress
 * bar and the WebView) and the wallet history's empty state (its "no transactions" text and
 * animation).
 */
public final class CenteredDrawableSpan {
    public final ConstraintLayout root;
    public final View first;
    public final View second;
    /** The payment page's views. */
    public final View prgBar;
    public final View webView;
    /** The empty history's views. */
    public final View lblOrder;
    public final View lottieAnimationView;

    /**
     * Whichever screen builds it, first must be the progress bar or the text, and second the
     * WebView or the animation. The other screen's names then point at views of a different type.
     */
    public CenteredDrawableSpan(ConstraintLayout root, View first, View second, int flags) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.prgBar = first;
        this.webView = second;
        this.lblOrder = first;
        this.lottieAnimationView = second;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
