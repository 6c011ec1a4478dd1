/*
 * Passes each non-null error message to the Stores tab's unauthorized-access handling; a null
 * value triggers nothing.
 */
package pickup

import com.galtenix.app.ui.stores.Stores

/** Observer of FilterViewModel.errorMessage: hands a non-null message to Stores.handleUnauthorizeAccess. */
class ErrorMessageObserver(val stores: Stores) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (message != null) stores.handleUnauthorizeAccess(message)
    }
}
