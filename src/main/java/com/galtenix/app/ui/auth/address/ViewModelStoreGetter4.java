/*
 * Function0 that forces its owner lazy and returns that owner's ViewModelStore, where the view
 * model lazy keeps and finds the FilterViewModel.
 */
package com.galtenix.app.ui.auth.address;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter4 extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreGetter4(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
