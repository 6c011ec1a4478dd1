/*
 * Supplies the creation extras for the chat view model from the store owner, which is resolved
 * through the shared provider.
 */
package com.galtenix.app.ui.chat;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import ci.e_2;

import pi.l_2;

public final class ViewModelFactoryDefault extends l_2 implements oi.a_2 {
    public final e_2 storeLazy;

    public ViewModelFactoryDefault(e_2 storeLazy) {
        super(0);
        this.storeLazy = storeLazy;
    }

    @Override // oi.a_2
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // An owner that offers default extras supplies its own; any other owner gets the fallback
        // e1.a_2.a_3.b.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : e1.a_2.a_3.b;
    }
}
