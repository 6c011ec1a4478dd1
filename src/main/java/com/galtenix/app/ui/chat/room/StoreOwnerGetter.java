/*
 * Calls the fragment getter and casts its result to ViewModelStoreOwner, which a Fragment is. This
 * makes the lazy owner used by the store and extras getters resolve to the fragment.
 */
package com.galtenix.app.ui.chat.room;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerGetter extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 getter;

    public StoreOwnerGetter(FragmentGetter getter) {
        super(0);
        this.getter = getter;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.getter.invoke();
    }
}
