/*
 * Gives the view model store of a lazily created owner; the owner is built only when this is first
 * invoked.
 */
package com.galtenix.app.ui.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

private class ViewModelStoreFromOwnerLazy(private val owner: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        owner.value.viewModelStore
}
