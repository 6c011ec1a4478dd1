/*
 * Reads the lazy value, which initializes it on the first call, and returns that owner's
 * ViewModelStore.
 */
package com.galtenix.app.ui.orders

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreSupplier(val lazy: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke() = (lazy.value as ViewModelStoreOwner).viewModelStore
}
