/*
 * Collects the ids of the selected chips and category items from a FilterFragmentDialog's views.
 * It passes them to the dialog's onApply callback and saves them through the view model's
 * repository on the IO dispatcher, refreshing the view model before and, when hasChanges is set,
 * after.
 */
package app.ui.addons

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.coroutines.Continuation
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ApplyFilterAction(private val fragment: FilterFragmentDialog, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = scope.run {

        fragment.viewModel.refresh()

        // Ids of the selected chips
        fragment.selectedIds = ArrayList()
        // chipGroups holds a group once for each chip in it, so a group's selected chips are read
        // repeatedly; distinct() below drops the repeats.
        for (i in 0 until fragment.chipGroups.size) {
            val flow = fragment.chipGroups[i] as? FlexboxLayout
            for (j in 0 until (flow?.childCount ?: 0)) {
                val view = flow?.getChildAt(j)
                if (view is TextView && view.isSelected) {
                    // The tag holds the choice id set when the chip was built; its text must parse
                    // as an Int, or toInt throws.
                    fragment.selectedIds.add(view.tag.toString().toInt())
                }
            }

        }

        // Ids of the selected categories
        fragment.rvCategories.let {
            for (i in 0 until fragment.rvCategories.childCount) {
                val item = fragment.rvCategories.getChildAt(i)
                val tv = item as? ConstraintLayout
                if (tv != null && tv.isSelected) {
                    fragment.selectedIds.add(tv.tag.toString().toInt())
                }
            }
        }

        // Keeps first occurrences in order: chips 3 and 5 read twice plus category 7 give [3, 5,
        // 3, 5, 7], which becomes [3, 5, 7].
        val distinctIds =
            fragment.selectedIds.distinct()

        val payload = async { distinctIds }.await()

        fragment.onApply(payload, fragment.hasChanges)

        // Suspends this coroutine until the update finishes, so the following steps see its
        // result.
        withContext(
            Dispatchers.IO
        ) { fragment.viewModel.repository.updateChoices(payload, true).join() }

        fragment.e0(false, false)

        if (fragment.hasChanges)
            fragment.viewModel.refresh()

    }
}
