/*
 * Supplies a ViewModelStore by reading the lazy owner, creating it on the first call, then
 * returning that owner's store.
 */
package com.galtenix.app.ui.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

private class ViewModelStoreFromLazy(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
