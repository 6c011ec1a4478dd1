/*
 * Supplies the creation extras used when the view model is built: each invoke reads the owner from
 * the shared delegate and asks it for its default extras, falling back to an empty set.
 */
package com.galtenix.app.ui.auth.cyvoza;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import ci.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public CreationExtrasProvider(e_2 $owner$delegate) {
        super(0);

        this.$owner$delegate = $owner$delegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)
                ((CreationExtrasProvider) this).$owner$delegate.getValue();

        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here, so
        // the call below returns CreationExtras.Empty.INSTANCE instead of failing.
        HasDefaultViewModelProviderFactory factory = storeOwner instanceof
                HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)
                storeOwner : null;

        return factory != null ? factory.getDefaultViewModelCreationExtras() :
                CreationExtras.Empty.INSTANCE;
    }

    public final e_2 $owner$delegate;
}
