/*
 * Drives the checkout screen. It shows the cart lines, extras, fees and per-store notes passed in
 * its navigation arguments, lets the user set a schedule, seats and payment method, and places the
 * order through doCheckoutOrderCoroutine. Arguments are read from the bundle on demand, so each
 * arg-backed property falls back to null, zero or empty when the fragment has none. After the
 * order exists, the payment steps read checkoutResult and hand a gateway payment method to
 * attachPaymentIntent (a saved card does this directly), which opens the gateway's redirect page.
 * Order errors arrive at handleNewCheckoutResult, which maps each JSON error code to a dialog
 * whose buttons remove items, top up or open the orders tab. viewModelFactory must be set before
 * any view model property is read, and the card fields stay unassigned until showCardPaymentDialog
 * runs.
 */
package com.galtenix.app.ui.checkout

import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.checkout.CheckoutErrorObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galtenix.app.R
import com.galtenix.app.vo.cart.CartCheckout
import com.galtenix.app.vo.product.option.Choice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.navigation.action.ActionToAddCyvoza
import app.navigation.action.ActionToCartCheckout
import app.navigation.action.BaseFragment
import session.SessionManager
import app.ui3.FormatUtils
import app.ui3.ViewUtils2
import app.ui3.observeOnce
import android.app.Dialog
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.galtenix.app.ui.cart.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.CheckoutFragmentBinding
import app.cart.CartViewModel
import app.checkout.BackPressCallback
import app.checkout.CardBrandListener
import app.checkout.CardNumberListener
import app.checkout.CardTokenRequest
import app.checkout.CheckoutClickListener
import app.checkout.CheckoutDialogClickListener
import app.checkout.CheckoutErrorListener
import app.checkout.CvcErrorClearListener
import app.checkout.CvcListener
import app.checkout.DateErrorClearListener
import app.checkout.DecrementCountAction
import app.checkout.ExpirationDateListener
import app.checkout.IncrementCountAction
import app.checkout.NoOpAction
import app.checkout.PaymentMethodRequest2
import app.checkout.PaymentMethodsRenderer
import app.checkout.PaymentResponseListener
import app.checkout.TimePickerListener
import app.checkout.doCheckoutOrderCoroutine
import app.di.ExtrasDialogContract
import app.loading.LoadingDialog
import app.loading.LoadingIndicator
import app.navigation.action.ActionPaymentWeb
import app.order.OrderViewModel
import app.repository.PaymentMethodsLoader
import app.ui.addons.MaintenanceDialog
import app.ui3.AlertDialogs
import app.ui3.CardFieldValidatorKt
import app.ui3.ViewUtils
import app.viewmodel.FilterViewModel
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.galtenix.app.ui.activity.Main
import com.galtenix.app.ui.cart.EventLogger
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.auth.address.AddressLocationResp
import com.galtenix.app.vo.cart.CartItem
import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.SuccessCheckout
import com.galtenix.app.vo.checkout.fee.Fee
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import network.ServerSettings
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class CheckoutFragment : BaseFragment(R.layout.fragment_checkout), ExtrasDialogContract {

    // Removes every cart item that has one of the given choices, then opens the cart checkout.
    private suspend fun updateCartItems(
        choiceIds:List<Int>?
    ){
        // Items come from the navigation arguments, not the view model. An item is removed when
        // any of its choices has an id in choiceIds; for example, choiceIds [12, 15] and item
        // choice ids [3, 15] match on 15. A null choiceIds removes nothing.
        getCartItems()?.forEach { item ->
            val choices: List<Choice> = Gson().fromJson("${item.choices}", object : TypeToken<List<Choice>>() {}.type)
            // A choice with no productOptionChoiceId is compared as 0. productId only serves as
            // the match flag, so a matching choice whose productId is null leaves the item in the
            // cart.
            val productId = choices.firstOrNull { choiceIds != null && choiceIds.contains(it.productOptionChoiceId ?: 0) }?.productId
            if (productId != null) {
                getFeeViewModel().removeCartItem(item.cartId)
            }
        }

        // Rebuilt from the same arguments, so the checkout reopens with the same order type,
        // order-again flag and location.
        val cartCheckout= CartCheckout()
        cartCheckout.type = argOrderType

        cartCheckout.orderAgainCheckout = argAdvanceFlag

        cartCheckout.cartLocation = getAddressLocation()

        findNavController().navigate(ActionToCartCheckout(cartCheckout))
    }

    /**
     * Returns a lambda for a dialog button. The coroutine, and so the removal, starts only when
     * the button runs the lambda, not when it is built.
     */
    private fun updateCartAndCheckout(choiceIds: List<Int>?): () -> Unit = {
        GlobalScope.launch(Dispatchers.Main) {
            updateCartItems(choiceIds)
        }
    }

    // Removes the cart items of the given products, then opens the cart.
    private fun clearCart(productIds: List<Int>?): () -> Unit = {
        productIds?.forEach { productId ->
            val cartItem = getCartItems()?.firstOrNull { it.productId == productId }
            // Only the first cart line with each product id is removed. Ids with no matching line
            // are skipped.
            if (cartItem != null) {
                getFeeViewModel().removeCartItem(cartItem.cartId)
            }
        }
        BaseFragment.navigateTo(
            this,
            R.id.cart
        )
    }

    /**
     * Extras are deleted by id through the repository. The user then returns to a new checkout
     * built the same way as in updateCartItems.
     */
    private fun deleteItemsAndCheckout(ids: List<Int>?): () -> Unit = {
        getFeeViewModel().repository.deleteCartExtras(ids)

        val cartCheckout= CartCheckout()
        cartCheckout.type = argOrderType

        cartCheckout.orderAgainCheckout = argAdvanceFlag

        cartCheckout.cartLocation = getAddressLocation()

        findNavController().navigate(ActionToCartCheckout(cartCheckout))
    }

    /**
     * amount is the neededBalance from the INSUFFICIENT_BALANCE error context. It is passed with a
     * fixed origin string to the top-up screen.
     */
    private fun openAddCyvoza(amount: Int): () -> Unit = {
        findNavController().navigate(ActionToAddCyvoza("add.cyvoza.checkout", amount))
    }

    private val clearCaches : () -> Unit = {
        SessionManager.clear()
        SessionManager.saveDeviceId(FormatUtils.generateUuid())
    }

    /**
     * Used by both duplicate-order dialogs. It navigates to the orders destination and then asks
     * the activity to select its orders tab. If mainActivityLazy holds null, only the navigation
     * happens.
     */
    private val navigateViewOrderAction : () -> Unit = {
        findNavController().navigate(
            R.id.nav_orders,
            null
        )
        mainActivityLazy.value?.selectOrdersTab()
    }

    /**
     * Runs when the notify button of the STORE_IS_BUSY dialog is pressed. It puts that button into
     * a "Please Wait..." loading state together with the cancel button, then requests a
     * notification for the argument store (0 without arguments). The response is observed once by
     * CheckoutErrorObserver, which also receives the dialog.
     */
    private val enableCheckoutInit : (Button, Button, AlertDialog) -> Unit = { btnNotify, btn, dialog ->
        val addressId = argAddressId.value
        val layoutCheckout = ViewUtils2.createTextViewState(btnNotify, arrayOf(btn), "Please Wait...", 1)
        layoutCheckout.startLoading()
        observeOnce(
            this,
            filterViewModel.value.requestStoreNotification(args?.storeId ?: 0),
            CheckoutErrorObserver(layoutCheckout, this, dialog)
        )
    }

    // ---- The screen: arguments, state, views and the actions its listeners call ----

    /** Set by the injector before any view model below is first read. */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated. Every method below that touches views needs the view to have been
     * created first.
     */
    lateinit var binding: CheckoutFragmentBinding

    /**
     * Evaluated once, on first read. It is null when the fragment has no arguments bundle, and
     * every argument property falls back from there.
     */
    private val args: CheckoutFragmentArgs? by lazy { arguments?.let { CheckoutFragmentArgs.fromBundle(it) } }

    /** The order type ("pickup", "dinein" or "delivery"). */
    val argOrderType: String? get() = args?.storeType

    /** The store of the order (the first store when the cart has several). */
    val argStoreId: Int get() = args?.storeId ?: 0

    /** True for an order again (from an order's detail). */
    val argAdvanceFlag: Boolean? get() = args?.isOrderAgain

    /**
     * Computed once, on first read. It is null when there is no location or the location has no
     * address id.
     */
    @JvmField
    val argAddressId: Lazy<Int?> = lazy { getAddressLocation()?.addressId }

    /**
     * The extras array is copied into a list on first read and cached.
     */
    @JvmField
    val cartExtrasLazy: Lazy<List<CartProductExtras>?> = lazy { args?.extras?.toList() }

    /** The fees the cart or address screen computed. */
    @JvmField
    val orderTypeLazy: Lazy<Fee?> = lazy { args?.feeData }

    /**
     * A new list built from the arguments on each call. Removals through the view model are not
     * reflected here.
     */
    fun getCartItems(): List<CartItem>? = args?.listData?.toList()

    /**
     * The JvmName keeps this getter from colliding with getCartItems() on the JVM. addressLocation
     * below does the same.
     */
    val cartItems: List<CartItem>?
        @JvmName("cartItemList") get() = getCartItems()

    fun getAddressLocation(): AddressLocationResp? = args?.location

    val addressLocation: AddressLocationResp?
        @JvmName("addressLocationValue") get() = getAddressLocation()

    /**
     * Empty when no type was passed. showOrder then shows "Pick-up" and hides the address, and the
     * seat block stays hidden.
     */
    val orderType: String get() = argOrderType.orEmpty()

    /** The advance order's date was picked; the time ("HH:mm") that goes into the order's eta. */
    @JvmField
    var isDateSelected = false

    /**
     * The chosen time as 24-hour "HH:mm", set only by a time that passes onTimeChosen's checks.
     * Empty means no valid time. It is reset when the advance box is clicked or the advance fields
     * are hidden.
     */
    @JvmField
    var scheduledDateTime = ""

    /** The chosen payment method's code (CYVOZA, GCASH, CARD, PAYMAYA, GRABPAY, UB, BPI). */
    @JvmField
    var paymentMethod: String? = null

    /**
     * Same value as paymentMethod, under a second name.
     */
    val paymentTypeIdentifier: String? get() = paymentMethod

    /** The placed order (POST order), which the payment steps read. */
    @JvmField
    var checkoutResult: SuccessCheckout? = null

    /** The new-card dialog while it shows. */
    @JvmField
    var paymentDialog: Dialog? = null

    /**
     * Created with requireContext on first read, so it must not be read before the fragment is
     * attached. loadingDialog below is the same Lazy, so both names give one dialog.
     */
    @JvmField
    val paymentHelperLazy: Lazy<LoadingDialog> = lazy { LoadingDialog(requireContext()) }

    @JvmField
    val loadingDialog: Lazy<LoadingDialog> = paymentHelperLazy

    /**
     * Needs viewModelFactory on first read. checkoutViewModel below shares this Lazy, so both
     * names give the same view model.
     */
    @JvmField
    val orderViewModel: Lazy<OrderViewModel> = viewModels { viewModelFactory }

    @JvmField
    val checkoutViewModel: Lazy<OrderViewModel> = orderViewModel

    /**
     * Read through getFeeViewModel and SharedCart. It also needs viewModelFactory to be set first.
     */
    private val cartViewModel: CartViewModel by viewModels { viewModelFactory }

    private val filterViewModel: Lazy<FilterViewModel> = viewModels { viewModelFactory }

    val mainActivityLazy: Lazy<Main?> get() = mainActivity

    // The new-card dialog's fields (layout paymaya_card_layout), set when it opens.
    lateinit var etCard: TextInputEditText
    /**
     * Like etCard above, these are assigned only by showCardPaymentDialog. Reading them before the
     * card dialog has opened throws.
     */
    lateinit var cvcCard: TextInputEditText
    lateinit var etExpirationDate: TextInputEditText
    lateinit var cardTextInput: TextInputLayout
    lateinit var cvcTextInput: TextInputLayout
    lateinit var dateTextInput: TextInputLayout
    lateinit var cvcHintImage: ImageView

    override fun getTitleResId(): Int = R.string.title_checkout

    override fun bindViews(view: View) = super<BaseFragment>.bindViews(view)

    /**
     * Order matters here: binding is bound first because showOrder, showFees and the setup methods
     * all write to it. Payment methods for the argument store are then loaded and drawn by
     * PaymentMethodsRenderer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CheckoutFragmentBinding.bind(view)
        showOrder()
        showFees(orderTypeLazy.value)
        setUpSchedule()
        setUpReservedSeats()
        binding.btnEditAddress.setOnClickListener(CheckoutDialogClickListener(this, 2))
        binding.btnPlaceOrder.setOnClickListener(CheckoutClickListener(this, 2))
        // The renderer is cast to a function of Any? so it fits observeLiveData's observer
        // parameter. The cast is unchecked.
        ViewUtils.observeLiveData(
            this,
            PaymentMethodsLoader(orderViewModel.value.serviceHolder, args?.storeId ?: 0).asLiveData(),
            @Suppress("UNCHECKED_CAST") (PaymentMethodsRenderer(this) as Function1<Any?, Unit>)
        )
        // Tied to viewLifecycleOwner, so the back callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
        // A saved card paid with its CVC (CardPaymentFragment) is attached to the placed order here.
        app.payment.card.CardPaymentFragment.listener = app.payment.card.CardPaymentListener { card, checkout ->
            attachPaymentIntent(false, "Credit/Debit Card", card.paymentMethodId.orEmpty(), checkout)
        }
    }

    /** Order type, the delivery address, the lines and extras, and a note field per store. */
    private fun showOrder() {
        // Any type other than "delivery" or "dinein", including empty, is shown as "Pick-up".
        binding.tvOrderType.text = when (orderType) {
            "delivery" -> "Delivery"
            "dinein" -> "Dine-in"
            else -> "Pick-up"
        }
        val location = getAddressLocation()
        ViewUtils2.showIf(binding.layAddress, orderType == "delivery")
        // Null parts are dropped, and an empty landmark is dropped too. For example, address "12
        // Main St" with landmark "" shows only "12 Main St".
        binding.tvAddress.text = listOfNotNull(location?.fullAddress, location?.landmark?.takeIf { it.isNotEmpty() })
            .joinToString("\n")
        val inflater = LayoutInflater.from(requireContext())
        binding.llCheckoutItems.removeAllViews()
        for (item in getCartItems().orEmpty()) {
            // Inflated against the container without attaching, so the container's layout params
            // apply; the row is then added explicitly.
            val row = inflater.inflate(R.layout.item_checkout_line, binding.llCheckoutItems, false)
            // A null quantity shows as 0. The !! fails if the row layout lacks tv_name.
            row.findViewById<TextView>(R.id.tv_name)!!.text = "${item.quantity ?: 0} x ${item.productName.orEmpty()}"
            row.findViewById<TextView>(R.id.tv_price)!!.text = item.sSubTotal
            binding.llCheckoutItems.addView(row)
        }
        for (extra in cartExtrasLazy.value.orEmpty()) {
            val row = inflater.inflate(R.layout.item_checkout_line, binding.llCheckoutItems, false)
            row.findViewById<TextView>(R.id.tv_name)!!.text = "${extra.quantity ?: 0} x ${extra.extraName.orEmpty()}"
            // The line price is extraPrice × quantity, with nulls as 0. For example, 25.0 × 3
            // formats 75.0.
            row.findViewById<TextView>(R.id.tv_price)!!.text =
                FormatUtils.formatCurrency((extra.extraPrice ?: 0.0) * (extra.quantity ?: 0))
            binding.llCheckoutItems.addView(row)
        }
        // One note per store; DoCheckoutOrderCoroutine reads each NoteEditText's tag as the store id.
        binding.llStoreNotes.removeAllViews()
        // groupBy keeps the order in which stores first appear. Each group has at least one item,
        // so first() always has a store name to show.
        for ((storeId, items) in getCartItems().orEmpty().groupBy { it.storeId }) {
            val block = ConstraintLayout(requireContext())
            // Ids are generated so the note's constraint can refer to name.id. A width of 0 with
            // start and end bound to the parent makes each view span the block.
            block.id = View.generateViewId()
            val name = TextView(requireContext())
            name.id = View.generateViewId()
            name.text = items.first().storeName
            val note = NoteEditText(requireContext(), storeId)
            note.id = View.generateViewId()
            block.addView(name, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
            block.addView(note, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // The note sits directly below the store name.
                topToBottom = name.id
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
            binding.llStoreNotes.addView(block)
        }
    }

    /** Subtotal, service fee, the other fees (with their notes) and the total. */
    fun showFees(fee: Fee?) {
        // A null fee shows a zero subtotal, a zero service fee, the default "Service fee" label
        // and no other fees.
        binding.tvSubtotal.text = FormatUtils.formatCurrency(fee?.subtotal ?: 0.0)
        binding.tvServiceFeeLabel.text = fee?.serviceFee?.label ?: "Service fee"
        binding.tvServiceFee.text = FormatUtils.formatCurrency(fee?.serviceFee?.value ?: 0.0)
        binding.llOtherFees.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        for (other in fee?.others.orEmpty()) {
            val row = inflater.inflate(R.layout.item_checkout_line, binding.llOtherFees, false)
            // Label and note are joined with " - ", and a missing one is dropped. For example,
            // "Packaging" with no note shows just "Packaging".
            row.findViewById<TextView>(R.id.tv_name)!!.text = listOfNotNull(other.label, other.note).joinToString(" - ")
            row.findViewById<TextView>(R.id.tv_price)!!.text = other.sValue
            binding.llOtherFees.addView(row)
        }
        // An empty Fee supplies the total text when none was passed.
        binding.lblTotal.text = (fee ?: Fee()).sTotal
    }

    /** The time field, and the advance order (forced on when a product needs days to prepare). */
    private fun setUpSchedule() {
        // The integers select which action the shared listener classes run. The same classes serve
        // the edit-address, place-order and card-dialog buttons with other codes.
        binding.etTime.setOnClickListener(CheckoutClickListener(this, 1))
        binding.etAoDate.setOnClickListener(CheckoutClickListener(this, 0))
        binding.etAoTime.setOnClickListener(CheckoutDialogClickListener(this, 0))
        binding.cbAdvanceOrder.setOnClickListener {
            scheduledDateTime = "" // a time chosen for today is not the advance order's
            // Ticking the box runs the dialog listener's action 3, and unticking it runs the click
            // listener's action 3.
            if (binding.cbAdvanceOrder.isChecked) CheckoutDialogClickListener(this, 3).onClick(it)
            else CheckoutClickListener(this, 3).onClick(it)
        }
        // A product that needs preparation days forces an advance order: the box is ticked and
        // locked, and its fields are shown.
        if (preparationDays() > 0) {
            binding.cbAdvanceOrder.isChecked = true
            binding.cbAdvanceOrder.isEnabled = false
            showAdvanceOrderFields()
        }
    }

    /** A rebuilt view (back from the payment page) restores the box and the fields' text: the chosen day and time show again. */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated, so binding is already assigned here.
        if (binding.cbAdvanceOrder.isChecked) showAdvanceOrderFields()
    }

    /** Dine-in reserves seats, one at least. */
    private fun setUpReservedSeats() {
        ViewUtils2.showIf(binding.layReservedSeats, orderType == "dinein")
        // An IntRef lets both button lambdas and the count actions share one mutable count. It
        // starts at 1 to match the text.
        val seats = Ref.IntRef()
        seats.element = 1
        binding.quantityText.text = "1"
        binding.btnSeatPlus.setOnClickListener {
            ck.a_2.h0(GlobalScope, Dispatchers.Main, IncrementCountAction(this, null, seats), 2)
        }
        binding.btnSeatMinus.setOnClickListener {
            ck.a_2.h0(GlobalScope, Dispatchers.Main, DecrementCountAction(this, null, seats), 2)
        }
    }

    fun updateQuantity(quantity: Int) {
        // The display never goes below 1; for example, 0 shows "1".
        binding.quantityText.text = maxOf(1, quantity).toString()
    }

    /**
     * The larger of the fee's preparation days and the maximumDays argument, with null as 0. For
     * example, 0 and 2 give 2.
     */
    fun preparationDays(): Int = maxOf(orderTypeLazy.value?.maximumProductPreparationDays ?: 0, args?.maximumDays ?: 0)

    fun showAdvanceOrderFields() {
        // The same-day time row is hidden through etTime's grandparent. If that grandparent is not
        // a View, nothing is hidden.
        binding.layAdvanceOrder.visibility = View.VISIBLE
        (binding.etTime.parent?.parent as? View)?.visibility = View.GONE
    }

    /**
     * Clears the date and time state as well as the fields, so a later same-day order does not
     * carry the advance schedule.
     */
    fun hideAdvanceOrderFields() {
        binding.layAdvanceOrder.visibility = View.GONE
        (binding.etTime.parent?.parent as? View)?.visibility = View.VISIBLE
        isDateSelected = false
        scheduledDateTime = ""
        binding.etAoDate.setText("")
        binding.etAoTime.setText("")
    }

    /** MaterialDateTimePicker; the chosen time comes back through TimePickerListener. */
    fun showTimePicker(isAdvance: Boolean) {
        // The picker opens at the current time. The last argument is the library's 24-hour flag,
        // so it runs in 12-hour mode.
        val now = Calendar.getInstance()
        val picker = TimePickerDialog.newInstance(
            TimePickerListener(this, isAdvance), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false
        )
        picker.show(parentFragmentManager, "TimePickerDialog")
    }

    /** The advance order's day as its field shows it ("MMM dd, yyyy"). */
    private fun dayText(day: Calendar): String = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(day.time)

    /** The advance order's day, shown as "MMM dd, yyyy". */
    fun onDateChosen(year: Int, month: Int, dayOfMonth: Int) {
        // The month is 0-based, as Calendar and the date picker use it. Only the day matters,
        // since the value is only formatted.
        val day = Calendar.getInstance()
        day.set(year, month, dayOfMonth, 0, 0, 0)
        binding.etAoDate.setText(dayText(day))
        binding.etAoDate.error = null
        // Stays true until hideAdvanceOrderFields. Picking another date simply overwrites the
        // field.
        isDateSelected = true
    }

    /**
     * A time must fall within the store's hours, and (for an order today, advance or not) not before
     * the longest preparation time from now; otherwise the field shows why and nothing is kept.
     */
    fun onTimeChosen(isAdvance: Boolean, hourOfDay: Int, minute: Int) {
        val field = if (isAdvance) binding.etAoTime else binding.etTime
        // Minutes since midnight; for example, 14:30 gives 870.
        val chosen = hourOfDay * 60 + minute
        val opening = minutesOf(args?.storeOpeningTime)
        val closing = minutesOf(args?.storeClosingTime)
        // The hours check runs only when both store times parse and opening is not after closing,
        // so hours that cross midnight (22:00–02:00, 1320 > 120) skip it. Both ends are allowed.
        if (opening != null && closing != null && opening <= closing && (chosen < opening || chosen > closing)) {
            field.error = "The store is open from ${args?.storeOpeningTime} to ${args?.storeClosingTime}."
            return
        }
        // An advance order counts as today when its date field shows today's date in the same "MMM
        // dd, yyyy" form.
        if (!isAdvance || binding.etAoDate.text.toString() == dayText(Calendar.getInstance())) {
            val now = Calendar.getInstance()
            // For example, at 13:50 with minimumMinutes 45, earliest is 830 + 45 = 875 (14:35), so
            // 14:30 (870) is rejected. The sum is not wrapped past midnight.
            val earliest = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + (args?.minimumMinutes ?: 0)
            if (chosen < earliest) {
                field.error = "Choose a time at least ${args?.minimumMinutes ?: 0} minutes from now."
                return
            }
        }
        // A rejected time returns before this point, leaving scheduledDateTime and the field text
        // as they were.
        field.error = null
        // Zero-padded 24-hour time; for example, 9:05 is stored as "09:05" and the field shows
        // "09:05 AM".
        scheduledDateTime = String.format(Locale.US, "%02d:%02d", hourOfDay, minute)
        val time = Calendar.getInstance()
        time.set(Calendar.HOUR_OF_DAY, hourOfDay)
        time.set(Calendar.MINUTE, minute)
        field.setText(SimpleDateFormat("hh:mm a", Locale.US).format(time.time))
    }

    private fun minutesOf(time: String?): Int? {
        // Accepts "HH:mm" and "HH:mm:ss". Only the first two characters of the minutes part are
        // read, so "08:30:00" gives 510. Null, "8" or a non-numeric part give null.
        val parts = time?.trim()?.split(":") ?: return null
        if (parts.size < 2) return null
        val hours = parts[0].toIntOrNull() ?: return null
        val minutes = parts[1].take(2).toIntOrNull() ?: return null
        return hours * 60 + minutes
    }

    /** Place order: a payment method, and for an advance order its date and time, are required. */
    fun onPlaceOrderClicked() {
        // The checks run in order (payment, then date, then time), and only the first failure is
        // reported.
        if (paymentMethod.isNullOrEmpty()) {
            showWarningDialog(this, "Please choose a payment method.")
            return
        }
        if (binding.cbAdvanceOrder.isChecked) {
            if (!isDateSelected) {
                binding.etAoDate.error = "Choose a date"
                return
            }
            if (scheduledDateTime.isEmpty()) {
                binding.etAoTime.error = "Choose a time"
                return
            }
        }
        ViewUtils2.disableView(binding.lblTotal)
        // The order is placed by the app.checkout extension on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) { doCheckoutOrderCoroutine() }
    }

    fun hideCvcHintImage() {
        // Guarded because the CVC hint image exists only once the card dialog has been built.
        if (this::cvcHintImage.isInitialized) cvcHintImage.visibility = View.GONE
    }

    fun setCardIcon(resId: Int) {
        // Draws the brand icon at the end of the card field and clears the other three drawables.
        etCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    }

    /** The cart, as the order-placed steps clear it. */
    fun getSharedViewModel(): SharedCart = SharedCart()

    /**
     * An inner class, so it reaches this fragment's cartViewModel. Each getSharedViewModel call
     * makes a new instance, but the state it clears lives in the view model.
     */
    inner class SharedCart {
        fun clearCart() {
            // Both cart lines and cart extras are cleared.
            cartViewModel.clearCartItems()
            cartViewModel.clearCartExtras()
        }

        fun clearSelection() {
            SessionManager.clearCartId()
        }
    }

    fun getFeeViewModel(): CartViewModel = cartViewModel

    /**
     * A new EventLogger is built around the activity's tracker on each call.
     */
    fun getProgressHelper(): EventLogger = EventLogger(AlertDialogs.getTrackerInstance(requireActivity()))

    /**
     * Attaches the new payment method to the order's payment intent at the gateway (its id is the
     * client key's prefix); the gateway answers with the page to pay on, which opens in
     * PaymentWebFragment and returns to the backend's pay URL when done.
     */
    fun attachPaymentIntent(showProgress: Boolean, paymentType: String, paymentMethodId: String, checkout: SuccessCheckout?) {
        if (!isAdded) return // the checkout is gone (Back): the gateway's late answer is dropped
        val clientKey = checkout?.clientKey.orEmpty()
        // The intent id is everything before "_client"; for example, "pi_abc_client_xyz" gives
        // "pi_abc". A key without "_client" is used whole, and a missing key gives an empty id.
        val intentId = clientKey.substringBefore("_client")
        // Shared with CheckoutErrorListener, which can hold a loading indicator in it.
        val loading = Ref.ObjectRef<LoadingIndicator?>()
        val errorListener = CheckoutErrorListener(this, paymentType, showProgress, loading)
        val request = object : l3.i_2(
            1,
            ServerSettings.gatewayUrl("v1/payment_intents/$intentId/attach"),
            Response.Listener { response ->
                if (!isAdded) return@Listener
                // The redirect URL is read from data.attributes.next_action.redirect.url. A
                // non-JSON answer or any missing level throws JSONException, which yields null and
                // the warning below.
                val url = try {
                    JSONObject(response).getJSONObject("data").getJSONObject("attributes")
                        .getJSONObject("next_action").getJSONObject("redirect").getString("url")
                } catch (e: JSONException) {
                    null
                }
                // Dismisses the new-card dialog, if one is showing, whatever the outcome.
                paymentDialog?.dismiss()
                // The payment page needs both the URL and the order, so either one missing shows
                // the card error instead.
                if (url == null || checkout == null) {
                    showWarningDialog(this, requireContext().getString(R.string.error_msg_paymongo_card))
                } else {
                    findNavController().navigate(ActionPaymentWeb(paymentType, url, checkout))
                }
            },
            errorListener
        ) {
            // Returns {"data":{"attributes":{payment_method, client_key, return_url}}} as UTF-8
            // bytes.
            override fun g(): ByteArray {
                val attributes = JSONObject()
                attributes.put("payment_method", paymentMethodId)
                attributes.put("client_key", clientKey)
                // The return URL is built from the order's transaction id, which is empty when
                // there is no checkout.
                attributes.put("return_url", ServerSettings.payUrl(checkout?.transactionId.orEmpty()))
                return JSONObject().put("data", JSONObject().put("attributes", attributes)).toString().toByteArray()
            }

            override fun h(): String = "application/json; charset=utf-8"

            override fun j(): MutableMap<String, String> = gatewayHeaders()
        }
        // A new request queue is created for each attach.
        Volley.newRequestQueue(requireContext()).add(request)
    }

    /** The order's result as an error: the app's answers to each error code. */
    fun handleNewCheckoutResult(it: Resource<SuccessCheckout>) {
        // it.msg is parsed as a JSON error object. A missing code or a missing required context
        // field throws JSONException, and the raw message is shown instead.
        try {
            val error = JSONObject(it.msg.toString())
            // An empty string when the error has no message.
            val message = error.optString("message")
            when (error.getString("code")) {
                "MAINTENANCE" -> MaintenanceDialog(error.getJSONObject("context").getString("maintenance"))
                    .show(requireActivity().supportFragmentManager, "CheckoutFragment")
                "INSUFFICIENT_BALANCE" -> {
                    val needed = error.getJSONObject("context").getInt("neededBalance")
                    // Only the CYVOZA method is offered a top-up for the needed amount; other
                    // methods see just the message.
                    if (paymentMethod == "CYVOZA") {
                        AlertDialogs.showCustomWithoutMsgDialog(
                            requireActivity(), R.raw.anim_warning_update, message,
                            requireActivity().getString(R.string.cyvoza_insufficient_msg), "ADD ORBARYA", "CANCEL", true,
                            openAddCyvoza(needed), {}
                        )
                    } else {
                        showWarningDialog(this, message)
                    }
                }
                "MINIMUM_ORDER_AMOUNT" -> {
                    val amount = error.getJSONObject("context").getInt("minimumOrderAmount")
                    // The minimum amount is inserted into the minimum_product_purchase format
                    // string.
                    showWarningDialog(this, String.format(requireActivity().getString(R.string.minimum_product_purchase), amount))
                }
                "HAS_UNAVAILABLE_PRODUCT_OPTIONS" -> {
                    // The unavailable choice ids feed updateCartAndCheckout, which runs when
                    // "Remove unavailable" is pressed.
                    val ids = jsonInts(error.getJSONObject("context").getJSONArray("productOptionChoiceIds"))
                    AlertDialogs.showCustomDialog(
                        requireActivity(), R.raw.anim_duplicate_order, requireActivity().getString(R.string.title_order),
                        message, "Remove unavailable", true, updateCartAndCheckout(ids)
                    )
                }
                "HAS_UNAVAILABLE_PRODUCTS" -> {
                    val ids = jsonInts(error.getJSONObject("context").getJSONArray("productIds"))
                    AlertDialogs.showCustomDialog(
                        requireActivity(), R.raw.anim_duplicate_order, message, "", "Remove unavailable", true, clearCart(ids)
                    )
                }
                "HAS_UNAVAILABLE_EXTRAS" -> {
                    val ids = jsonInts(error.getJSONObject("context").getJSONArray("extraIds"))
                    AlertDialogs.showCustomDialog(
                        requireActivity(), R.raw.anim_duplicate_order, requireActivity().getString(R.string.title_order),
                        message, "Remove unavailable", true, deleteItemsAndCheckout(ids)
                    )
                }
                "POSSIBLE_DUPLICATE_ORDER" -> AlertDialogs.showCustomWithButtonsDialog(
                    requireActivity(), R.raw.anim_duplicate_order, message.split(",")[0],
                    requireActivity().getString(R.string.err_message_possible_duplicate_orders),
                    "Continue to Order", "Check my Order", true, {}, navigateViewOrderAction
                )
                "POSSIBLE_DUPLICATE_ORDER_SAME_STORE" -> AlertDialogs.showCustomDialog(
                    requireActivity(), R.raw.anim_duplicate_order, message.split(",")[0],
                    requireActivity().getString(R.string.err_message_duplicate_orders), "OK", true, navigateViewOrderAction
                )
                "STORE_IS_BUSY" -> {
                    val reason = error.optString("context")
                    // Compared with true, so a null login state is treated as logged out and gets
                    // the plain warning.
                    if (SessionManager.isLoggedIn() == true) {
                        // The callback receives the notify and cancel views, which are cast to
                        // Button, and the dialog, which is asserted non-null before
                        // enableCheckoutInit runs.
                        AlertDialogs.showNotifyDialog(requireActivity(), "$message\n\nReason:\n\n$reason", {}) { notify, cancel, dialog ->
                            enableCheckoutInit(notify as Button, cancel as Button, dialog!!)
                        }
                    } else {
                        showWarningDialog(this, "$message\n\nReason:\n$reason")
                    }
                }
                else -> showWarningDialog(this, message)
            }
        } catch (e: JSONException) {
            showWarningDialog(this, it.msg.toString())
        }
    }

    /**
     * Each element is read through its text, so 7 and "7" both give 7. Elements that are not
     * integers, including JSON null, are dropped.
     */
    private fun jsonInts(array: JSONArray): List<Int> = (0 until array.length()).mapNotNull { array.get(it).toString().toIntOrNull() }

    /** Adapts a (Resource) -> Unit function to a LiveData observer. */
    class FunctionObserver(private val function: Function1<Any?, Any?>) : Observer<Any?> {
        /**
         * Forwards each value to the wrapped function and ignores its result.
         */
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }

    companion object {

        @JvmField
        var ZERO_INDEX = 0

        /** The gateway's public key goes as the Basic user, as the gateway's own SDKs send it. */
        @JvmStatic
        fun gatewayHeaders(): MutableMap<String, String> {
            // NO_WRAP keeps the encoded key on one line, so the header value has no line break.
            val key = Base64.encodeToString("YOUR_PAYMONGO_PUBLIC_KEY".toByteArray(), Base64.NO_WRAP)
            return hashMapOf("Authorization" to "Basic $key")
        }

        /**
         * A wallet or bank (paymaya, gcash, grab_pay, dob): a payment method of that type at the
         * gateway, then attached to the order (PaymentResponseListener).
         */
        @JvmStatic
        fun submitCardPayment(fragment: CheckoutFragment, title: String, type: String, checkout: SuccessCheckout?) {
            // The title is matched against the BPI and UB string resources, giving bank codes
            // "bpi" and "ubp". Any other title sends a null bank code.
            val bankType = when (title) {
                fragment.requireContext().getString(R.string.title_bpi) -> "bpi"
                fragment.requireContext().getString(R.string.title_ub) -> "ubp"
                else -> null
            }
            // Errors are reported without progress, using a fresh, empty loading reference.
            val request = PaymentMethodRequest2(
                type,
                PaymentResponseListener(fragment, title, checkout),
                CheckoutErrorListener(fragment, title, false, Ref.ObjectRef<LoadingIndicator?>())
            )
            request.bankCode = bankType
            Volley.newRequestQueue(fragment.requireContext()).add(request)
        }

        /**
         * A new card: the card dialog (number, expiry, CVC, checked as typed); Pay refuses an
         * invalid card before any request, else creates the card at the gateway (CardTokenRequest)
         * and attaches it to the order.
         */
        @JvmStatic
        fun showCardPaymentDialog(fragment: CheckoutFragment, checkout: SuccessCheckout?) {
            val context = fragment.requireContext()
            // Inflated without a parent, since the view becomes the dialog's content.
            val view = LayoutInflater.from(context).inflate(R.layout.paymaya_card_layout, null)
            // The fields are assigned before any listener is attached, because the listeners below
            // read them from the fragment.
            fragment.etCard = view.findViewById<TextInputEditText>(R.id.payMayaVaultCardNumberEditText)!!
            fragment.cardTextInput = view.findViewById<TextInputLayout>(R.id.payMayaVaultCardNumberTextInputLayout)!!
            fragment.etExpirationDate = view.findViewById<TextInputEditText>(R.id.payMayaVaultCardExpirationDateEditText)!!
            fragment.dateTextInput = view.findViewById<TextInputLayout>(R.id.payMayaVaultCardExpirationDateTextInputLayout)!!
            fragment.cvcCard = view.findViewById<TextInputEditText>(R.id.payMayaVaultCardCvcEditText)!!
            fragment.cvcTextInput = view.findViewById<TextInputLayout>(R.id.payMayaVaultCardCvcTextInputLayout)!!
            fragment.cvcHintImage = view.findViewById<ImageView>(R.id.payMayaVaultCardCvcHintImage)!!
            fragment.hideCvcHintImage()
            fragment.etExpirationDate.hint = context.getString(R.string.paymaya_vault_card_exp_date_hint)
            // On each change the brand listener runs before the number listener.
            afterTextChanged(fragment.etCard) {
                CardBrandListener(fragment).invoke(it.toString())
                CardNumberListener(fragment).invoke(it.toString())
            }
            afterTextChanged(fragment.etExpirationDate) {
                DateErrorClearListener(fragment).invoke(it.toString())
                ExpirationDateListener(fragment).invoke(it.toString())
            }
            afterTextChanged(fragment.cvcCard) {
                CvcErrorClearListener(fragment).invoke(it.toString())
                CvcListener(fragment).invoke(it.toString())
            }
            view.findViewById<View>(R.id.payMayaVaultCardCvcHintButtonMask)!!.setOnClickListener(CheckoutClickListener(fragment, 4))
            val dialog = Dialog(context, R.style.DialogMaintenanceTheme)
            dialog.setContentView(view)
            // Not cancelable, so back or an outside tap cannot close it; only the cancel button
            // (CheckoutDialogClickListener action 4) can.
            dialog.setCancelable(false)
            view.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener(CheckoutDialogClickListener(fragment, 4))
            view.findViewById<View>(R.id.payMayaVaultPayButton)!!.setOnClickListener {
                val number = ViewUtils2.getTextString(fragment.etCard)
                val expiry = ViewUtils2.getTextString(fragment.etExpirationDate)
                val cvc = ViewUtils2.getTextString(fragment.cvcCard)
                // All three validators run, with no short-circuit, so every invalid field can show
                // its error at once.
                val validNumber = CardFieldValidatorKt.isValidCardNumber(number, fragment.cardTextInput)
                val validExpiry = CardFieldValidatorKt.isValidExpiry(expiry, fragment.dateTextInput)
                val validCvc = CardFieldValidatorKt.isValidCvc(cvc, fragment.cvcTextInput)
                if (validNumber && validExpiry && validCvc) {
                    // For example, "08/27" gives month "08" and year "27"; text without "/" gives
                    // an empty year.
                    val parts = expiry.split("/")
                    val loading = Ref.ObjectRef<LoadingIndicator?>()
                    val request = CardTokenRequest(
                        fragment, parts[0].trim(), parts.getOrElse(1) { "" }.trim(),
                        PaymentResponseListener(fragment, "Credit/Debit Card", checkout),
                        CheckoutErrorListener(fragment, "Credit/Debit Card", false, loading)
                    )
                    Volley.newRequestQueue(context).add(request)
                }
            }
            // Stored so attachPaymentIntent can dismiss it when the gateway answers.
            fragment.paymentDialog = dialog
            dialog.show()
        }

        /** Runs [action] with the field's text after every change. */
        private fun afterTextChanged(field: EditText, action: (String) -> Unit) {
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is passed on as an empty string.
                    action(s?.toString().orEmpty())
                }
            })
        }

        @JvmStatic
        fun showWarningDialog(fragment: CheckoutFragment, message: String) {
            // The OK button runs NoOpAction, so closing the warning does nothing else.
            AlertDialogs.showAlert(fragment.requireActivity(), R.raw.anim_warning_update, message, "", "OK", false, NoOpAction.INSTANCE)
        }
    }
}

/** The order-again flag under the name the cart checkout sets. */
var CartCheckout.orderAgainCheckout: Boolean?
    get() = isOrderAgainCheckout
    set(value) {
        // Maps the shorter name onto CartCheckout's isOrderAgainCheckout. All three navigation
        // builders above set the flag through it.
        isOrderAgainCheckout = value
    }
