/*
 * Resolves the owner by calling the FragmentProvider and casting the returned Fragment to
 * ViewModelStoreOwner.
 */
package com.galtenix.app.ui.orders

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(val provider: FragmentProvider) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner  = provider.invoke() as ViewModelStoreOwner
}
