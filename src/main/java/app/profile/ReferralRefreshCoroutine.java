/*
 * Suspend lambda that shows ReferralFragment's referrals or its empty state according to the
 * adapter's row count, and hides the no-internet and server-not-found panels. invoke builds a
 * fresh instance through create and runs it at once. It does nothing once the fragment's binding
 * or view is gone.
 */
package app.profile;

import android.view.View;

import com.galtenix.app.ui.auth.profile.ReferralFragment;

/**
 * Runs on the main thread once the referrals have loaded: the list, or the empty state when there
 * are no referrals yet, with both error panels hidden. It has no suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.auth.profile.ReferralFragment$refresh$1", f = "ReferralFragment.kt", l = {}, m = "invokeSuspend")
public final class ReferralRefreshCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final ReferralFragment fragment;

    public ReferralRefreshCoroutine(ReferralFragment fragment, kotlin.coroutines.Continuation<? super ReferralRefreshCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Only the fragment and the new continuation carry over; obj is not kept.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ReferralRefreshCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReferralRefreshCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        ReferralFragment fragment = this.fragment;
        // Checked first, so no view is touched when the binding or the view is already gone.
        if (fragment.binding == null || fragment.getView() == null) {
            return ci.m_2.a;
        }
        // Decided by the adapter alone: 0 rows shows llEmptyData and hides rvReferral, while 3
        // rows does the reverse.
        boolean empty = fragment.adapter.getItemCount() == 0;
        fragment.binding.llEmptyData.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.binding.rvReferral.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Either error panel may be null; each is hidden only if it exists.
        if (fragment.noInternetView != null) {
            fragment.noInternetView.setVisibility(View.GONE);
        }
        if (fragment.serverNotFoundView != null) {
            fragment.serverNotFoundView.setVisibility(View.GONE);
        }
        return ci.m_2.a;
    }
}
