package com.galtenix.app.vo.order.tip

/**
 * tip is mutable and feeds hashCode, so changing it while the object sits in a hash set loses it.
 */
data class RiderTipBody(
    var tip: Double? = 0.0
) {
    /** The Kotlin default-argument form Java callers use: bit 1 of mask takes the default tip. */
    constructor(tip: Double?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(if (mask and 1 != 0) 0.0 else tip)
}
