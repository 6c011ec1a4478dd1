/*
 * Sets up the intro screen. S checks that six required child views exist, wraps them in a binding
 * and updates the page indicator when a ViewPager2 is held. It then adjusts text sizes and
 * constraint margins for five exact display configurations, attaches a click handler to one
 * binding view, and registers IntroBackPressCallback with the activity's OnBackPressedDispatcher.
 * applyMargins rewrites five margins on the binding's root ConstraintLayout and needs binding to
 * be set, so it is only called from S after the binding is built.
 */
package app.intro;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.galtenix.app.R;
import com.galtenix.app.view.SquareConstraint;

import ck.a_2;
import app.click.ClickDispatcher;
import pi.k_2;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

public final class IntroFragment extends n_2 {
    public static final int DEFAULT_VALUE = 0;
    public ViewPager2 viewPager;
    /**
     * Set once S has found every required view. Each later read checks it and never continues with
     * a null value.
     */
    public com.google.android.material.datepicker.c_2 binding;

    /**
     * Passes the intro layout id to the superclass constructor. S relies on the view it receives
     * holding the six ids it checks, with a ConstraintLayout as its root.
     */
    public IntroFragment() {
        super(R.layout.fragment_intro_delivery_layout);
    }

    @Override
    public final void S(View view) {
        k_2.g(view, "view");
        // missingId always holds the id about to be checked, so the exception at the end names the
        // first lookup that came back null. For example, if btn_skip is present but layImgProduct
        // is not, the message ends with layImgProduct's resource name.
        int missingId = R.id.btn_skip;
        TextView btnSkip = (TextView) a_2.M(view, R.id.btn_skip);
        if (btnSkip != null) {
            // The root itself is cast here, so a layout whose top view is not a ConstraintLayout
            // fails with ClassCastException rather than the missing-view exception.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.layImgProduct;
            SquareConstraint imageLayout = (SquareConstraint) a_2.M(view, R.id.layImgProduct);
            if (imageLayout != null) {
                missingId = R.id.lay_indicators;
                LinearLayout indicatorLayout = (LinearLayout) a_2.M(view, R.id.lay_indicators);
                if (indicatorLayout != null) {
                    missingId = R.id.tv_intro_sub_tile;
                    TextView subtitleView = (TextView) a_2.M(view, R.id.tv_intro_sub_tile);
                    if (subtitleView != null) {
                        missingId = R.id.tv_intro_title;
                        TextView titleView = (TextView) a_2.M(view, R.id.tv_intro_title);
                        if (titleView != null) {
                            missingId = R.id.tv_swipe_to_skip;
                            TextView swipeView = (TextView) a_2.M(view, R.id.tv_swipe_to_skip);
                            if (swipeView != null) {
                                // rootLayout is passed twice, in the first and third positions,
                                // alongside the six children found above.
                                this.binding = new com.google.android.material.datepicker.c_2(rootLayout, btnSkip, rootLayout, imageLayout, indicatorLayout, subtitleView, titleView, swipeView);
                                ViewPager2 viewPager = this.viewPager;
                                // viewPager is not assigned anywhere in S. A page restored after
                                // the activity was recreated has none and skips the indicator.
                                if (viewPager != null) {
                                    ViewUtils2.updatePageIndicator(viewPager, indicatorLayout, 2);
                                }
                                // getRealMetrics reports the full display size, including areas
                                // taken by system bars. The branches below therefore match the
                                // physical resolution rather than the app window.
                                DisplayMetrics metrics = new DisplayMetrics();
                                Display display = W().getWindowManager().getDefaultDisplay();
                                // With no display the metrics stay at zero, so none of the
                                // branches below matches and S changes no text sizes or margins.
                                if (display != null) {
                                    display.getRealMetrics(metrics);
                                }
                                // Only exact pairs match. A device reporting heightPixels 1920
                                // with densityDpi 440, or 1080 with 240, falls through every
                                // branch.
                                int heightPixels = metrics.heightPixels;
                                int densityDpi = metrics.densityDpi;
                                // Each matched branch sets the text sizes of g, f and h in scaled
                                // pixels, which also follow the user's font-size setting. It then
                                // passes five dp values through dpToPixelsInt with X() and hands
                                // the results to applyMargins in the order title, subtitle, swipe,
                                // indicators, skip.
                                int titleTop;
                                int subTitleTop;
                                int swipeTop;
                                int indicatorsBottom;
                                int skipBottom;
                                // Text sizes and margins are tuned only for a few known screen configurations
                                if (heightPixels == 800 && densityDpi == 240) {
                                    // this.binding was assigned just above, so these checks pass.
                                    // In this 800-pixel, 240 dpi case g, f and h get 15, 12 and 10
                                    // sp, the smallest h size of all branches.
                                    com.google.android.material.datepicker.c_2 binding = this.binding;
                                    if (binding == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding.g).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
                                    com.google.android.material.datepicker.c_2 binding2 = this.binding;
                                    if (binding2 == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding2.f).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                                    com.google.android.material.datepicker.c_2 binding3 = this.binding;
                                    if (binding3 == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding3.h).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
                                    // Top values here are 16, 12 and 15 dp, the largest swipe
                                    // spacing of any branch.
                                    titleTop = AlertDialogs.dpToPixelsInt(16.0F, X());
                                    subTitleTop = AlertDialogs.dpToPixelsInt(12.0F, X());
                                    swipeTop = AlertDialogs.dpToPixelsInt(15.0F, X());
                                    // Both bottom values are 0 dp here, the same as in the 1280 by
                                    // 320 dpi branch.
                                    indicatorsBottom = AlertDialogs.dpToPixelsInt(0.0F, X());
                                    skipBottom = AlertDialogs.dpToPixelsInt(0.0F, X());
                                    this.applyMargins(titleTop, subTitleTop, swipeTop, indicatorsBottom, skipBottom);
                                } else if (heightPixels == 1280 && densityDpi == 240) {
                                    // This has the same height as the next branch but at 240 dpi.
                                    // It gives the largest g size, 18 sp, and the largest bottom
                                    // values, 15 and 20 dp.
                                    com.google.android.material.datepicker.c_2 binding = this.binding;
                                    if (binding == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding.g).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
                                    com.google.android.material.datepicker.c_2 binding2 = this.binding;
                                    if (binding2 == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding2.f).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                                    com.google.android.material.datepicker.c_2 binding3 = this.binding;
                                    if (binding3 == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding3.h).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                                    titleTop = AlertDialogs.dpToPixelsInt(16.0F, X());
                                    subTitleTop = AlertDialogs.dpToPixelsInt(16.0F, X());
                                    swipeTop = AlertDialogs.dpToPixelsInt(10.0F, X());
                                    indicatorsBottom = AlertDialogs.dpToPixelsInt(15.0F, X());
                                    skipBottom = AlertDialogs.dpToPixelsInt(20.0F, X());
                                    this.applyMargins(titleTop, subTitleTop, swipeTop, indicatorsBottom, skipBottom);
                                } else if (heightPixels == 1280 && densityDpi == 320) {
                                    // At 320 dpi g drops to 14 sp, and the subtitle and swipe
                                    // values fall to 8 dp each.
                                    com.google.android.material.datepicker.c_2 binding = this.binding;
                                    if (binding == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding.g).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                                    com.google.android.material.datepicker.c_2 binding2 = this.binding;
                                    if (binding2 == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding2.f).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                                    com.google.android.material.datepicker.c_2 binding3 = this.binding;
                                    if (binding3 == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding3.h).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                                    titleTop = AlertDialogs.dpToPixelsInt(16.0F, X());
                                    subTitleTop = AlertDialogs.dpToPixelsInt(8.0F, X());
                                    swipeTop = AlertDialogs.dpToPixelsInt(8.0F, X());
                                    indicatorsBottom = AlertDialogs.dpToPixelsInt(0.0F, X());
                                    skipBottom = AlertDialogs.dpToPixelsInt(0.0F, X());
                                    this.applyMargins(titleTop, subTitleTop, swipeTop, indicatorsBottom, skipBottom);
                                } else if (heightPixels == 1920 && densityDpi == 420) {
                                    // The 1920 by 420 dpi branch changes only margins, so the
                                    // three text sizes stay as the layout defines them.
                                    titleTop = AlertDialogs.dpToPixelsInt(16.0F, X());
                                    subTitleTop = AlertDialogs.dpToPixelsInt(16.0F, X());
                                    swipeTop = AlertDialogs.dpToPixelsInt(10.0F, X());
                                    indicatorsBottom = AlertDialogs.dpToPixelsInt(5.0F, X());
                                    skipBottom = AlertDialogs.dpToPixelsInt(10.0F, X());
                                    this.applyMargins(titleTop, subTitleTop, swipeTop, indicatorsBottom, skipBottom);
                                } else if (heightPixels == 1920 && densityDpi == 480) {
                                    // At 480 dpi the sizes are 17, 14 and 12 sp, and the skip
                                    // bottom value is 0 while the indicators keep 5 dp.
                                    com.google.android.material.datepicker.c_2 binding = this.binding;
                                    if (binding == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding.g).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
                                    com.google.android.material.datepicker.c_2 binding2 = this.binding;
                                    if (binding2 == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding2.f).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                                    com.google.android.material.datepicker.c_2 binding3 = this.binding;
                                    if (binding3 == null) {
                                        k_2.n("binding");
                                        throw null;
                                    }
                                    ((TextView) binding3.h).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                                    titleTop = AlertDialogs.dpToPixelsInt(16.0F, X());
                                    subTitleTop = AlertDialogs.dpToPixelsInt(12.0F, X());
                                    swipeTop = AlertDialogs.dpToPixelsInt(8.0F, X());
                                    indicatorsBottom = AlertDialogs.dpToPixelsInt(5.0F, X());
                                    skipBottom = AlertDialogs.dpToPixelsInt(0.0F, X());
                                    this.applyMargins(titleTop, subTitleTop, swipeTop, indicatorsBottom, skipBottom);
                                }
                                // This runs for every configuration, matched or not: a
                                // ClickDispatcher built with 22 and this fragment handles taps on
                                // binding.b.
                                com.google.android.material.datepicker.c_2 binding = this.binding;
                                if (binding == null) {
                                    k_2.n("binding");
                                    throw null;
                                }
                                ((TextView) binding.b).setOnClickListener(new ClickDispatcher(22, this));
                                // W() is used as a ComponentActivity here. The fragment is passed
                                // to addCallback as the lifecycle owner, so the callback is tied
                                // to this fragment's lifecycle and is removed when it is
                                // destroyed.
                                ComponentActivity activity = W();
                                IntroBackPressCallback callback = new IntroBackPressCallback(this);
                                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                                // Calling getClass() dereferences the dispatcher, so a null one
                                // fails before addCallback.
                                dispatcher.getClass();
                                dispatcher.addCallback(this, callback);
                                // Returning here is the only exit without an exception; each
                                // failed lookup falls through to the throw below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Must run after S has set binding, because both reads of it fail otherwise. The five values
     * go to the title, subtitle, swipe text, indicators and skip button in that order.
     */
    public final void applyMargins(
            int titleTopMargin,
            int subTitleTopMargin,
            int swipeTopMargin,
            int indicatorsBottomMargin,
            int skipBottomMargin) {

        // The set is filled from binding.c before any edit, so the final apply writes back the
        // existing constraints with only these five margins changed.
        androidx.constraintlayout.widget.c_2 constraintSet = new androidx.constraintlayout.widget.c_2();
        com.google.android.material.datepicker.c_2 binding = this.binding;
        if (binding == null) {
            k_2.n("binding");
            throw null;
        }
        constraintSet.c((ConstraintLayout) binding.c); // Clone the existing constraint set

        constraintSet.k(R.id.tv_intro_title, 3, titleTopMargin); // Title top margin
        constraintSet.k(R.id.tv_intro_sub_tile, 3, subTitleTopMargin); // Subtitle top margin
        constraintSet.k(R.id.tv_swipe_to_skip, 3, swipeTopMargin); // Swipe to skip top margin
        constraintSet.k(R.id.lay_indicators, 4, indicatorsBottomMargin); // Indicators bottom margin
        constraintSet.k(R.id.btn_skip, 4, skipBottomMargin); // Skip button bottom margin

        // The same root layout is read for cloning and written back, so the edits land on the view
        // they were copied from.
        com.google.android.material.datepicker.c_2 binding2 = this.binding;
        if (binding2 == null) {
            k_2.n("binding");
            throw null;
        }
        constraintSet.a((ConstraintLayout) binding2.c); // Apply the changes
    }

}
