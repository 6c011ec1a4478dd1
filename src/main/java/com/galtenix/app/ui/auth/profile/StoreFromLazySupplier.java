package com.galtenix.app.ui.auth.profile;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreFromLazySupplier extends pi.l_2 implements oi.a_2 {
    public final ci.e_2 lazy;

    public StoreFromLazySupplier(ci.e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
