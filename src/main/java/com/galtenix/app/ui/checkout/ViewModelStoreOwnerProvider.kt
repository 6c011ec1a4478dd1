/*
 * Wraps a function that produces a ViewModelStoreOwner and returns whatever that function gives on
 * each call, with no caching of its own.
 */
package com.galtenix.app.ui.checkout

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

private class ViewModelStoreOwnerProvider(private val provider: Function0<@JvmSuppressWildcards ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
