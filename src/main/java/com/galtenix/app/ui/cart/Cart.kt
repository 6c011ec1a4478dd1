/*
 * Renders the shopping cart screen and turns its lines into a fee request for the chosen order
 * type. The fragment builds its view bindings by hand, observes the cart items and the cart_extras
 * table through CartViewModel, and hands clicks, back presses and dialog choices to listener
 * classes built with a reference to the fragment. Checkout runs through showOrderTypeDialog or
 * checkoutWithArgs, then getFees groups selectedItems by store into an OrdersRequest JSON, and
 * submitOrder posts it to OrderViewModel.calculateFee and passes the result on. selectedItems
 * (backed by cartItems) and extrasListB are the state these steps share, and the companion's
 * addCart draws one store's rows with their quantity buttons, add-ons and swipe hint.
 */
package com.galtenix.app.ui.cart

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galtenix.app.OrderReady
import com.galtenix.app.R
import com.galtenix.app.view.SquareConstraint
import com.galtenix.app.vo.Status
import com.galtenix.app.vo.cart.CartCheckout
import com.galtenix.app.vo.cart.CartItem
import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.request.PostRequestProduct
import com.galtenix.app.vo.fee.CartRequest
import com.galtenix.app.vo.fee.OrdersRequest
import com.galtenix.app.vo.product.option.Choice
import com.zerobranch.layout.SwipeLayout
import address.handlers.AddressViewModel
import app.navigation.action.BaseFragment
import bindings.LayCartExtrasBinding
import app.cart.AddressCheckCallback
import app.cart.CartBackCallback
import app.cart.CartClickListener
import app.cart.CartExtrasActionListener
import app.cart.CartExtrasClickListener
import app.cart.CartItemsListener
import app.cart.CartRowClickListener
import app.cart.CartToggleClickListener
import app.cart.CartViewModel
import app.cart.EmptyAction2
import app.cart.OrderTypeSelectedCallback
import app.cart.SwipeHintTimer
import app.cart.CartExtrasListener
import app.cart.SwipeRevealListener
import app.ui3.AlertDialogs
import app.ui3.DialogDismissOnClickRef
import app.ui3.FormatUtils
import app.ui3.ViewUtils
import app.ui3.ViewUtils2
import databinding.FragmentCartBinding
import databinding.IncExtrasBinding
import databinding.ItemNewCartBinding
import app.viewmodel.FilterViewModel
import app.di.ExtrasDialogContract as Injectable
import itembinding.AddOnsItemBinding
import app.order.OrderViewModel
import app.cyvoza.payment.PaymentClickListener
import repository.StoreAddressResource
import app.repository.UpdateCartItemsAction
import session.SessionManager
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Fragment inflated from R.layout.cart that holds the cart lines, extras and product id lists the
 * listener, loader and coroutine classes read and change, and exposes the members those classes
 * call.
 */
class Cart : BaseFragment(R.layout.cart), Injectable {

    override fun navigationItemId(): Int = 0
    override fun hasBottomNavigation(): Boolean = false
    override fun shouldShowToolbar(): Boolean = false

    /**
     * Must be assigned before the first read of any of the four view models below, because each
     * viewModels delegate calls this factory lambda when it is first used.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentCartBinding
    lateinit var llExtrasList: LinearLayout
    var total = 0.0
    val cartViewModel: CartViewModel by viewModels { viewModelFactory }
    val orderViewModel: OrderViewModel by viewModels { viewModelFactory }
    val addressViewModel: AddressViewModel by viewModels { viewModelFactory }
    val filterViewModel: FilterViewModel by viewModels { viewModelFactory }

    /**
     * Created on first read with requireActivity, so reading it before the fragment is attached
     * throws IllegalStateException; later reads return the same instance.
     */
    val trackerInstance by lazy { AlertDialogs.createTracker(requireActivity()) }
    /**
     * Both are null when the fragment has no arguments; otherwise CartArgs parses the bundle on
     * first read and the parsed value is kept for the fragment's lifetime.
     */
    val pageArg by lazy { arguments?.let { CartArgs.fromBundle(it).page } }
    val dataArg by lazy { arguments?.let { CartArgs.fromBundle(it).data } }

    val cartItemsList = ArrayList<CartItem>()
    val extrasList = ArrayList<CartProductExtras>()
    /**
     * Backing list for selectedExtras, productExtras and cartExtras; getFees filters it per store,
     * and navigateToAddresses copies it into the address bundle.
     */
    val extrasListB = ArrayList<CartProductExtras>()
    /**
     * storeIds and storeIdsB back storeIdList and notStoreIdList below.
     */
    val storeIds = ArrayList<Int>()
    val storeIdsB = ArrayList<Int>()
    @JvmField
    var cartItems: ArrayList<CartItem>? = ArrayList()
    /**
     * Same storage as cartItems under another name: assigning either one replaces the list that
     * both return.
     */
    var selectedItems: ArrayList<CartItem>? get() = cartItems; set(value) { cartItems = value }

