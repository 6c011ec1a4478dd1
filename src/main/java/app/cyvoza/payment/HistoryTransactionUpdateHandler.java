package app.cyvoza.payment;

import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import m1.i_2;

/**
 * Passes each received list straight to the fragment's adapter. Nothing is filtered here.
 */
public final class HistoryTransactionUpdateHandler extends Lambda implements Function1 {
    public HistoryTransactionUpdateHandler(HistoryTransactionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object value) {
        i_2 items = (i_2) value;
        this.fragment.adapter.q(items);
        return Unit.INSTANCE;
    }

    public final HistoryTransactionFragment fragment;
}
