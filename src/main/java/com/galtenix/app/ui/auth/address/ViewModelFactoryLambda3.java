/*
 * Supplies CreationExtras for AddressFragment's CartViewModel delegate. It reads the
 * ViewModelStoreOwner from cartOwnerLazy and returns its default extras when it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.INSTANCE. The owner here is a
 * Fragment, which implements that interface, so the first branch applies.
 */
package com.galtenix.app.ui.auth.address;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda3 extends Lambda implements Function0 {
    public final Lazy source;

    public ViewModelFactoryLambda3(Lazy lazy) {
        super(0);
        this.source = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.source.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