    /**
     * Pushes the current lines to the repository each time the fragment starts; onResume does the
     * same, and both return early while the list is null or empty.
     */
    override fun onStart() {
        updateCart()
        super.onStart()
    }

    override fun onResume() {
        updateCart()
        super.onResume()
    }

    /**
     * Each required child is looked up by id and a missing one throws NullPointerException naming
     * its resource, so a layout that drops an id fails here rather than at first use; app_bar,
     * lay_parent, ll_place_holder and nsv_parent are only checked for presence.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val action1 = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.action_add_extras)
            ?: throw missingView(view, R.id.action_add_extras)
        val action2 = ViewBindings.findChildViewById<ImageView>(view, R.id.action_close_btn)
            ?: throw missingView(view, R.id.action_close_btn)
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar)
            ?: throw missingView(view, R.id.app_bar)
        val action3 = ViewBindings.findChildViewById<TextView>(view, R.id.btn_checkout)
            ?: throw missingView(view, R.id.btn_checkout)
        val action4 = ViewBindings.findChildViewById<TextView>(view, R.id.btn_reset_cart)
            ?: throw missingView(view, R.id.btn_reset_cart)
        val categoryList = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.lay_cart_category)
            ?: throw missingView(view, R.id.lay_cart_category)
        val lay_cart_extras = ViewBindings.findChildViewById<View>(view, R.id.lay_cart_extras)
            ?: throw missingView(view, R.id.lay_cart_extras)
        val btnExpand = ViewBindings.findChildViewById<TextView>(lay_cart_extras, R.id.btn_expand)
            ?: throw missingView(lay_cart_extras, R.id.btn_expand)
        val lay_extras = ViewBindings.findChildViewById<View>(lay_cart_extras, R.id.inc_extras)
            ?: throw missingView(lay_cart_extras, R.id.inc_extras)
        val lblAkun = ViewBindings.findChildViewById<TextView>(lay_extras, R.id.lbl_akun)
            ?: throw missingView(lay_extras, R.id.lbl_akun)
        val lblId = ViewBindings.findChildViewById<TextView>(lay_extras, R.id.lbl_id)
            ?: throw missingView(lay_extras, R.id.lbl_id)
        val lblJumlah = ViewBindings.findChildViewById<TextView>(lay_extras, R.id.lbl_jumlah)
            ?: throw missingView(lay_extras, R.id.lbl_jumlah)
        val lblSaldo = ViewBindings.findChildViewById<TextView>(lay_extras, R.id.lbl_saldo)
            ?: throw missingView(lay_extras, R.id.lbl_saldo)
        val lblTanggal = ViewBindings.findChildViewById<TextView>(lay_extras, R.id.lbl_tanggal)
            ?: throw missingView(lay_extras, R.id.lbl_tanggal)
        val llExtrasList = ViewBindings.findChildViewById<LinearLayout>(lay_extras, R.id.ll_extras_list)
            ?: throw missingView(lay_extras, R.id.ll_extras_list)
        // The include's root must be a ConstraintLayout for this cast; the nested binding is then
        // wrapped into LayCartExtrasBinding together with btn_expand and the line divider.
        val extrasBinding = IncExtrasBinding(
            lay_extras as ConstraintLayout, lblAkun, lblId, lblJumlah, lblSaldo, lblTanggal, llExtrasList
        )
        val extrasDivider = ViewBindings.findChildViewById<View>(lay_cart_extras, R.id.line)
            ?: throw missingView(lay_cart_extras, R.id.line)
        val layCartExtrasBinding = LayCartExtrasBinding(
            lay_cart_extras as ConstraintLayout, btnExpand, extrasBinding, extrasDivider
        )
        ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.lay_parent)
            ?: throw missingView(view, R.id.lay_parent)
        val lblTotal = ViewBindings.findChildViewById<TextView>(view, R.id.lbl_total)
            ?: throw missingView(view, R.id.lbl_total)
        val llEmptyCart = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_empty_cart)
            ?: throw missingView(view, R.id.ll_empty_cart)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_place_holder)
            ?: throw missingView(view, R.id.ll_place_holder)
        ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nsv_parent)
            ?: throw missingView(view, R.id.nsv_parent)
        binding = FragmentCartBinding(
            btnAddExtras = action1,
            actionCloseBtn = action2,
            btnCheckout = action3,
            btnResetCart = action4,
            layCartCategory = categoryList,
            layCartExtras = layCartExtrasBinding,
            lblTotal = lblTotal,
            llEmptyCart = llEmptyCart
        )
        val incExtras: View? = view.findViewById(R.id.inc_extras)
        // The local lookup shadows the field, so the explicit this is what fills the lateinit
        // field; reading the field before this line throws UninitializedPropertyAccessException.
        this.llExtrasList = llExtrasList
        val line: View? = view.findViewById(R.id.line)

        // Both observers use this fragment as owner: the cart item list feeds CartExtrasListener
        // and the cart_extras table's observeAll stream feeds CartItemsListener.
        ViewUtils.observe(this, cartViewModel.cartItems, CartExtrasListener(this))
        ViewUtils.observe(this, cartViewModel.repository.db.getCartExtrasDao().observeAll(), CartItemsListener(this))

        // CartClickListener and CartToggleClickListener each take the fragment plus an integer
        // that tells apart the buttons sharing one class: 0, 1 and 2 for the first class, 1 and 0
        // for the second.
        binding.btnAddExtras.setOnClickListener(CartClickListener(this, 0))
        binding.actionCloseBtn.setOnClickListener(CartToggleClickListener(this, 1))
        binding.lblTotal.setOnClickListener(CartClickListener(this, 1))
        binding.btnCheckout.setOnClickListener(CartToggleClickListener(this, 0))
        binding.btnResetCart.setOnClickListener(CartClickListener(this, 2))

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and a recreated view adds a fresh one.
        val callback: OnBackPressedCallback = CartBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    fun showUpdateWarning(message: String) {
        AlertDialogs.showAnimatedAlert(requireActivity(), R.raw.anim_warning_update, message, "", "OK", false, EmptyAction2.INSTANCE)
    }

    fun showOrderTypeDialog() {
        // isLoggedIn is compared with true, so a null result counts as signed out and leads to the
        // sign-in screen.
        if (SessionManager.isLoggedIn() == true) {
            val sItems = selectedItems
            // With no lines there is no store to read, so no dialog is shown.
            if (sItems != null && !sItems.isEmpty()) {
                val q = requireActivity()
                // Only the first line's store decides which buttons appear: a flag of 0 hides its
                // button, while null or any other value shows it; for example storeSupportDinein =
                // 0 with the other two null leaves only the pick-up and delivery buttons.
                val storeSupportPickup = selectedItems?.get(0)?.storeSupportPickup
                val storeSupportDinein = selectedItems?.get(0)?.storeSupportDinein
                val storeSupportDelivery = selectedItems?.get(0)?.storeSupportDelivery
                val r = OrderTypeSelectedCallback(this)
                // AlertDialogs.dialog is one shared slot, so any dialog already held there is
                // dismissed before the new one replaces it.
                AlertDialogs.dialog?.dismiss()
                val dialogView =
                    LayoutInflater.from(q).inflate(R.layout.checkout_store_type_layout, null)
                val dialogBuilder = AlertDialog.Builder(q)
                val btnPickUp = dialogView.findViewById<Button>(R.id.btn_pick_up)!!
                val btnDineIn = dialogView.findViewById<Button>(R.id.btn_dine_in)!!
                val btnDelivery = dialogView.findViewById<Button>(R.id.btn_delivery)!!
                val btnDismiss = dialogView.findViewById<ImageButton>(R.id.btn_dismiss)!!

                dialogBuilder.setView(dialogView)
                AlertDialogs.dialog = dialogBuilder.create()
                AlertDialogs.dialog?.show()
                AlertDialogs.dialog?.setCancelable(true)
                AlertDialogs.dialog?.setCanceledOnTouchOutside(false)
                ViewUtils2.showIf(btnPickUp, storeSupportPickup == null || storeSupportPickup != 0)
                ViewUtils2.showIf(btnDineIn, storeSupportDinein == null || storeSupportDinein != 0)
                ViewUtils2.showIf(btnDelivery, storeSupportDelivery == null || storeSupportDelivery != 0)

                val wmlp = WindowManager.LayoutParams()
                // The window is read after show(); gravity, the DialogAnimation style and a
                // transparent background are applied to it, and wmlp then copies the resulting
                // attributes and sets them back on the window.
                val window = AlertDialogs.dialog?.window
                window?.setGravity(Gravity.CENTER)
                val attributes = AlertDialogs.dialog?.window?.attributes
                attributes?.windowAnimations = R.style.DialogAnimation
                AlertDialogs.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                wmlp.copyFrom(window?.attributes)

                window?.attributes = wmlp

                // Each button's listener gets the same OrderTypeSelectedCallback and the other
                // buttons of the dialog, plus an integer argument.
                btnPickUp.setOnClickListener(PaymentClickListener(r, btnDineIn, btnDelivery, 4))
                btnDineIn.setOnClickListener(CartExtrasActionListener(r, btnPickUp, btnDelivery, 2))
                btnDelivery.setOnClickListener(CartRowClickListener(r, btnDelivery, btnPickUp, btnDineIn, 2))
                btnDismiss.setOnClickListener(DialogDismissOnClickRef(2))
            }
        } else {
            val nav = findNavController()
            val bundle = Bundle()
            // tabStr and isIntro = false are passed to the sign-in destination as its arguments.
            bundle.putString("tabStr", "'com.galtenix.app'.login.cart")
            bundle.putBoolean("isIntro", false)
            nav.navigate(R.id.action_to_sign_in_with, bundle)
        }
    }


    fun checkoutWithArgs() {
        // The null test covers the length test, so any non-null type, even an empty one, calls
        // getFees with that type as the order type and dataArg as the checkout; a null type does
        // nothing.
        if ((dataArg?.type?.length ?: 0) > 0 || dataArg?.type != null) {
            getFees(
                dataArg?.type ?: "",
                dataArg
            )
        }
    }

    fun submitOrder(data: String, type: String, checkout: CartCheckout?) {
        // binding belongs to the view, so nothing is posted once the view is gone. The progress
        // indicator covers the checkout button and total until a success or error arrives; loading
        // and null states leave it showing.
        if (view != null) {
            val loading = ViewUtils2.showProgress(binding.btnCheckout, binding.lblTotal)
            loading.show()

            ViewUtils.observe(this, orderViewModel.calculateFee(data)) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        loading?.dismiss()
                        // The success resource, the checkout and the order type go into a
                        // CartFeesCoroutine, passed to ck.a_2.h0 together with GlobalScope and the
                        // main dispatcher.
                        ck.a_2.h0(GlobalScope, Dispatchers.Main, CartFeesCoroutine(this, checkout, type, resource, null), 2)
                    }
                    Status.ERROR -> {
                        loading?.dismiss()
                        // The error resource is cast to a Fee resource and handed to doFeesFailure
                        // on the main dispatcher.
                        GlobalScope.launch(Dispatchers.Main) { @Suppress("UNCHECKED_CAST") doFeesFailure(resource as com.galtenix.app.vo.Resource<com.galtenix.app.vo.checkout.fee.Fee?>, this@Cart) }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds one CartRequest per store from selectedItems, then goes on to the address check or
     * the fee call. Example: lines with storeIds 5, 7, 7 give storeMap [5] and statusMap [7], so
     * orders holds store 5's request with one product followed by store 7's request with two, and
     * each request carries only the extrasListB entries with its own storeId. A null or empty
     * selectedItems ends the call with no request.
     */
    fun getFees(data: String, checkout: CartCheckout?) {
        val gson = Gson()
        val items = selectedItems ?: return
        if (items.isEmpty()) return

        // Store IDs that have exactly one item in the cart
        val storeMap =
            selectedItems?.groupingBy { it.storeId }?.eachCount()
                ?.filter { it.value == 1 }?.keys?.toList()

        // Store IDs that have more than one item in the cart
        val statusMap = selectedItems?.groupingBy { it.storeId }?.eachCount()
            ?.filter { it.value > 1 }?.keys?.toList()

        val cartList = ArrayList<CartRequest>()

        // Both loops build requests the same way and differ only in which store ids they walk,
        // which puts single-line stores ahead of multi-line stores in the orders list.
        for (index in 0 until (storeMap?.size ?: 0)) {
            val storeId = storeMap?.get(index)
            // mItems keeps the lines in their cart order for this store.
            val mItems = items.filter { it.storeId == storeMap?.get(index) }
            val ext = extrasListB.filter { it.storeId == storeMap?.get(index) }
            val prod = ArrayList<PostRequestProduct>()
            var cartReq: CartRequest

            for (item in mItems) {
                // Each product's options are the productOptionChoiceId of every parsed choice, in
                // the order they appear in the stored choices JSON; a line without choices has none.
                val choice =
                    Gson().fromJson<List<Choice>>(item.choices.toString(), object : TypeToken<List<Choice>>() {}.type) ?: emptyList()
                val opt = ArrayList<Int?>()

                for (it2 in choice) {
                    opt.add(it2.productOptionChoiceId)
                }

                val req = PostRequestProduct()
                req.productId = item.productId
                req.quantity = item.quantity
                req.options = opt

                prod.add(req)
            }

            cartReq = CartRequest()
            cartReq.products = prod
            cartReq.extras = ext
            cartReq.storeId = storeId
            // Seats are reserved only for "dinein"; every other order type sends null.
            cartReq.reservedSeats = if ("dinein" == data) 1 else null
            // The same session order-cart id goes on every store's request.
            cartReq.orderCartId = SessionManager.getOrderCartId()
            cartList.add(cartReq)
        }

        for (index in 0 until (statusMap?.size ?: 0)) {
            val storeId = statusMap?.get(index)
            val mItems = items.filter { it.storeId == statusMap?.get(index) }
            val ext = extrasListB.filter { it.storeId == statusMap?.get(index) }
            val prod = ArrayList<PostRequestProduct>()
            var cartReq: CartRequest

            for (item in mItems) {
                val choice =
                    Gson().fromJson<List<Choice>>(item.choices.toString(), object : TypeToken<List<Choice>>() {}.type) ?: emptyList()
                val opt = ArrayList<Int?>()

                for (it2 in choice) {
                    opt.add(it2.productOptionChoiceId)
                }

                val req = PostRequestProduct()
                req.productId = item.productId
                req.quantity = item.quantity
                req.options = opt

                prod.add(req)
            }

            cartReq = CartRequest()
            cartReq.products = prod
            cartReq.extras = ext
            cartReq.storeId = storeId
            cartReq.reservedSeats = if ("dinein" == data) 1 else null
            cartReq.orderCartId = SessionManager.getOrderCartId()
            cartList.add(cartReq)
        }

        val ordersReq = OrdersRequest()
        ordersReq.orders = cartList
        // The payment type is always "CYVOZA" here, whatever the order type.
        ordersReq.paymentType = "CYVOZA"
        ordersReq.orderType = data
        // Without a checkout or a location, both coordinates are null.
        ordersReq.addressLatitude = checkout?.cartLocation?.latitude
        ordersReq.addressLongitude = checkout?.cartLocation?.longitude

        val reqJson = gson.toJson(ordersReq, OrdersRequest::class.java)
        val checkoutType = checkout?.type
        // When the checkout has a type, that type is passed to submitOrder while orderType in the
        // JSON stays data; coming from checkoutWithArgs both values are dataArg.type, so they
        // match.
        if (checkoutType.isNullOrEmpty()) {
            // Delivery with no checkout type stops here: the first line's store address is loaded,
            // and AddressCheckCallback receives the progress handle, the fragment and the order
            // type, so this method does not call submitOrder in that case.
            if (data == "delivery") {
                val loading = ViewUtils2.showProgress(binding.btnCheckout, binding.lblTotal)
                loading.show()
                if (!selectedItems.isNullOrEmpty()) {
                    // A null storeId on the first line becomes 0.
                    val storeId = selectedItems?.get(0)?.storeId ?: 0
                    ViewUtils.observe(
                        this,
                        StoreAddressResource(addressViewModel.repository, storeId).asLiveData(),
                        AddressCheckCallback(loading, this, data)
                    )
                }
                return
            }
            submitOrder(reqJson, data, checkout)
        } else {
            submitOrder(reqJson, checkoutType, checkout)
        }
    }

