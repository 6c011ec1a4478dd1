/*
 * Turns a FragmentProvider into a ViewModelStoreOwner producer: each invoke calls the wrapped
 * provider and casts the returned fragment to ViewModelStoreOwner.
 */
package com.galtenix.app.ui.auth.cyvoza;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public ViewModelStoreOwnerProvider(FragmentProvider $ownerProducer) {
        super(0);

        this.$ownerProducer = $ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The androidx Fragment implements ViewModelStoreOwner, so this cast succeeds for anything
        // a FragmentProvider returns.
        return (ViewModelStoreOwner) ((ViewModelStoreOwnerProvider)
                this).$ownerProducer.invoke();
    }

    public final Function0 $ownerProducer;
}
