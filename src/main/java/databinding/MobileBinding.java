/*
 * Stores a root and five views as untyped Objects, then exposes the same five under the history
 * screen's names, so one instance can be read through either set of fields. Callers must cast each
 * field to the view or included binding it actually holds.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding that the wallet history shares under this name (the flag tells which
 * constructor the generated code used; it is not read). The history screen (layout
 * fragment_history_transaction) holds its empty state, the no-internet and server-not-found
 * panels, the loading shimmer (fourthView) and the list; one history row (layout
 * item_transaction_history) holds the amount, the date, the type, the status and the divider.
 */
public final class MobileBinding {
    public final ConstraintLayout root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    /** The history screen's names. */
    public final Object incEmptyTransaction;
    public final Object incNoInternet;
    public final Object incServerNotFound;
    public final Object prgShimmer;
    public final Object rvHistoryTrans;

    public MobileBinding(ConstraintLayout root, Object firstView, Object secondView, Object thirdView, Object fourthView,
                         Object fifthView, int flags) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        // The aliases copy the positional fields in order: firstView becomes incEmptyTransaction,
        // secondView incNoInternet, thirdView incServerNotFound, fourthView prgShimmer and
        // fifthView rvHistoryTrans. Reordering the constructor arguments would shift every alias.
        this.incEmptyTransaction = firstView;
        this.incNoInternet = secondView;
        this.incServerNotFound = thirdView;
        this.prgShimmer = fourthView;
        this.rvHistoryTrans = fifthView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
