/*
 * Opens the Cyvoza web page with a type string, a title, a URL and the checkout result, packed
 * into a Bundle that is rebuilt on each read of arguments.
 */
package app.navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtenix.app.R
import com.galtenix.app.vo.checkout.SuccessCheckout
import java.io.Serializable

/**
 * Carries the same arguments as ActionPaymentWeb plus "add_cyvoza_type", which is stored as given
 * with no check of its value.
 */
data class ActionToCyvozaWeb(
    val addCyvozaType: String,
    val pageTitle: String,
    val urlStr: String,
    val data: SuccessCheckout
) : NavDirections {
    /**
     * Resource ID of the navigation-graph action; the destination it leads to is set in that
     * graph, not here.
     */
    override val actionId = R.id.action_to_cyvoza_web

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("add_cyvoza_type", addCyvozaType)
            result.putString("page_title", pageTitle)
            result.putString("url_str", urlStr)
            // SuccessCheckout is stored under "data" by the same interface check as in
            // ActionPaymentWeb; a class that implements neither interface makes the getter throw.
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
