/*
 * Supplies the four intro pages to a ViewPager2 through FragmentStateAdapter. Positions 0, 1 and 2
 * get FallingLineFragment, TrafficFragment and IntroFragment, and every other position gets
 * StepsFragment. Each new page receives the Introduction's viewPager before it is returned;
 * FallingLineFragment, TrafficFragment and StepsFragment read it in S to draw the indicator row.
 */
package app.intro;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galtenix.app.ui.introduction.Introduction;

import pi.Intrinsics;

public final class IntroPagerAdapter extends FragmentStateAdapter {

    /**
     * The activity passed to FragmentStateAdapter's constructor; its viewPager field is read on
     * every createFragment call.
     */
    public final Introduction introduction;

    public IntroPagerAdapter(Introduction introduction) {
        super(introduction);
        this.introduction = introduction;
    }

    /**
     * Builds a new fragment on each call and keeps no page instances itself. If
     * introduction.viewPager is still null, each branch throws instead of building a page, so that
     * field must be set before the first page is requested.
     */
    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        ViewPager2 viewPager2 = null;

        if (position == 0) {
            int i = FallingLineFragment.pageIndex;
            ViewPager2 viewPager2Other = this.introduction.viewPager;
            if (viewPager2Other != null) {
                viewPager2 = viewPager2Other;
            } else {
                Intrinsics.n("vpInto");
                throw null;
            }
            FallingLineFragment fallingLineFragment = new FallingLineFragment();
            // Must be assigned here, before the page's S runs, or S skips the indicator update.
            fallingLineFragment.viewPager = viewPager2;
            return fallingLineFragment;
        }
        if (position == 1) {
            int i2 = TrafficFragment.pageIndex;
            ViewPager2 viewPager2Other2 = this.introduction.viewPager;
            if (viewPager2Other2 != null) {
                viewPager2 = viewPager2Other2;
            } else {
                Intrinsics.n("vpInto");
                throw null;
            }
            TrafficFragment trafficFragment = new TrafficFragment();
            trafficFragment.viewPager = viewPager2;
            return trafficFragment;
        }
        if (position == 2) {
            int defaultValue = IntroFragment.DEFAULT_VALUE;
            ViewPager2 viewPager2Other3 = this.introduction.viewPager;
            if (viewPager2Other3 != null) {
                viewPager2 = viewPager2Other3;
            } else {
                Intrinsics.n("vpInto");
                throw null;
            }
            IntroFragment introFragment = new IntroFragment();
            introFragment.viewPager = viewPager2;
            return introFragment;
        }
        // Position 3, the last one getItemCount allows, lands here, as would any out-of-range
        // position.
        int i3 = StepsFragment.pageIndex;
        ViewPager2 viewPager2Other4 = this.introduction.viewPager;
        if (viewPager2Other4 != null) {
            viewPager2 = viewPager2Other4;
        } else {
            Intrinsics.n("vpInto");
            throw null;
        }
        StepsFragment stepsFragment = new StepsFragment();
        stepsFragment.viewPager = viewPager2;
        return stepsFragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Must agree with the branches in createFragment: 4 items cover positions 0 to 3.
        return 4;
    }
}
