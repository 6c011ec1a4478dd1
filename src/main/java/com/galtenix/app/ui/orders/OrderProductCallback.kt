/*
 * A single shared OrderProduct callback whose invoke accepts a product and does nothing.
 */
package com.galtenix.app.ui.orders

import com.galtenix.app.vo.order.OrderProduct
import kotlin.jvm.internal.Lambda

object OrderProductCallback : Lambda<Unit>(1), Function1<OrderProduct, Unit> {
    override fun invoke(product: OrderProduct) {
        return
    }
}