    fun goBack() {
        // Chooses the way back from the page the cart was opened from; a null pageArg or any value
        // other than the four listed does nothing.
        when(pageArg){
            "'com.galtenix.app.product.page" -> navigateBack(null, "products", "back_to_pick_up_stores")
            "'com.galtenix.app.store.page" -> navigateBack(null, "stores", "back_to_pick_up_stores")
            "'com.galtenix.app.checkout.page" -> popBackStack()
            "'com.galtenix.app.loginwithcart.page" -> navigateBack(R.id.nav_pick_up, "stores", "back_to_pick_up_stores")
        }
    }

    /**
     * Passes the repository and the current lines to UpdateCartItemsAction, handed to ck.a_2.h0
     * with GlobalScope and the IO dispatcher; a null or empty list makes no call.
     */
    fun updateCart() {
        val items = selectedItems ?: return
        if (items.isEmpty()) return
        val repo = cartViewModel.repository
        ck.a_2.h0(GlobalScope, Dispatchers.IO, UpdateCartItemsAction(repo, items, null), 2)
    }


    // Members the Java listeners, loaders and coroutines of this screen use.

    /** The cart's extras as the cart_extras table last emitted them; one list under the names its users give it. */
    @JvmField
    val selectedExtras: ArrayList<CartProductExtras> = extrasListB

