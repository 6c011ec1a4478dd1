/*
 * Carries the order detail arguments through a Bundle. toBundle writes them under the keys
 * "order_id" and "pager_position", and fromBundle reads the same keys back, so
 * fromBundle(args.toBundle()) equals args.
 */
package orders

import android.os.Bundle

/**
 * The order detail screen's arguments: the order's id and the orders tab it was opened from (0
 * current, 1 history). Both are required.
 */
data class OrderDetailArgs(val orderId: Int, val pagerPosition: Int) {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("order_id", orderId)
        bundle.putInt("pager_position", pagerPosition)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailArgs {
            bundle.classLoader = OrderDetailArgs::class.java.classLoader
            // getInt returns 0 for a missing key, so without this check an absent id could not be
            // told apart from order 0.
            if (!bundle.containsKey("order_id")) {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            val orderId = bundle.getInt("order_id")
            // pager_position gets the same check; without it, a missing tab would read as 0, the
            // current tab.
            if (!bundle.containsKey("pager_position")) {
                throw IllegalArgumentException("Required argument \"pager_position\" is missing and does not have an android:defaultValue")
            }
            return OrderDetailArgs(orderId, bundle.getInt("pager_position"))
        }
    }
}
