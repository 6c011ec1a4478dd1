/*
 * Builds the last intro page, which has a start button instead of a skip button. S binds the
 * views, refreshes the shared indicator row for position 3 and sets the button label from a string
 * resource. Then, for five exact screen height and density pairs, it resizes the product image
 * area and adjusts two bottom margins through applyConstraints. D wires the start button and
 * registers StepsBackCallback; it reads btnStart, which only S assigns.
 */
package app.intro;

import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.galtenix.app.view.SquareConstraint;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import pi.Intrinsics;

import pi.j_2;

public final class StepsFragment extends androidx.fragment.app.n_2 implements ExtrasDialogContract {

    public ConstraintLayout constraintLayout;
    /**
     * A SquareConstraint whose percentage applyConstraints sets per screen; it is also cloned
     * there as a ConstraintLayout.
     */
    public SquareConstraint layImgProduct;
    public LinearLayout layIndicators;
    public TextView btnStart;
    public ViewPager2 viewPager;

    public static final int pageIndex = 0;

    public StepsFragment() {
        // As on the other intro pages, the function given to j_2.T yields the activity from W()
        // cast to Main, or null for any other activity type.
        j_2.T(new Function0() {
            @Override
            public final Object invoke() {
                FragmentActivity activity = StepsFragment.this.W();
                return activity instanceof Main ? (Main) activity : null;
            }
        });
    }

    @Override

