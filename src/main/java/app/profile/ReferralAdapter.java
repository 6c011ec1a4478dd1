/*
 * Shows the user's referred recruits in a paged RecyclerView list. DIFF_CALLBACK is given to the
 * parent adapter in the constructor. j inflates item_referral and checks its required views. i
 * fills one row's name, date and earned-points labels from the recruit at that position.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemReferralBinding;
import app.ui3.FormatUtils;

import com.galtenix.app.R;
import com.galtenix.app.vo.auth.Recruit;

public final class ReferralAdapter extends m1.j_2<Recruit, RecyclerView.ViewHolder> {

    /**
     * The two checks differ in scope: a() hands pi.k_2.b the two whole Recruit objects, while b()
     * hands it only their customer ids.
     */
    public static final androidx.recyclerview.widget.m_2.d_2 DIFF_CALLBACK = new androidx.recyclerview.widget.m_2.d_2() {
        @Override
        public final boolean a(Object oldItem, Object newItem) {
            return pi.k_2.b((Recruit) oldItem, (Recruit) newItem);
        }

        @Override
        public final boolean b(Object oldItem, Object newItem) {
            Recruit oldRecruit = (Recruit) oldItem;
            Recruit newRecruit = (Recruit) newItem;
            return pi.k_2.b(oldRecruit.getCustomerId(), newRecruit.getCustomerId());
        }
    };

    public static final class ReferralViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the three labels that j found, so i can set their text without looking the views
         * up again.
         */
        public final ItemReferralBinding binding;
        public ReferralViewHolder(ItemReferralBinding itemReferralBinding) {
            super(itemReferralBinding.getRoot());
            this.binding = itemReferralBinding;
        }
    }

    public ReferralAdapter() {

        super(DIFF_CALLBACK);
    }

    @Override
    public final void i(RecyclerView.ViewHolder holder, int i) {
        ReferralViewHolder referralViewHolder = (ReferralViewHolder) holder;
        // A null item leaves the name and date empty. The points label still gets the " Earned
        // ORCyvoza" suffix after formatWholeNumber(null).
        Recruit recruitP = p(i);
        ItemReferralBinding itemReferralBinding = referralViewHolder.binding;
        itemReferralBinding.lblName.setText(recruitP!=null ? recruitP.getFullName() : null);
        TextView textView = itemReferralBinding.lblDate;
        String fullName;
        if(recruitP != null){
            fullName = recruitP.getFullName();
        }
        else {
            fullName = null;
        }
        textView.setText(fullName);
        itemReferralBinding.lblCyvozaPoints.setText(FormatUtils.formatWholeNumber(recruitP != null ? recruitP.getEarnedCyvoza() : null) + " Earned ORCyvoza");
    }

    @Override
    public final RecyclerView.ViewHolder j(RecyclerView parent, int i) {
        // attachToRoot is false, so parent only supplies layout parameters and RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referral, parent, false);
        // i2 always holds the id being checked, so when a lookup returns null the exception below
        // names the first missing view. Example: a layout without lbl_date fails with lbl_date's
        // resource name.
        int i2 = R.id.lbl_cyvoza_points;
        TextView textView = (TextView) ck.a_2.M(inflate, i2);
        if (textView != null) {
            i2 = R.id.lbl_date;
            TextView textView2 = (TextView) ck.a_2.M(inflate, i2);
            if (textView2 != null) {
                i2 = R.id.lbl_name;
                TextView textView3 = (TextView) ck.a_2.M(inflate, i2);
                if (textView3 != null) {
                    i2 = R.id.view16;
                    // view16 must be present for the row to be built, but it is not kept in the
                    // binding.
                    if (ck.a_2.M(inflate, i2) != null) {
                        return new ReferralViewHolder(new ItemReferralBinding((ConstraintLayout) inflate, textView, textView2, textView3));
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
