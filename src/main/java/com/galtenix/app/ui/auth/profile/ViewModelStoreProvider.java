package com.galtenix.app.ui.auth.profile;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends pi.l_2 implements oi.a_2 {
    public final kotlin.jvm.functions.Function0 owner;

    public ViewModelStoreProvider(FragmentOwnerProvider owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.owner.invoke();
    }
}
