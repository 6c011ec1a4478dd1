/*
 * Calls the FragmentGetter and casts its result to ViewModelStoreOwner. This makes the lazy owner
 * behind the CartViewModel store and extras resolve to the fragment.
 */
package com.galtenix.app.ui.checkout;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerGetter extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 getter;

    public StoreOwnerGetter(FragmentGetter function0) {
        super(0);
        this.getter = function0;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.getter.invoke();
    }
}
