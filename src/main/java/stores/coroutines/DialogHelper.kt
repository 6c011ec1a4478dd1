/*
 * One callback method through which the dialog hands its chosen FilterChoice back.
 */
package stores.coroutines

import com.galtenix.app.vo.filter.FilterChoice

/**
 * Receives the delivery area picked in CityStoreDialog (set on CityStoreDialog.listener by the
 * Stores tab).
 */
interface DialogHelper {
    fun onChoiceSelected(choice: FilterChoice)
}
