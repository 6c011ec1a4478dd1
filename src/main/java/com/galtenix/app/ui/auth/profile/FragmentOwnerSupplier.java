package com.galtenix.app.ui.auth.profile;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerSupplier extends pi.l_2 implements oi.a_2 {
    public final Fragment owner;

    public FragmentOwnerSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner;
    }
}
