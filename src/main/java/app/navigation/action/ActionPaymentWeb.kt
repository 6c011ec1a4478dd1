/*
 * Opens the payment web page with a title, a URL and the checkout result, which the destination
 * receives as Bundle arguments keyed by string.
 */
package app.navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtenix.app.R
import com.galtenix.app.vo.checkout.SuccessCheckout
import java.io.Serializable

/**
 * Uses the keys "page_title", "url_str" and "data", the same ones ActionToCyvozaWeb writes; the URL
 * string goes in unchanged.
 */
data class ActionPaymentWeb(
    val pageTitle: String,
    val urlStr: String,
    val data: SuccessCheckout
) : NavDirections {
    override val actionId = R.id.action_payment_web

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("page_title", pageTitle)
            result.putString("url_str", urlStr)
            // The checkout result is written as Parcelable when SuccessCheckout implements it,
            // otherwise as Serializable; if it implements neither, every read of arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SuccessCheckout::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SuccessCheckout::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(SuccessCheckout::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
