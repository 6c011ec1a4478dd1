/*
 * Supplies creation extras for a view model lookup. On each invoke it reads owner.getValue(). If
 * that owner also has a default view model factory, it returns that owner's default extras;
 * otherwise it returns CreationExtras.Empty.INSTANCE.
 */
package com.galtenix.app.ui.orders;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final ci.e_2 owner;

    public CreationExtrasProducer(ci.e_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // A value that is not a ViewModelStoreOwner throws ClassCastException here.
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
