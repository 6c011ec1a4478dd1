package app.orderhistory;

import androidx.lifecycle.a1_2;

import ci.Lazy;

import pi.Lambda;

import oi.Function0;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reads the owner's r() only when invoked, so the lazy owner is resolved at first use.
        return ((a1_2) ownerLazy.getValue()).r();
    }
}
