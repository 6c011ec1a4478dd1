package com.galtenix.app.ui.auth.profile;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends pi.l_2 implements oi.a_2 {
    public final kotlin.jvm.functions.Function0 owner;

    public ViewModelStoreSupplier(FragmentOwnerSupplier owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.owner.invoke();
    }
}
