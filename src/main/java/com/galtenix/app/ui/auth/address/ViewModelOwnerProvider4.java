/*
 * Function0 that calls its FragmentProvider4 and casts the result to ViewModelStoreOwner; the lazy
 * that wraps it names the owner for the FilterViewModel.
 */
package com.galtenix.app.ui.auth.address;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider4 extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider4(FragmentProvider4 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
