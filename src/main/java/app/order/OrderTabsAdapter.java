/*
 * Supplies the two pages of a ViewPager2: page 0 shows CurrentOrderFragment and page 1 shows
 * OrderListFragment.
 */
package app.order;

import androidx.fragment.app.n_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.orders.CurrentOrderFragment;
import app.orderhistory.OrderListFragment;

public final class OrderTabsAdapter extends FragmentStateAdapter
{
    @Override
    public final int getItemCount()
    {
        return 2;
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position)
    {
        // Any position other than 0 gives OrderListFragment; with a count of 2, only 0 and 1 are
        // asked for.
        return (position == 0 ? new CurrentOrderFragment() : new OrderListFragment());
    }

    public OrderTabsAdapter(n_2 fragment)
    {
        super(fragment);
    }
}