    @JvmField
    val productExtras: ArrayList<CartProductExtras> = extrasListB

    @JvmField
    val cartExtras: ArrayList<CartProductExtras> = extrasListB

    /** Sum of extra price x quantity, set by CartExtrasRefresh and added to the lines' total. */
    var extrasTotal = 0.0

    /** The lines in display order (single-line stores first), built by CartItemsLoader. */
    var categoryItems: ArrayList<CartItem>? = ArrayList()

    /** Product ids the fee check reported unavailable, and the other lines' product ids. */
    val storeIdList: ArrayList<Int> get() = storeIds
    /**
     * Both getters return storeIds and storeIdsB themselves, so callers that add to them change
     * the fields; SoldOutMarks.update reads storeIdList.
     */
    val notStoreIdList: ArrayList<Int> get() = storeIdsB

    /**
     * Lazy wrappers for Java callers: the first read resolves pageArg or dataArg, which parse the
     * arguments at most once.
     */
    @JvmField
    val sourcePage: Lazy<String?> = lazy { pageArg }

    @JvmField
    val checkoutLazy: Lazy<CartCheckout?> = lazy { dataArg }

    /** Marks lines sold out (or not) by product id, in the cart table; the cart list observer redraws them. */
    val adapter = SoldOutMarks()

    /**
     * Example: with storeIdList [3], update([3, 4], false) clears only product 4, while update([3,
     * 4], true) marks both; an id list left empty makes no view model call.
     */
    inner class SoldOutMarks {
        fun update(productIds: List<Int>, soldOut: Boolean) {
            // Lines reported unavailable stay marked when the others are cleared.
            val ids = if (soldOut) productIds else productIds.filter { it !in storeIdList }
            if (ids.isNotEmpty()) cartViewModel.updateSoldOut(ArrayList(ids), soldOut)
        }
    }

