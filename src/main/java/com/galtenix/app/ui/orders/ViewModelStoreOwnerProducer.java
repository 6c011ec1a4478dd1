/*
 * Turns the fragment producer's result into a ViewModelStoreOwner. Each invoke calls the wrapped
 * producer again and casts the result, throwing ClassCastException if it is not one.
 */
package com.galtenix.app.ui.orders;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProducer extends Lambda implements Function0 {
    public final Function0 producer;

    public ViewModelStoreOwnerProducer(FragmentOwnerProducer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
