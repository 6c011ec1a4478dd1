package com.galtenix.app.vo.order.tip

/**
 * tip is mutable and feeds hashCode, so changing it while the object sits in a hash set loses it.
 */
data class RiderTipBody(
    var tip: Double? = 0.0
)