    /**
     * Both accessors return the same cartViewModel instance.
     */
    fun getViewModel(): CartViewModel = cartViewModel

    fun viewModel(): CartViewModel = cartViewModel

    /**
     * Delegates to addCart; the returned category container is not yet attached to categoryList.
     */
    fun createCategoryView(products: List<CartItem>, categoryList: LinearLayoutCompat): ConstraintLayout =
        addCart(this, products, categoryList)

    /** The order type picked in the dialog: fees for that type (delivery checks the address first). */
    fun setOrderType(type: String, checkout: CartCheckout?) = getFees(type, checkout)

    /** Checkout: back from the checkout page with its order type, the fees again; otherwise the order-type dialog. */
    fun onPrimaryButtonClick() {
        // Example: a dataArg type of "delivery" goes straight to checkoutWithArgs, while a null or
        // "" type opens the dialog, which also handles the signed-out case.
        if (!dataArg?.type.isNullOrEmpty()) checkoutWithArgs() else showOrderTypeDialog()
    }

    fun returnToCheckout() {
        popBackStack()
    }

    /**
     * BaseFragment's back navigation is routed through goBack's pageArg switch.
     */
    override fun navigateBack() = goBack()

    /**
     * The qualified super selects BaseFragment's implementation explicitly.
     */
    override fun bindViews(view: View) = super<BaseFragment>.bindViews(view)

