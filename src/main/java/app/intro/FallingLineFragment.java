/*
 * Builds the first intro page. S looks up the inflated views and stores them in fields. It then
 * refreshes the shared page indicator when a ViewPager2 was handed in. Last, for a few exact
 * screen height and density pairs, it sets text sizes and ConstraintLayout margins through
 * applyConstraints. D wires the skip button and registers a back-press callback against this
 * fragment; it reads btnSkip, which only S assigns, so it relies on S having run. Screens matching
 * none of the pairs keep the sizes from the layout file.
 */
package app.intro;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.click.ClickDispatcher;
import app.di.ExtrasDialogContract;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import pi.Intrinsics;

import pi.j_2;

/**
 * Every view field stays null until S runs; each read goes through a null check that ends in a
 * throw instead of continuing.
 */
public final class FallingLineFragment extends androidx.fragment.app.n_2 implements ExtrasDialogContract {

    public ConstraintLayout constraintLayout;
    public LinearLayout layIndicators;
    public ViewPager2 viewPager;

    /**
     * Passed to ViewUtils2.updatePageIndicator as this page's position; 0 is where
     * IntroPagerAdapter places this class.
     */
    public static final int pageIndex = 0;
    public TextView tvIntroTitle;
    public TextView tvIntroSubTitle;
    public TextView tvSkip;
    public TextView btnSkip;

    public FallingLineFragment() {
        // The function handed to j_2.T returns the activity from W() cast to Main, or null when it
        // is any other activity type; W() is called only when the function itself is invoked.
        j_2.T(new Function0() {
            @Override
            public final Object invoke() {
                FragmentActivity activity = FallingLineFragment.this.W();
                return activity instanceof Main ? (Main) activity : null;
            }
        });
    }

