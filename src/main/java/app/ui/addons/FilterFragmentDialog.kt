/*
 * Shows a filter sheet with a horizontal row of categories and titled rows of selectable chips,
 * filled from the filters the view model publishes. The caller passes the current choices, which
 * set each chip's starting selection, and an onApply callback that ApplyFilterAction calls with
 * the chosen ids. Views are looked up in onViewCreated and filled in onActivityCreated's observer.
 * viewModelFactory must be set before viewModel is first read. Close, reset and apply clicks go to
 * listener objects that receive this fragment and an integer code.
 */
package app.ui.addons

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.l_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ColorResolver
import app.di.ExtrasDialogContract
import app.ui.CategoriesAdapter
import app.ui.CategorySelectionCallback
import app.ui.click.ClickDispatcher
import app.ui3.ViewUtils
import app.viewmodel.FilterViewModel
import com.google.android.flexbox.FlexboxLayout
import com.galtenix.app.R
import com.galtenix.app.vo.filter.Filter
import com.galtenix.app.vo.filter.FilterChoice

class FilterFragmentDialog(
    val filterChoices: ArrayList<FilterChoice>? = null,
    val onApply: (List<Int>, Boolean) -> Unit = { _, _ -> }
) : l_2(), ExtrasDialogContract {

    companion object {
        @JvmField
        val SEQ_ID = 0
    }
    // The viewModels delegate reads this when viewModel is first accessed; if it is still unset,
    // the lateinit access throws.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var categoriesAdapter: CategoriesAdapter? = null
    @JvmField var pendingItems: ArrayList<Any> = ArrayList()
    @JvmField var choices: MutableList<FilterChoice> = ArrayList()
    /** The choices selected with the chips (FilterChipClickListener). */
    @JvmField val selectedChoices = ArrayList<FilterChoice>()
    // Rebuilt by ApplyFilterAction on each apply from the views' selection state.
    var selectedIds = ArrayList<Int>()
    lateinit var rvCategories: RecyclerView
    lateinit var btnClose: ImageView
    lateinit var btnReset: TextView
    lateinit var btnApply: Button
    lateinit var llChips: LinearLayout
    var chipGroup: FlexboxLayout? = null
    // Gets the current chip group once for every chip added to it, so a group with n chips appears
    // n times.
    val chipGroups = ArrayList<FlexboxLayout>()
    lateinit var tvLblTitle: TextView
    // Every choice of every chip filter the observer receives is appended here, and nothing in
    // this class clears it.
    val allChoices = arrayListOf<FilterChoice>()
    // Read by ApplyFilterAction, which passes it to onApply and refreshes the view model again
    // when it is true.
    var hasChanges: Boolean = false

    val viewModel: FilterViewModel by viewModels { viewModelFactory }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (the device turned), the sheet has lost its choices and its
        // caller, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BackDismissDialog(context = X(), theme = R.style.DialogTheme)
    }

    // Closes on back press by calling dismiss() instead of the default Dialog back handling.
    class BackDismissDialog(context: Context, theme: Int) : Dialog(context, theme) {

        override fun onBackPressed() {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvCategories = view.findViewById(R.id.rv_categories)
        btnClose = view.findViewById(R.id.action_close_btn)
        btnReset = view.findViewById(R.id.btn_reset_cart)
        btnApply = view.findViewById(R.id.btn_apply)
        llChips = view.findViewById(R.id.ll_chips)
        tvLblTitle = view.findViewById(R.id.tv_lbl_title)

        rvCategories.apply {
            // A span count of 1 with horizontal orientation lays the categories out as one
            // scrolling row.
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)

            // Starts from the choices given to the dialog; the observer replaces the list through
            // submitList when an icon filter arrives.
            categoriesAdapter =
                CategoriesAdapter(
                    rvCategories,
                    filterChoices,
                    CategorySelectionCallback(this@FilterFragmentDialog)
                )
            adapter = categoriesAdapter

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        i0(false)
        return inflater.inflate(R.layout.filter_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each emission walks the filters; only the types "icon" and "chip" are used, and filters
        // of any other type are skipped.
        ViewUtils.observe(this, viewModel.filters) { list: List<Filter>? ->
            list?.forEach { variant ->
                val isFilterCat = variant.filterItemType == "icon"
                if (isFilterCat) {
                    // An icon filter sets the title and the category list; if several arrive in
                    // one list, the last one wins.
                    tvLblTitle.text = variant.filterTitle
                    categoriesAdapter?.submitList(variant.filterChoices)
                }

                val isChip = variant.filterItemType == "chip"
                if (isChip) {
                    variant.filterChoices?.let { allChoices.addAll(it) }
                    // Each chip filter gets its own inflated row, and that row's group becomes
                    // chipGroup until the next chip filter replaces it.
                    val flexbox = LayoutInflater.from(o()).inflate(
                        R.layout.layout_chip_item,
                        llChips, false
                    )

                    chipGroup = flexbox.findViewById(R.id.location_chip_group)
                    val title = flexbox.findViewById<TextView>(R.id.tv_title)
                    title.text = variant.filterTitle
                    val choices = variant.filterChoices

                    // A chip filter with no choices still adds its titled row below, just without
                    // chips.
                    if (choices?.isNotEmpty() == true) {
                        chipGroup?.removeAllViews()
                        for (i in choices.indices) {
                            chipGroup?.let { chip ->
                                val choice: FilterChoice? = choices[i]
                                val chipView = layoutInflater
                                    .inflate(R.layout.item_chip_location_filter, chip, false)
                                val tv = chipView as TextView
                                tv.text = choice?.filterChoiceName
                                // The tag carries the choice id that ApplyFilterAction later
                                // parses back to an Int.
                                tv.tag = choice?.filterChoiceId

                                // Selection state comes from the choices passed to the dialog
                                val isSelected =
                                    filterChoices?.find { it.filterChoiceId == choice?.filterChoiceId }?.isFilterSelected ?: false
                                tv.isSelected = isSelected
                                val colorInt =
                                    if (isSelected) R.color.textWhite else R.color.textBlack
                                tv.setTextColor(
                                    ColorResolver.resolveColor(X(), colorInt)
                                )

                                pendingItems = arrayListOf()
                                tv.setOnClickListener(
                                    FilterChipClickListener(
                                        choice,
                                        chip,
                                        i,
                                        this,
                                        tv,
                                        0
                                    )
                                )

                                chip.addView(tv)
                                chipGroups.add(chip)
                            }
                        }
                    }

                    llChips.addView(flexbox)
                }
            }
        }


        // Close and apply use the same listener class, told apart by the integer passed with the
        // fragment; reset goes through ClickDispatcher instead.
        btnClose.setOnClickListener(
            DialogClickListener(
                this,
                0
            )
        )

        btnReset.setOnClickListener(
            ClickDispatcher(
                14,
                this
            )
        )

        btnApply.setOnClickListener(
            DialogClickListener(
                this,
                1
            )
        )


    }
}
