/*
 * Returns the ViewModelStore of the owner resolved by the shared provider, so the view model lives
 * in that owner's store.
 */
package com.galtenix.app.ui.chat;

import androidx.lifecycle.ViewModelStoreOwner;

import ci.e_2;

import pi.l_2;

public final class ViewModelStoreLazy extends l_2 implements oi.a_2 {
    public final e_2 storeLazy;

    public ViewModelStoreLazy(e_2 storeLazy) {
        super(0);
        this.storeLazy = storeLazy;
    }

    @Override // oi.a_2
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeLazy.getValue()).getViewModelStore();
    }
}