    @Override
    public final void D(Bundle bundle) {

        this.H = true;


        // Each intro page passes its own integer to ClickDispatcher along with itself: 23 here, 25
        // on TrafficFragment, 24 on StepsFragment.
        int i = 23;
        TextView textView = this.btnSkip;
        // btnSkip is assigned only in S, so this check fails if D runs before the views are bound.
        if (textView == null) {
            Intrinsics.n("btnSkip");
            throw null;
        }
        textView.setOnClickListener(new ClickDispatcher(i, this));

        ComponentActivity componentActivityW = W();
        FinishBackPressCallback finishBackPressCallback = new FinishBackPressCallback(this);
        OnBackPressedDispatcher onBackPressedDispatcher = componentActivityW.getOnBackPressedDispatcher();
        Objects.requireNonNull(onBackPressedDispatcher);
        // With this fragment as lifecycle owner, the dispatcher consults the callback only while
        // the fragment is started and drops it when the fragment is destroyed.
        onBackPressedDispatcher.addCallback(this, finishBackPressCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        return inflater.inflate(R.layout.falling_line_layout, container, false);
    }

    @Override
    public final void S(View view) {
        // Each lookup is cast to its field's type; the layout must give these ids the matching
        // view classes or the cast throws ClassCastException.
        View viewFindViewById = view.findViewById(R.id.cons_id);
        Intrinsics.f(viewFindViewById, "findViewById(...)");
        this.constraintLayout = (ConstraintLayout) viewFindViewById;


        View viewFindViewById2 = view.findViewById(R.id.lay_indicators);
        Intrinsics.f(viewFindViewById2, "findViewById(...)");
        this.layIndicators = (LinearLayout) viewFindViewById2;

        View viewFindViewById3 = view.findViewById(R.id.tv_intro_title);
        Intrinsics.f(viewFindViewById3, "findViewById(...)");
        this.tvIntroTitle = (TextView) viewFindViewById3;

        View viewFindViewById4 = view.findViewById(R.id.tv_intro_sub_tile);
        Intrinsics.f(viewFindViewById4, "findViewById(...)");
        this.tvIntroSubTitle = (TextView) viewFindViewById4;

        View viewFindViewById5 = view.findViewById(R.id.tv_swipe_to_skip);
        Intrinsics.f(viewFindViewById5, "findViewById(...)");
        this.tvSkip = (TextView) viewFindViewById5;

        View viewFindViewById6 = view.findViewById(R.id.btn_skip);
        Intrinsics.f(viewFindViewById6, "findViewById(...)");
        this.btnSkip = (TextView) viewFindViewById6;

        // viewPager is only set by IntroPagerAdapter right after construction. A page built any
        // other way (restored after the activity was recreated) skips the indicator update.
        ViewPager2 viewPager2 = this.viewPager;
        LinearLayout linearLayout = this.layIndicators;
        if (linearLayout == null) {
            Intrinsics.n("layIndicators");
            throw null;
        }
        if (viewPager2 != null) {
            ViewUtils2.updatePageIndicator(viewPager2, linearLayout, pageIndex);
        }


        // Text sizes and margins are tuned only for known screen configurations; others keep the layout defaults.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // If the default display is null the metrics keep their zero fields, so heightPixels is 0,
        // no branch matches and S returns without applying constraints.
        Display display = W().getWindowManager().getDefaultDisplay();
        if (display != null) {
            display.getRealMetrics(displayMetrics);
        }
        // i and i3 are reused after matching: i then holds the indicator row's bottom margin and
        // i3 the swipe text's top margin; every branch that reaches applyConstraints overwrites
        // the initial 15.
        int i = displayMetrics.heightPixels;
        int i2 = displayMetrics.densityDpi;
        int i3 = 15;
        int iDpToPixelsInt = 0;
        int iDpToPixelsInt2 = 0;
        // Both values must match exactly, so 1920 pixels at 440 dpi or 800 pixels at 160 dpi falls
        // through to the early return.
        if (i == 800 && i2 == 240) {
            TextView textView = this.tvIntroTitle;
            if (textView == null) {
                Intrinsics.n("tvIntroTitle");
                throw null;
            }
            // These sizes are in sp, so they scale with the user's font setting.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            TextView textView2 = this.tvIntroSubTitle;
            if (textView2 == null) {
                Intrinsics.n("tvIntroSubTitle");
                throw null;
            }
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            TextView textView3 = this.tvSkip;
            if (textView3 == null) {
                Intrinsics.n("tvSkip");
                throw null;
            }
            textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
            // Margins are given in dp and converted by AlertDialogs.dpToPixelsInt with X(); the
            // four results go to subtitle top, swipe-text top, indicators bottom and skip-button
            // bottom.
            iDpToPixelsInt = AlertDialogs.dpToPixelsInt(16.0f, X());
            i3 = AlertDialogs.dpToPixelsInt(5.0f, X());
            int iDpToPixelsInt3 = AlertDialogs.dpToPixelsInt(5.0f, X());
            iDpToPixelsInt2 = AlertDialogs.dpToPixelsInt(0.0f, X());
            i = iDpToPixelsInt3;
        } else if (i == 1280 && i2 == 320) {
            TextView textView4 = this.tvIntroTitle;
            if (textView4 == null) {
                Intrinsics.n("tvIntroTitle");
                throw null;
            }
            textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            TextView textView5 = this.tvIntroSubTitle;
            if (textView5 == null) {
                Intrinsics.n("tvIntroSubTitle");
                throw null;
            }
            textView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            TextView textView6 = this.tvSkip;
            if (textView6 == null) {
                Intrinsics.n("tvSkip");
                throw null;
            }
            textView6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            iDpToPixelsInt = AlertDialogs.dpToPixelsInt(16.0f, X());
            i3 = AlertDialogs.dpToPixelsInt(15.0f, X());
            i = AlertDialogs.dpToPixelsInt(5.0f, X());
            iDpToPixelsInt2 = AlertDialogs.dpToPixelsInt(0.0f, X());
        } else if (i == 1920 && i2 == 420) {
            int iDpToPixelsInt4 = AlertDialogs.dpToPixelsInt(20.0f, X());
            int iDpToPixelsInt5 = AlertDialogs.dpToPixelsInt(5.0f, X());
            i = AlertDialogs.dpToPixelsInt(10.0f, X());
            iDpToPixelsInt2 = AlertDialogs.dpToPixelsInt(15.0f, X());
            i3 = iDpToPixelsInt5;
            iDpToPixelsInt = iDpToPixelsInt4;
        } else {
            // Fourth and last accepted pair; any other screen returns here before
            // applyConstraints, leaving the layout as inflated.
            if (i != 1920 || i2 != 480) {
                return;
            }
            TextView textView7 = this.tvIntroTitle;
            if (textView7 == null) {
                Intrinsics.n("tvIntroTitle");
                throw null;
            }
            textView7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
            TextView textView8 = this.tvIntroSubTitle;
            if (textView8 == null) {
                Intrinsics.n("tvIntroSubTitle");
                throw null;
            }
            textView8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            TextView textView9 = this.tvSkip;
            if (textView9 == null) {
                Intrinsics.n("tvSkip");
                throw null;
            }
            textView9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            iDpToPixelsInt = AlertDialogs.dpToPixelsInt(16.0f, X());
            i3 = AlertDialogs.dpToPixelsInt(15.0f, X());
            i = AlertDialogs.dpToPixelsInt(10.0f, X());
            iDpToPixelsInt2 = AlertDialogs.dpToPixelsInt(0.0f, X());
        }
        // Trace for 1280 pixels at 320 dpi: subtitle top 16 dp, swipe text top 15 dp, indicators
        // bottom 5 dp, skip button bottom 0 dp, each already converted to pixels.
        applyConstraints(iDpToPixelsInt, i3, i, iDpToPixelsInt2);
    }

    /**
     * Overrides four margins on a copy of the layout's constraints and writes it back. 3 is
     * ConstraintSet.TOP and 4 is ConstraintSet.BOTTOM, so the first two arguments are top margins
     * and the last two bottom margins, in pixels as returned by dpToPixelsInt.
     */
    public final void applyConstraints(int iDpToPixelsInt, int iDpToPixelsInt2, int iDpToPixelsInt3, int iDpToPixelsInt4) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = this.constraintLayout;
        if (constraintLayout == null) {
            Intrinsics.n("constraintLayout");
            throw null;
        }
        // Cloning first keeps every other constraint from the layout file; only the margins set
        // below change when the set is applied.
        constraintSet.clone(constraintLayout);
        constraintSet.setMargin(R.id.tv_intro_sub_tile, 3, iDpToPixelsInt);
        constraintSet.setMargin(R.id.tv_swipe_to_skip, 3, iDpToPixelsInt2);
        constraintSet.setMargin(R.id.lay_indicators, 4, iDpToPixelsInt3);
        constraintSet.setMargin(R.id.btn_skip, 4, iDpToPixelsInt4);

        ConstraintLayout constraintLayout2 = this.constraintLayout;
        if (constraintLayout2 != null) {
            constraintSet.applyTo(constraintLayout2);
        } else {
            Intrinsics.n("constraintLayout");
            throw null;
        }
    }
}
