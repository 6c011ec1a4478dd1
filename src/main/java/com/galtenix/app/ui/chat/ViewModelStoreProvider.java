/*
 * Invokes the owner provider and casts its result to ViewModelStoreOwner; ChatFragment wraps it in
 * a provider shared by the store and extras lookups.
 */
package com.galtenix.app.ui.chat;

import androidx.lifecycle.ViewModelStoreOwner;

import pi.l_2;

public final class ViewModelStoreProvider extends l_2 implements oi.a_2 {
    public final kotlin.jvm.functions.Function0 ownerProvider;

    public ViewModelStoreProvider(ChatFragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override // oi.a_2
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
