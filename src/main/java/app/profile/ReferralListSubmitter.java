/*
 * Hands each PagedList emitted for the referral screen straight to the fragment's adapter through
 * its q method.
 */
package app.profile;

import com.galtenix.app.ui.auth.profile.ReferralFragment;

public final class ReferralListSubmitter extends pi.l_2 implements oi.l_2 {
    public final ReferralFragment fragment;

    public ReferralListSubmitter(ReferralFragment referralFragment) {
        super(1);
        this.fragment = referralFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.paging.PagedList pagingData = (androidx.paging.PagedList) obj;
        this.fragment.adapter.q(pagingData);
        return ci.m_2.a;
    }
}
