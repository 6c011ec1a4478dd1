/*
 * Supplies ViewModel creation extras from a lazily resolved owner: its default extras when it
 * offers a default factory, otherwise CreationExtras.Empty; a value that is not a
 * ViewModelStoreOwner fails the cast.
 */
package com.galtenix.app.ui.orders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultExtrasSupplier(val lazy: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val owner = lazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
