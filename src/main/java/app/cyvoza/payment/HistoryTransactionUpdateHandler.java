/*
 * Forwards each PagedList this lambda receives to the history fragment's adapter through q; a
 * value of any other type fails the cast with a ClassCastException.
 */
package app.cyvoza.payment;

import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagedList;

public final class HistoryTransactionUpdateHandler extends Lambda implements Function1 {
    public HistoryTransactionUpdateHandler(HistoryTransactionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object value) {
        PagedList items = (PagedList) value;
        this.fragment.adapter.q(items);
        return Unit.INSTANCE;
    }

    public final HistoryTransactionFragment fragment;
}
