/*
 * A single shared Extra callback whose invoke ignores its argument.
 */
package com.galtenix.app.ui.orders

import com.galtenix.app.vo.order.extra.Extra
import kotlin.jvm.internal.Lambda

object ExtraCallback : Lambda<Unit>(1), Function1<Extra, Unit> {
    override fun invoke(extra: Extra) {
        return
    }
}
