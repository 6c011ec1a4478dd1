/*
 * Returns the lazy owner's default view model creation extras when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty for any other owner.
 */
package com.galtenix.app.ui.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

private class DefaultCreationExtrasFromLazy(private val owner: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras = (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
