/*
 * Returns the Fragment it was built with on every invoke, with no lookup.
 */
package com.galtenix.app.ui.orders

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke() = fragment
}
