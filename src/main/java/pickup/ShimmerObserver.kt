/*
 * Maps the shimmer state to the list shimmer; null is treated like false, so the shimmer is
 * hidden.
 */
package pickup

import android.view.View
import com.galtenix.app.ui.stores.Stores

/** Observer of FilterViewModel.shimmerState: true shows and starts the list shimmer, false hides it. */
class ShimmerObserver(val stores: Stores) : (Boolean?) -> Unit {
    override fun invoke(show: Boolean?) {
        if (show == true) {
            stores.binding.prgShimmer.visibility = View.VISIBLE
            stores.binding.prgShimmer.startShimmer()
        } else {
            stores.hideShimmer()
        }
    }
}
