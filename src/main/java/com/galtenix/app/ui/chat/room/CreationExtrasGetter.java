/*
 * Supplies the CreationExtras used when the view model is created. It reads the owner from a
 * shared lazy, so the owner is resolved only once and is the same one the store getter uses.
 */
package com.galtenix.app.ui.chat.room;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy ownerProducer;

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.ownerProducer = lazy;
    }

    @Override
    public CreationExtras invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerProducer.getValue();
        // An owner that implements HasDefaultViewModelProviderFactory, as a Fragment does, gives
        // its default extras. Any other owner gets CreationExtras.Empty, so creation never
        // receives null.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (hasDefaultViewModelProviderFactory == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
    }
}