    companion object {

        const val defaultValue = 0

        // Both factories wrap the same lazily created tracker in a new EventLogger on every call.
        @JvmStatic
        fun sessionManagerOf(cart: Cart): EventLogger = EventLogger(cart.trackerInstance)

        @JvmStatic
        fun getEventLogger(cart: Cart): EventLogger = EventLogger(cart.trackerInstance)

        /** Delivery with saved addresses: on to the address list with the cart's lines and extras. */
        @JvmStatic
        fun restoreItems(cart: Cart, listData: ArrayList<CartItem>?, store: String) =
            navigateToAddresses(cart, listData, store)

        @JvmStatic
        fun showMessage(cart: Cart, message: String) = cart.showUpdateWarning(message)

        // The message holds the id's full resource name; getResourceName itself throws
        // Resources.NotFoundException for an id the resources do not define.
        private fun missingView(root: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // Inflates one store block and one row per line, and wires each row's quantity buttons,
        // right-side action, add-ons and swipe hint. The block is inflated with attachToRoot false
        // and returned for the caller to add; an empty product list returns it with no store name
        // and no rows.
        fun addCart(cartThis: Cart, products: List<CartItem>, categoryList: LinearLayoutCompat): ConstraintLayout {

            val iLayout =
                cartThis.layoutInflater.inflate(R.layout.item_cart_category, categoryList, false)
            val layCart = ViewBindings.findChildViewById<LinearLayoutCompat>(iLayout, R.id.lay_cart)
                ?: throw missingView(iLayout, R.id.lay_cart)
            val tvStoreName = ViewBindings.findChildViewById<AppCompatTextView>(iLayout, R.id.tv_store_name)
                ?: throw missingView(iLayout, R.id.tv_store_name)
            val categoryLayout = iLayout as ConstraintLayout
            if (products.isEmpty()) return categoryLayout
            // The store name shown for the whole block comes from the first line.
            tvStoreName.text = products[0].storeName

            for (item1 in products) {
                val v = cartThis.layoutInflater.inflate(R.layout.item_new_cart, layCart, false)
                val btnAddItem = ViewBindings.findChildViewById<ImageView>(v, R.id.btn_add_item)
                    ?: throw missingView(v, R.id.btn_add_item)
                val btnRemoveItem = ViewBindings.findChildViewById<ImageView>(v, R.id.btn_remove_item)
                    ?: throw missingView(v, R.id.btn_remove_item)
                val cLayout = v as ConstraintLayout
                ViewBindings.findChildViewById<MaterialCardView>(v, R.id.cardView)
                    ?: throw missingView(v, R.id.cardView)
                val imgProduct = ViewBindings.findChildViewById<ImageView>(v, R.id.img_product)
                    ?: throw missingView(v, R.id.img_product)
                val imgSoldOut = ViewBindings.findChildViewById<ImageView>(v, R.id.img_sold_out)
                    ?: throw missingView(v, R.id.img_sold_out)
                ViewBindings.findChildViewById<SquareConstraint>(v, R.id.lay_img_product)
                    ?: throw missingView(v, R.id.lay_img_product)
                val lblParentTitle = ViewBindings.findChildViewById<TextView>(v, R.id.lbl_parent_title)
                    ?: throw missingView(v, R.id.lbl_parent_title)
                ViewBindings.findChildViewById<LinearLayout>(v, R.id.linearLayout4)
                    ?: throw missingView(v, R.id.linearLayout4)
                val linearLayout8 = ViewBindings.findChildViewById<LinearLayout>(v, R.id.linearLayout8)
                    ?: throw missingView(v, R.id.linearLayout8)
                val llAddOns = ViewBindings.findChildViewById<LinearLayout>(v, R.id.ll_add_ons)
                    ?: throw missingView(v, R.id.ll_add_ons)
                val parent = ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.parent)
                    ?: throw missingView(v, R.id.parent)
                val rightView = ViewBindings.findChildViewById<TextView>(v, R.id.right_view)
                    ?: throw missingView(v, R.id.right_view)
                val swipeLayout = ViewBindings.findChildViewById<SwipeLayout>(v, R.id.swipeLayout)
                    ?: throw missingView(v, R.id.swipeLayout)
                val mName = ViewBindings.findChildViewById<TextView>(v, R.id.tv_cart_name)
                    ?: throw missingView(v, R.id.tv_cart_name)
                val mPrice = ViewBindings.findChildViewById<TextView>(v, R.id.tv_price)
                    ?: throw missingView(v, R.id.tv_price)
                val mQty = ViewBindings.findChildViewById<TextView>(v, R.id.tv_quantity)
                    ?: throw missingView(v, R.id.tv_quantity)
                val mSubTotal = ViewBindings.findChildViewById<TextView>(v, R.id.tv_sub_total)
                    ?: throw missingView(v, R.id.tv_sub_total)
                val view7 = ViewBindings.findChildViewById<View>(v, R.id.view7)
                    ?: throw missingView(v, R.id.view7)
                val view8 = ViewBindings.findChildViewById<View>(v, R.id.view8)
                    ?: throw missingView(v, R.id.view8)
                val itemBinding = ItemNewCartBinding(
                    cLayout, btnAddItem, btnRemoveItem, imgProduct, imgSoldOut, lblParentTitle,
                    linearLayout8, llAddOns, parent, rightView, swipeLayout, mName, mPrice, mQty,
                    mSubTotal, view7, view8
                )

                // Shared by the add and remove listeners, which change the quantity
                val itemQty = Ref.IntRef()
                // A null quantity starts the shared counter at 0.
                itemQty.element = item1.quantity ?: 0
                mName.text = item1.productName
                mPrice.text = item1.amount
                mSubTotal.text = item1.sSubTotal
                ViewUtils.loadImage(imgProduct, item1.productImage)
                mQty.text = item1.sQuantity

                // isSoldOut both shows the sold-out overlay and picks the background; only true
                // selects bg_cart_item_error.
                ViewUtils2.showIf(imgSoldOut, item1.isSoldOut)

                parent.background = AlertDialogs.drawableOf(
                    cartThis.requireContext(),
                    if (item1.isSoldOut == true) R.drawable.bg_cart_item_error else R.drawable.bg_round_card
                )
                // The remove and add listeners get the same itemQty and itemBinding, so a quantity
                // change made through one is seen by the other.
                btnRemoveItem.setOnClickListener(CartRowClickListener(itemQty, itemBinding, item1, cartThis, 0))
                btnAddItem.setOnClickListener(
                    CartExtrasClickListener(itemBinding, itemQty, item1, cartThis, 0)
                )

                // rightView's listener receives the fragment, the line, the store's row container
                // layCart and the row binding.
                rightView.setOnClickListener(CartRowClickListener(cartThis, item1, layCart, itemBinding))

                // Launched on Dispatchers.Main, so the add-on rows and the layout switch below run
                // in a later main-thread pass, after addCart has returned and the row has been
                // added to layCart.
                GlobalScope.launch(Dispatchers.Main) {
                    val choices: String? = item1.choices
                    if (choices != null && choices.length > 0) {
                        val productsChoice = Gson().fromJson<List<Choice>>(
                            item1.choices.toString(),
                            object : TypeToken<List<Choice>>() {}.type
                        )
                        // Options are appended only while the container holds exactly one child;
                        // after the first pass it holds more, so running this again does not add
                        // them twice. Each option shows its name and "+ " followed by the
                        // formatted price.
                        if (llAddOns.childCount == 1 && productsChoice != null) {
                            for (it4 in productsChoice) {
                                val vOption = cartThis.layoutInflater.inflate(R.layout.add_ons_item, llAddOns, false)
                                val aoName = ViewBindings.findChildViewById<TextView>(vOption, R.id.lbl_name)
                                    ?: throw missingView(vOption, R.id.lbl_name)
                                val aoPrice = ViewBindings.findChildViewById<TextView>(vOption, R.id.lbl_price)
                                    ?: throw missingView(vOption, R.id.lbl_price)
                                val addOnBinding = AddOnsItemBinding(vOption as ConstraintLayout, aoName, aoPrice)
                                aoName.text = it4.productOptionChoiceName
                                addOnBinding.lblPrice.text = "+ ".plus(FormatUtils.formatPrice(it4.productOptionChoicePrice))
                                llAddOns.addView(addOnBinding.root)
                            }
                        }
                        // The choice count picks the layout: none puts linearLayout8 under view7
                        // with no title; two or more put it under view8 with the Add Ons title and
                        // view8 shown; exactly one keeps it under view7 with the title shown and
                        // view8 hidden.
                        if (productsChoice.isEmpty()) {
                            val lp = linearLayout8.layoutParams as ConstraintLayout.LayoutParams
                            lp.topToBottom = R.id.view7
                            lp.startToStart = R.id.view7
                            lp.endToEnd = R.id.view7
                            linearLayout8.layoutParams = lp
                            ViewUtils2.gone(lblParentTitle)
                            ViewUtils2.gone(view8)
                            view7.visibility = View.VISIBLE
                        } else if (productsChoice.size > 1) {
                            val lp = linearLayout8.layoutParams as ConstraintLayout.LayoutParams
                            lp.topToBottom = R.id.view8
                            lp.startToStart = R.id.view8
                            lp.endToEnd = R.id.view8
                            linearLayout8.layoutParams = lp
                            lblParentTitle.text = "Add Ons"
                            lblParentTitle.visibility = View.VISIBLE
                            view8.visibility = View.VISIBLE
                            ViewUtils2.gone(view7)
                        } else {
                            val lp = linearLayout8.layoutParams as ConstraintLayout.LayoutParams
                            lp.topToBottom = R.id.view7
                            lp.startToStart = R.id.view7
                            lp.endToEnd = R.id.view7
                            linearLayout8.layoutParams = lp
                            lblParentTitle.text = "Add Ons"
                            lblParentTitle.visibility = View.VISIBLE
                            ViewUtils2.gone(view8)
                            view7.visibility = View.VISIBLE
                        }
                    } else {
                        // A null or empty choices string gets the same layout as an empty choice
                        // list.
                        val lp = linearLayout8.layoutParams as ConstraintLayout.LayoutParams
                        lp.topToBottom = R.id.view7
                        lp.startToStart = R.id.view7
                        lp.endToEnd = R.id.view7
                        linearLayout8.layoutParams = lp
                        ViewUtils2.gone(lblParentTitle)
                        ViewUtils2.gone(view8)
                        view7.visibility = View.VISIBLE
                    }
                }

                swipeLayout.setOnActionsListener(SwipeRevealListener(itemBinding))
                // The swipe hint preference defaults to true, so until it is stored as false every
                // row opens its right side on a later main-thread pass and starts its own
                // SwipeHintTimer.
                if (SessionManager.prefs.getBoolean(SessionManager.swipeHintKey, true)) {
                    val swipeHint = SwipeHintTimer(itemBinding)
                    GlobalScope.launch(Dispatchers.Main) { itemBinding.swipeLayout.openRight(); swipeHint.start() }
                }
                // Rows are appended in the order of products.
                layCart.addView(itemBinding.root)
            }

            return categoryLayout
        }

        // Returns the tracker itself rather than a wrapper, creating it on first read.
        fun sessionOf(cart: Cart) = cart.trackerInstance

        // Sends the lines and the current extras to the address list. The store id comes from the
        // first line, or is 0 when listData or that line's storeId is null; without a nav
        // controller nothing happens. Both arrays are built from copies of the lists taken at this
        // moment, so later changes to the lists do not reach the bundle.
        fun navigateToAddresses(cart: Cart, listData: ArrayList<CartItem>?, store: String) {
            val nav = BaseFragment.navControllerOf(cart) ?: return
            val data = listData?.get(0)?.storeId ?: 0
            val listData1 = listData?.toList()?.toTypedArray() ?: emptyArray()
            val extras = cart.extrasListB.toList().toTypedArray()
            val bundle = Bundle()
            bundle.putInt("storeId", data)
            bundle.putString("store_type", store)
            bundle.putBoolean("order_again", false)
            bundle.putParcelableArray("listData", listData1)
            bundle.putParcelableArray("extras", extras)
            nav.navigate(R.id.actionAddresses, bundle)
        }

    }
}