    public final void D(Bundle bundle) {

        this.H = true;

        View view = this.btnStart;
        if (view == null) {
            Intrinsics.n("btnStart");
            throw null;
        }
        // 24 is this page's ClickDispatcher value; the two skip pages use 23 and 25.
        view.setOnClickListener(new ClickDispatcher(24, this));

        ComponentActivity componentActivityW = W();
        StepsBackCallback stepsBackCallback = new StepsBackCallback(this);
        OnBackPressedDispatcher onBackPressedDispatcher = componentActivityW.getOnBackPressedDispatcher();
        Objects.requireNonNull(onBackPressedDispatcher);
        // Registered with this fragment as lifecycle owner, so StepsBackCallback is consulted only
        // while this page is started.
        onBackPressedDispatcher.addCallback(this, stepsBackCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        return inflater.inflate(R.layout.steps_fragment_layout, container, false);
    }

    @Override
    public final void S(View view) {
        View viewFindViewById = view.findViewById(R.id.cons_id);
        Intrinsics.f(viewFindViewById, "findViewById(...)");
        this.constraintLayout = (ConstraintLayout) viewFindViewById;

        View viewFindViewById2 = view.findViewById(R.id.layImgProduct);
        Intrinsics.f(viewFindViewById2, "findViewById(...)");
        this.layImgProduct = (SquareConstraint) viewFindViewById2;

        View viewFindViewById3 = view.findViewById(R.id.lay_indicators);
        Intrinsics.f(viewFindViewById3, "findViewById(...)");
        this.layIndicators = (LinearLayout) viewFindViewById3;

        View viewFindViewById4 = view.findViewById(R.id.btn_start);
        Intrinsics.f(viewFindViewById4, "findViewById(...)");
        this.btnStart = (TextView) viewFindViewById4;

        // Only IntroPagerAdapter sets viewPager. A page built any other way skips the indicator update.
        ViewPager2 viewPager2 = this.viewPager;
        LinearLayout linearLayout = this.layIndicators;
        if (linearLayout == null) {
            Intrinsics.n("layIndicators");
            throw null;
        }
        if (viewPager2 != null) {
            // Position 3 is passed as a literal; it is where IntroPagerAdapter places this class.
            ViewUtils2.updatePageIndicator(viewPager2, linearLayout, 3);
        }

        TextView textView = this.btnStart;
        if (textView == null) {
            Intrinsics.n("btnStart");
            throw null;
        }
        String string = W().getString(R.string.btn_start);
        Intrinsics.f(string, "getString(...)");
        // The label comes from R.string.btn_start via W() and goes through ViewUtils2.fromHtml2,
        // replacing whatever text the layout gave the button.
        textView.setText(ViewUtils2.fromHtml2(string));


        // Image size and margins are tuned only for known screen configurations; others keep the layout defaults.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // A null display leaves every metric at zero, so no pair below matches and S returns
        // early.
        Display display = W().getWindowManager().getDefaultDisplay();
        if (display != null) {
            display.getRealMetrics(displayMetrics);
        }
        int i = displayMetrics.heightPixels;
        int i2 = displayMetrics.densityDpi;
        // After a match, i holds the SquareConstraint percentage, i3 the indicators' bottom margin
        // and iDpToPixelsInt the start button's bottom margin. The initial 50 and 0 never reach
        // applyConstraints, because unmatched screens return first.
        int i3 = 50;
        int iDpToPixelsInt = 0;
        if (i == 800 && i2 == 240) {
            iDpToPixelsInt = AlertDialogs.dpToPixelsInt(16.0f, X());
            i3 = AlertDialogs.dpToPixelsInt(8.0f, X());
            // The percentage is a plain number and is not converted from dp.
            i = 20;
        } else if (i == 854 && i2 == 160) {
            iDpToPixelsInt = AlertDialogs.dpToPixelsInt(64.0f, X());
            i3 = AlertDialogs.dpToPixelsInt(64.0f, X());
            i = 80;
        } else if (i == 1280 && i2 == 320) {
            iDpToPixelsInt = AlertDialogs.dpToPixelsInt(16.0f, X());
            i3 = AlertDialogs.dpToPixelsInt(8.0f, X());
            i = 40;
        } else if (i == 1920 && i2 == 420) {
            iDpToPixelsInt = AlertDialogs.dpToPixelsInt(24.0f, X());
            i3 = AlertDialogs.dpToPixelsInt(24.0f, X());
            i = 65;
        } else {
            if (i != 1920 || i2 != 480) {
                return;
            }
            iDpToPixelsInt = AlertDialogs.dpToPixelsInt(16.0f, X());
            i3 = AlertDialogs.dpToPixelsInt(4.0f, X());
            i = 50;
        }
        // Trace for 1920 pixels at 420 dpi: percentage 65, indicators bottom 24 dp and start
        // button bottom 24 dp, the margins already in pixels.
        applyConstraints(i, i3, iDpToPixelsInt);
    }

    /**
     * Sets the product area's percentage and two bottom margins (4 is ConstraintSet.BOTTOM). In
     * order, the parameters are the percentage, the indicator row's margin and the start button's
     * margin, matching the call in S.
     */
    public final void applyConstraints(int i, int iDpToPixelsInt, int iDpToPixelsInt2) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = this.constraintLayout;
        if (constraintLayout == null) {
            Intrinsics.n("constraintLayout");
            throw null;
        }
        constraintSet.clone(constraintLayout);
        ConstraintSet constraintSet2 = new ConstraintSet();
        SquareConstraint squareConstraint = this.layImgProduct;
        if (squareConstraint == null) {
            Intrinsics.n("layImgProduct");
            throw null;
        }
        // layImgProduct's own child constraints are captured before setPercentage and reapplied
        // unchanged right after it.
        constraintSet2.clone(squareConstraint);
        SquareConstraint squareConstraint2 = this.layImgProduct;
        if (squareConstraint2 == null) {
            Intrinsics.n("layImgProduct");
            throw null;
        }
        squareConstraint2.setPercentage(i);
        SquareConstraint squareConstraint3 = this.layImgProduct;
        if (squareConstraint3 == null) {
            Intrinsics.n("layImgProduct");
            throw null;
        }
        constraintSet2.applyTo(squareConstraint3);

        // These margins go on the set cloned from constraintLayout before layImgProduct changed;
        // applying it keeps every other constraint from that clone.
        constraintSet.setMargin(R.id.lay_indicators, 4, iDpToPixelsInt);
        constraintSet.setMargin(R.id.btn_start, 4, iDpToPixelsInt2);
        ConstraintLayout constraintLayout2 = this.constraintLayout;
        if (constraintLayout2 != null) {
            constraintSet.applyTo(constraintLayout2);
        } else {
            Intrinsics.n("constraintLayout");
            throw null;
        }
    }
}
