/*
 * Switches the transaction history screen between its list and its empty placeholder, based on the
 * adapter's item count. create makes a fresh copy bound to the same fragment. invoke runs that
 * copy's invokeSuspend with Unit, and invokeSuspend does all the view work in one pass and then
 * returns.
 */
package app.cyvoza.payment;

import android.view.View;

import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment;

/**
 * Runs on the main thread once the wallet history has loaded: the list, or the empty state when
 * there are no transactions, with both error panels hidden. It has no suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment$loaded$1", f = "HistoryTransactionFragment.kt", l = {}, m = "invokeSuspend")
public final class HistoryTransactionLoadCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final HistoryTransactionFragment fragment;

    public HistoryTransactionLoadCoroutine(HistoryTransactionFragment fragment, kotlin.coroutines.Continuation<? super HistoryTransactionLoadCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Only the fragment carries over to the copy; obj is not kept.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HistoryTransactionLoadCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HistoryTransactionLoadCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        HistoryTransactionFragment fragment = this.fragment;
        // Without a binding or a view there is nothing to change, so it returns before any
        // visibility is set.
        if (fragment.binding == null || fragment.getView() == null) {
            return ci.m_2.a;
        }
        // A count of 0 shows the empty panel and hides the list. Any other count, such as 3, shows
        // the list and hides the panel.
        boolean empty = fragment.adapter.getItemCount() == 0;
        // The empty panel and both error panels may be null and are then skipped. The list needs
        // no check because binding was checked above.
        if (fragment.incEmptyTransaction != null) {
            fragment.incEmptyTransaction.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        ((View) fragment.binding.rvHistoryTrans).setVisibility(empty ? View.GONE : View.VISIBLE);
        // Both error panels are hidden on every pass, whether the list is empty or not.
        if (fragment.noInternet != null) {
            fragment.noInternet.setVisibility(View.GONE);
        }
        if (fragment.serverNotFoundView != null) {
            fragment.serverNotFoundView.setVisibility(View.GONE);
        }
        return ci.m_2.a;
    }
}
