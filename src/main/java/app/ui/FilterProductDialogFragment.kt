/*
 * Shows a filter sheet built from the product view model's filterProducts. Entries of type "icon"
 * fill a horizontal list and the title, and entries of type "chip" each become a titled group of
 * tappable chips. Chips and list rows carry their choice id in their tag and their chosen state in
 * isSelected, which starts from selectedChoices. Apply collects the selected ids, passes them to
 * onApply, writes them through the product repository on the IO dispatcher and closes. Reset
 * reports an empty list with the reset flag and clears the repository. Views are bound in
 * onViewCreated, before onActivityCreated sets up the observer and buttons that use them.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.l_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ExtrasDialogContract
import app.ui3.observeLiveData
import app.ui.addons.FilterChipClickListener
import app.viewmodel.ProductViewModel
import com.google.android.flexbox.FlexboxLayout
import com.galtenix.app.R
import com.galtenix.app.vo.filter.product.FilterProductChoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterProductDialogFragment(
    val initialSelectedIds: MutableList<Int?>? = null,
    @JvmField val selectedChoices: ArrayList<FilterProductChoice>? = null,
    private val onApply: (List<Int>, Boolean) -> Unit = { _, _ -> }
) : l_2(), ExtrasDialogContract {
    lateinit var closeButton: ImageView
    lateinit var chipsLayout: LinearLayout
    lateinit var resetButton: TextView
    lateinit var applyButton: Button
    lateinit var titleLabel: TextView
    lateinit var categoriesView: RecyclerView
    // Has to be assigned before viewModel is first read, which happens in onActivityCreated; the
    // delegate below builds the view model through it.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ProductViewModel by viewModels { viewModelFactory }
    var adapter: FilterChoiceAdapter? = null
    // Gets one entry per chip added, so a group appears once for each of its chips; Apply walks
    // every entry and relies on distinct() to drop the repeated ids.
    val chipGroups = arrayListOf<FlexboxLayout>()
    var selectedIds = ArrayList<Int>()
    val allChoices = arrayListOf<FilterProductChoice>()
    var chipItems = ArrayList<Any>()
    var chipGroup: FlexboxLayout? = null
    var choices: MutableList<FilterProductChoice> = ArrayList()
    // Set only by Reset; Apply passes it on to onApply and, when true, clears the repository again
    // after dismissing.
    var shouldReset = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeLiveData(
            this,
            viewModel.filterProducts
        ) { filterProducts ->
            if (filterProducts != null) {
                // Only the "icon" and "chip" types are handled; entries of any other type are
                // skipped.
                for (product in filterProducts) {
                    if (product.filterItemType == "icon") {
                        titleLabel.text = product.filterTitle
                        // A second "icon" entry replaces both the title and the list, so the last
                        // one wins.
                        adapter?.submitList(product.filterChoices)
                    }

                    if (product.filterItemType == "chip") {
                        product.filterChoices?.let { allChoices.addAll(it) }
                        val chipsLayout: LinearLayout = this.chipsLayout
                        // Inflated with attachToRoot false, so the group only appears once it is
                        // added at the end of this branch; its chip group stays in this.chipGroup
                        // until the next chip entry overwrites it.
                        val v = LayoutInflater.from(context)
                            .inflate(R.layout.layout_chip_item, this.chipsLayout, false)
                        this.chipGroup = v.findViewById(R.id.location_chip_group)
                        (v.findViewById<View>(R.id.tv_title) as TextView).text =
                            product.filterTitle
                        val choices = product.filterChoices
                        if (!choices.isNullOrEmpty()) {
                            // Clears any children the layout was inflated with before this entry's
                            // chips are added.
                            this.chipGroup?.removeAllViews()
                            for (index in 0 until choices.size) {
                                val chipGroup = this.chipGroup
                                if (chipGroup != null) {
                                    val choice = choices.getOrNull(index)
                                    val chip =
                                        layoutInflater.inflate(
                                            R.layout.item_chip_location_filter,
                                            chipGroup,
                                            false
                                        ) as TextView
                                    chip.text = choice?.filterChoiceName
                                    // The id is kept as the tag so Apply can read it back from the
                                    // view with toString().toInt().
                                    chip.tag = choice?.filterChoiceId
                                    // A chip starts selected only if selectedChoices holds an
                                    // entry with the same id whose isFilterSelected is true; a
                                    // null list or no match leaves it unselected, e.g. id 7 absent
                                    // from selectedChoices gives an unselected chip with black
                                    // text.
                                    val isSelected =
                                        selectedChoices?.find {
                                            it.filterChoiceId == choice?.filterChoiceId
                                        }
                                            ?.isFilterSelected ?: false
                                    chip.isSelected = isSelected
                                    chip.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            if (isSelected) R.color.textWhite
                                            else R.color.textBlack
                                        )
                                    )
                                    chipItems = ArrayList()
                                    chip.setOnClickListener(
                                        FilterChipClickListener(
                                            choice,
                                            chipGroup,
                                            index,
                                            this,
                                            chip, 1
                                        )
                                    )
                                    chipGroup.addView(chip)
                                    chipGroups.add(chipGroup)
                                }
                            }
                        }
                        chipsLayout.addView(v)
                    }
                }
            }
        }

        // Close button functionality
        closeButton.setOnClickListener {
            // Dismiss the dialog
            dismiss()
        }

        // Reset button functionality
        resetButton.setOnClickListener {
            // Disabled at once so a second tap cannot report the reset again while the repository
            // call runs.
            resetButton.isEnabled = false
            shouldReset = true
            // Reset is Apply's reset with no choice: every product again, every choice unselected.
            onApply(emptyList(), shouldReset)
            // dismiss() waits until resetChoices returns on the IO dispatcher, so the sheet stays
            // open until the repository has been cleared.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { viewModel.productRepo.resetChoices() }
                dismiss()
            }
        }

        // "Apply" button click
        applyButton.setOnClickListener {
            lifecycleScope.launch {
                // Starts from an empty list each time, so a second Apply does not carry ids over
                // from the first.
                selectedIds = ArrayList()

                chipGroups.forEach { chipGroup ->
                    for (indexTwo in 0 until chipGroup.childCount) {
                        val slot = chipGroup.getChildAt(indexTwo)
                        if (slot is TextView) {
                            if (slot.isSelected) {
                                selectedIds.add(slot.tag.toString().toInt())
                            }
                        }
                    }
                }

                // List rows are read from the RecyclerView's attached children; a row counts when
                // it is a ConstraintLayout marked selected, and its tag gives the choice id.
                for (index in 0 until categoriesView.childCount) {
                    val slot = categoriesView.getChildAt(index) as? ConstraintLayout

                    if (slot != null) {
                        if (slot.isSelected) {
                            selectedIds.add(slot.tag.toString().toInt())
                        }
                    }
                }

                // Merges the chip and row ids; e.g. a group of three chips sits three times in
                // chipGroups, so its selected id 4 is added three times and is left once after
                // distinct().
                val distinctIds = selectedIds.distinct()
                val resolvedIds = async { distinctIds }
                val selectedIdsFilter = resolvedIds.await()

                // onApply runs on the main thread before the repository write starts.
                onApply(selectedIdsFilter, shouldReset)

                val productRepo = viewModel.productRepo
                // Suspends this coroutine until the IO write finishes, so the update completes
                // before dismiss().
                withContext(Dispatchers.IO) {
                    productRepo.updateChoices(selectedIdsFilter, true)
                }

                // Dismiss the dialog
                dismiss()
                // True here only if Reset was tapped earlier; the choices just written are then
                // cleared after the sheet has closed.
                if (shouldReset) {
                    val resetRepo = viewModel.productRepo
                    withContext(Dispatchers.IO) {
                        resetRepo.resetChoices()
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Outside taps no longer close the sheet; back still does, through the dialog built in
        // onCreateDialog.
        isCancelable = false
        return inflater.inflate(R.layout.filter_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (the device turned), the sheet has lost its choices and its
        // caller, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), R.style.DialogTheme) {
            /**
             * Back would do nothing while isCancelable is false, so this override closes the sheet
             * directly.
             */
            override fun onBackPressed() {
                dismiss()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onActivityCreated, so the lateinit views and the adapter already exist when
        // the observer and click listeners there use them.
        bindViews(view)
    }

    override fun bindViews(view: View) {
        categoriesView = view.findViewById(R.id.rv_categories)
        closeButton = view.findViewById(R.id.action_close_btn)
        resetButton = view.findViewById(R.id.btn_reset_cart)
        applyButton = view.findViewById(R.id.btn_apply)
        chipsLayout = view.findViewById(R.id.ll_chips)
        titleLabel = view.findViewById(R.id.tv_lbl_title)
        // A one-span horizontal grid lays the categories out as a single scrolling row.
        categoriesView.layoutManager =
            GridLayoutManager(categoriesView.context, 1, GridLayoutManager.HORIZONTAL, false)
        // The adapter gets the same initial ids and selected choices as the chips, plus a callback
        // holding this fragment.
        adapter = FilterChoiceAdapter(
            initialSelectedIds,
            selectedChoices,
            CategorySelectionCallback(this)
        )
        categoriesView.adapter = adapter
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val STABILITY_FLAGS = 0
    }
}
