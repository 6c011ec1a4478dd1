/*
 * Shows one pickup store's products in a paged pager or a list, and adds chosen products to the
 * cart. The products come from the store listing, a filter or a search. loadProducts reads any
 * search text handed back through the back stack entry's saved state and sets at most one of the
 * view model's store, filter or search requests. It then observes the matching paging and status
 * streams to switch between content, shimmer and error views. A product tap builds a ProductCart
 * from the store arguments and then either navigates or opens the options sheet. Adds from that
 * sheet and from onAddToCart go through checkAdvanceOrder, which reaches addItemToCart either
 * directly or through checkStoreConflict.
 */
package com.galtenix.app.ui.store_products

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.ui2.ProductAdapter2 as ProductListAdapter
import app.ui2.ProductAdapter as ProductPagerAdapter
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagedList
import androidx.viewpager2.widget.ViewPager2
import app.navigation.action.BaseFragment
import app.navigation.action.ActionBottomItemCart as ProductCartDirections
import app.cart.CartViewModel
import cart.OnAddToCartListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtenix.app.R
import app.navigation.action.ActionToCart
import com.galtenix.app.ui.activity.Main
import com.galtenix.app.ui.bottomsheet.ItemCart
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.Status
import com.galtenix.app.vo.cart.CartCheckout
import com.galtenix.app.vo.cart.CartItem
import app.ui2.CartActionRunnable
import app.ui2.StoreProductsActionListener
import app.loading.LoadingIndicator
import app.ui3.hideKeyboard
import androidx.navigation.NavController
import com.galtenix.app.vo.cart.ProductCart
import com.galtenix.app.vo.product.Product
import com.galtenix.app.vo.filter.FilterProductTrig
import com.galtenix.app.vo.filter.product.FilterProductChoice
import com.galtenix.app.vo.search.SearchFilterData
import app.binding.StoreProductsLayoutBinding
import app.loading.LoadingDialog
import app.ui.FilterProductDialogFragment as ProductFilterSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listener.StoreProductsCallback
import app.ui.addons.AddOnsFragment as ProductOptionsSheet
import org.json.JSONObject
import session.SessionManager as AppPreferences
import app.ui3.AlertDialogs as AppUtils
import app.ui3.FormatUtils as PriceFormatter
import app.ui3.gone
import app.ui3.observeData
import app.ui3.reset
import app.ui3.setupRecyclerView
import app.ui3.snack
import app.ui3.visibleIf
import app.viewmodel.ProductViewModel

class StoreProducts : BaseFragment(R.layout.store_products_layout), OnAddToCartListener, StoreProductsCallback, di.Injectable {
    /**
     * Must be assigned before either view model is first read, because the viewModels factory
     * lambdas below read it at that moment; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models come from the same factory and are scoped to this fragment through
     * viewModels().
     */
    val productViewModel: ProductViewModel by viewModels { viewModelFactory }
    val cartViewModel: CartViewModel by viewModels { viewModelFactory }
    /**
     * Null when the hosting activity is not Main; every use below goes through a safe call, so
     * those steps are then skipped.
     */
    private val mainActivity15 by lazy { requireActivity() as? Main }
    /**
     * Lazy, so the first use must happen while the fragment is attached, since requireActivity
     * throws otherwise.
     */
    private val analytics: AnalyticsTracker by lazy { AppUtils.tracker(requireActivity()) }
    /**
     * Both values are null when the fragment has no arguments; the code below then falls back to
     * store id 0 and to the unfiltered store request.
     */
    private val pickupStore by lazy { arguments?.let { StoreProductsArgs.fromBundle(it).pickupStore } }
    private val filterTrigger by lazy { arguments?.let { StoreProductsArgs.fromBundle(it).filterProductTrig } }

    /**
     * Mirrors the cart's lines from cartItemList, is empty until the first non-null emission, and
     * is what checkAdvanceOrder and checkStoreConflict inspect.
     */
    var cartItems: List<CartItem> = ArrayList()
    /**
     * The filter sheet receives this list. loadProducts refills it from the view model's choices,
     * and it is emptied when the sheet reports isCleared.
     */
    val filterChoices = ArrayList<FilterProductChoice>()
    /**
     * Null or empty means the store's own listing, not a search. It decides what Back does and
     * whether the search bar or the search and cart buttons show.
     */
    var searchQuery: String? = ""
    lateinit var binding: StoreProductsLayoutBinding

    /**
     * These view fields are filled in bindViews; touching any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vpProduct: ViewPager2
    lateinit var prgViewFooter: ShimmerFrameLayout
    lateinit var noInternet: View
    lateinit var serverNotFoundView: View

    lateinit var lblTitle: TextView
    lateinit var lblMsg: TextView
    lateinit var btnRefreshServer: TextView
    lateinit var btnRefresh: Button
    lateinit var searchNotFoundView: View

    lateinit var btnSearch: ImageView
    lateinit var btnClose: ImageView
    lateinit var searchView: View
    lateinit var lblSearch: TextView
    lateinit var btnClearSearch: ImageButton
    lateinit var actionCart: FrameLayout
    lateinit var lblBagCount: TextView
    lateinit var btnFilter: TextView
    lateinit var lblChoiceCount: TextView
    lateinit var btnTryAgainFilter: Button
    lateinit var rvProducts: RecyclerView
    lateinit var btnToggle: ImageButton
    lateinit var lblNavStoreNameTitle: AppCompatTextView
    lateinit var lblNavStoreTimeSub: AppCompatTextView
    lateinit var layHeader: LinearLayoutCompat
    var loadingDialog: LoadingDialog? = null

    /**
     * The first lambda handles a product tap, and the second handles a like toggle with the
     * product and its new liked state.
     */
    private val productAdapter = ProductPagerAdapter(
        { product ->
            if (product == null || !product.isAvailability) {
                // Nothing to open when the store has no opening or closing time
                if (pickupStore?.storeOpeningTime.isNullOrEmpty() && pickupStore?.storeClosingTime.isNullOrEmpty()) {
                    return@ProductPagerAdapter
                }
                // The cart context copies the store's arguments, using fixed fallbacks when a
                // field is null. For example, a store without storePreparationMinimumMinutes gets
                // 30, one without storeBroadcast gets 1, and the support flags and maximum days
                // get 0.
                val cart = ProductCart()
                cart.openingTime = pickupStore?.storeOpeningTime
                cart.closingTime = pickupStore?.storeClosingTime
                cart.broadcast = pickupStore?.storeBroadcast ?: 1
                cart.sStorePrepareMinimum = pickupStore?.storePreparationMinimumMinutes ?: 30
                cart.sStorePreparationMaximumDays = pickupStore?.storePreparationMaximumDays ?: 0
                cart.supportPickup = pickupStore?.storeSupportPickup ?: 0
                cart.supportDinein = pickupStore?.storeSupportDinein ?: 0
                cart.supportDelivery = pickupStore?.storeSupportDelivery ?: 0
                cart.storeCity = pickupStore?.storeCity
                // The coordinate's x is taken as latitude and its y as longitude.
                cart.latitude = pickupStore?.storeCoordinate?.x
                cart.longitude = pickupStore?.storeCoordinate?.y
                cart.forAdvance = product?.forAdvance
                cart.storeSupportAdvanceOrder = pickupStore?.storeSupportAdvanceOrder
                cart.storeClosedDays = pickupStore?.storeClosedDays
                // Only a hasProductOptions of exactly 0 navigates straight to the product. Any
                // other value, including null, opens the options sheet, whose callback sends the
                // built line through checkAdvanceOrder like any other add.
                if (product?.hasProductOptions == 0) {
                    safeNavController()?.navigate(ProductCartDirections(product, cart))
                } else {
                    ProductOptionsSheet(product, cart) { item: CartItem -> checkAdvanceOrder(item) }
                        .show(requireActivity().supportFragmentManager, "signature")
                }
                // When the product is null, productId.toString() yields the text "null" and the
                // other properties are null.
                val properties = JSONObject()
                properties.put("productId", product?.productId.toString())
                properties.put("productName", product?.productName)
                properties.put("productPrice", product?.productPrice)
                properties.put("productDescription", product?.productDescription)
                properties.put("storeName", product?.storeName)
                analytics.trackProperties("Taps any button product", properties)
            }
        }, { product, isLiked, _ ->
            if (AppPreferences.isLoggedIn() == true) {
                // Missing ids become 0, and the liked state is sent as 1 or 0. Only an ERROR
                // result is shown, as a snack; success changes nothing on screen.
                val productId = product?.productId ?: 0
                val storeId = product?.storeId ?: 0
                productViewModel.repository.likeProduct(productId, storeId, if (isLiked) 1 else 0)
                    .observe(viewLifecycleOwner) { result ->
                        if (result?.status == Status.ERROR) {
                            view?.snack(result?.msg, true)
                        }
                    }
            } else {
                // A signed-out user is sent to the sign-in action instead, with isIntro false.
                safeNavController()?.run {
                    val bundle = Bundle()
                    bundle.putString("tabStr", "'com.galtenix.app'.login.products")
                    bundle.putBoolean("isIntro", false)
                    navigate(R.id.action_to_sign_in_with, bundle)
                }
            }
        }
    )
    /**
     * A tap in the list hides the pager and fades it in. Only when the fade ends is the pager
     * shown again and moved to the tapped position without a smooth scroll.
     */
    private val productListAdapter = ProductListAdapter { _, position ->
        vpProduct.visibility = View.INVISIBLE
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        vpProduct.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                vpProduct.visibility = View.VISIBLE
                vpProduct.setCurrentItem(position, false)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * The badge counts cart lines, not quantities, so two lines of three items each show 2. A null
     * list shows 0.
     */
    private val cartObserver = Observer<List<CartItem>?> { items ->
        lblBagCount.text = (items?.size ?: 0).toString()
    }

    /**
     * Registers this fragment for cart adds, wires the cart observers, starts the first product
     * load, then attaches every click handler and the Back callback and fills the store header.
     */
    override fun D(bundle: Bundle?) {
        super.D(bundle)
        // ItemCart holds this fragment as its listener; through OnAddToCartListener, onAddToCart
        // then routes each line into checkAdvanceOrder.
        ItemCart.listener = this

        observeData(cartViewModel.cartItemList) {
            if (it != null) cartItems = it
        }
        // Any non-null total, including one that did not change, plays the beat animation on the
        // cart icon.
        cartViewModel.totalPrice.observe(viewLifecycleOwner) {
            if (it != null) {
                actionCart.run {
                    startAnimation(
                        AnimationUtils.loadAnimation(
                            context, R.anim.beat
                        )
                    )
                }
            }
        }
        cartViewModel.cartItemList.observe(viewLifecycleOwner, cartObserver)

        loadProducts()

        // Button value 1 is the one animateToggle uses to flip between pager and list; the pivot
        // is the horizontal centre at the top edge.
        btnToggle.setOnClickListener {
            animateToggle(0.5f, 0f, 1)
        }
        // Because the query is emptied first, the Back callback below takes its else branch. It
        // disables itself and forwards Back, so the clear button leaves the screen rather than
        // reloading.
        btnClearSearch.setOnClickListener {
            searchQuery = ""
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Both refresh buttons get a StoreProductsActionListener built with this fragment and the
        // value 1.
        btnRefresh.setOnClickListener(StoreProductsActionListener(this, 1)
        )
        btnRefreshServer.setOnClickListener(StoreProductsActionListener(this, 1)
        )
        // The search screen opens with the current search text; the search icon below opens it
        // with empty text instead.
        lblSearch.setOnClickListener {
            val bundle = Bundle().apply {
                putString("search", lblSearch.text.toString())
                putBoolean("hasStore", false)
            }
            requireNavController().navigate(R.id.action_store_products_to_search, bundle)
        }
        btnSearch.setOnClickListener { requireNavController().navigate(R.id.action_search, Bundle().apply { putString("search", ""); putBoolean("hasStore", false) }) }
        btnClose.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Opens the cart with a fresh CartCheckout each time.
        actionCart.setOnClickListener { safeNavController()?.navigate(
            ActionToCart("'com.galtenix.app.product.page", CartCheckout())) }
        // Value 4 plays the same animation, but onAnimationEnd flips the mode only for 1. This
        // button therefore keeps the current mode and only reapplies pager and list visibility.
        btnTryAgainFilter.setOnClickListener {
            animateToggle(0.5f, 0f, 4)
        }
        btnFilter.setOnClickListener {
            this.showFilterDialog()
        }
        // Trace: while a search for some text is shown, the first Back empties searchQuery and
        // reloads the store listing. A later Back, with the query empty, disables this callback
        // and hands Back on to the next handler.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (searchQuery?.isNotEmpty() == true) {
                    searchQuery = ""
                    loadProducts()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the fragment's
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        lblNavStoreNameTitle.text = pickupStore?.storeName
        lblNavStoreTimeSub.text = pickupStore?.sStoreTime
    }

    /**
     * Reloads the products before running the inherited Q.
     */
    override fun Q() {
        loadProducts()
        super.Q()
    }

    /**
     * Binds the layout and looks up every view field, then attaches both adapters. The pager and
     * the list are fed from the same data in loadProducts.
     */
    override fun bindViews(view: View) {
        binding = StoreProductsLayoutBinding.bind(view)
        vpProduct = view.findViewById(R.id.vp_product)
        prgViewFooter = view.findViewById(R.id.prg_shimmer_2)
        noInternet = view.findViewById(R.id.inc_no_internet)
        serverNotFoundView = view.findViewById(R.id.inc_server_not_found)
        lblTitle = view.findViewById(R.id.lbl_title_found)
        lblMsg = view.findViewById(R.id.lbl_msg_found)
        btnRefreshServer = view.findViewById(R.id.btn_refresh_server)
        btnRefresh = view.findViewById(R.id.btn_refresh)
        searchNotFoundView = view.findViewById(R.id.inc_no_search)

        btnSearch = view.findViewById(R.id.action_search_product)
        btnClose = view.findViewById(R.id.action_close_btn)
        searchView = view.findViewById(R.id.inc_search_bar)
        lblSearch = view.findViewById(R.id.lbl_search)
        btnClearSearch = view.findViewById(R.id.btn_clear)
        actionCart = view.findViewById(R.id.lay_cart)
        lblBagCount = view.findViewById(R.id.tv_bag_count)
        btnFilter = view.findViewById(R.id.btn_filter)
        lblChoiceCount = view.findViewById(R.id.lbl_choice_count)
        btnTryAgainFilter = view.findViewById(R.id.btn_try_filter)
        rvProducts = view.findViewById(R.id.rv_products)
        btnToggle = view.findViewById(R.id.btn_toggle)
        lblNavStoreNameTitle = view.findViewById(R.id.lbl_nav_store_name_title)
        lblNavStoreTimeSub = view.findViewById(R.id.lbl_nav_store_time_sub)
        layHeader = view.findViewById(R.id.lay_header)

        vpProduct.adapter = productAdapter
        rvProducts.run {
            setupRecyclerView(120, this)
            adapter = productListAdapter
        }
    }

    override fun titleRes(): Int = 0

    override fun hasToolbar(): Boolean = false

    override fun showBottomNav(): Boolean = false

    /**
     * Adds reported through OnAddToCartListener get the same advance-order and store checks as
     * adds from the options sheet.
     */
    override fun onAddToCart(item: CartItem) {
        checkAdvanceOrder(item)
    }

    /**
     * A new line goes to checkStoreConflict when its own store needs preparation days, when any
     * cart line has non-zero maximum days, when its city is empty or matches no cart line, or when
     * the first other-store line is an advance order. A same-store advance line in the cart asks
     * for confirmation once. For example, a line with 0 days added to a cart holding a line with 2
     * days gives maxOf 2, which goes to checkStoreConflict.
     */
    fun checkAdvanceOrder(e: CartItem) {
        val preparationDays = e.storePreparationMaximumDays ?: 0
        val firstCity = cartItems.find { it.storeCity == e.storeCity }
        val cartStore = cartItems.find { it.storeId != e.storeId }
        // Same-store lines already marked forAdvance 1 decide whether the one-time advance-order
        // dialog below applies.
        val currentStore = cartItems.filter { it.storeId == e.storeId }
        val currentAdvance = currentStore.filter { it.forAdvance == 1 }
        if (preparationDays > 0) {
            checkStoreConflict(e)
        } else {
            AppPreferences.preferences.getBoolean(AppPreferences.advanceDialogKey, false)
            val preparationDaysList = cartItems.map { it.storePreparationMaximumDays }
            // An empty cart skips every test below and falls through to addItemToCart.
            if (preparationDaysList.isNotEmpty()) {
                val advanceDays = preparationDaysList.maxOf { it ?: 0 }
                if (advanceDays != 0) {
                    checkStoreConflict(e)
                    return
                }
                if (e.storeCity.isNullOrEmpty() || firstCity == null) {
                    checkStoreConflict(e)
                    return
                }
                // Only the first cart line from another store is checked, because find returns the
                // first match.
                if (cartStore != null && cartStore.forAdvance == 1) {
                    checkStoreConflict(e)
                    return
                }
                if (currentAdvance.size >= 1) {
                    // The dialog shows only while the stored flag is false. Continue runs the
                    // store check and sets the flag, so later advance adds skip the dialog; Cancel
                    // leaves the cart untouched.
                    if (!AppPreferences.preferences.getBoolean(AppPreferences.advanceDialogKey, false)) {
                        AppUtils.showConfirmDialog(
                            requireActivity(), R.raw.anim_warning_update,
                            "Warning! Advance Order", "Do you want " +
                                    e.productName + " create advance order?", "Continue",
                            "Cancel", false,
                            {
                                requireActivity().runOnUiThread {
                                    checkStoreConflict(e)
                                }
                                val editor = AppPreferences.editor
                                editor.putBoolean(AppPreferences.advanceDialogKey, true)
                                editor.apply()
                            },
                            { }
                        )
                        return
                    }
                    requireActivity().runOnUiThread {
                        checkStoreConflict(e)
                    }
                    return
                }
            }
            // This direct add is reached either with an empty cart or after every test above has
            // passed.
            addItemToCart(e)
        }
    }

    /**
     * Only the first cart line's store is compared. When it differs, the alert's confirm action
     * posts CartActionRunnable on the UI thread with the line and the value 1; an empty cart or
     * the same store adds directly.
     */
    fun checkStoreConflict(e: CartItem) {
        // Ordering from another store, clear the cart and replace with new
        if (cartItems.isNotEmpty() && cartItems[0].storeId != e.storeId) {
            AppUtils.showAlertDialog(
                requireActivity(), R.raw.check_anim,
                "Cart", "Ordering from other store will reset your cart.", "Continue?",
                false) {
                requireActivity().runOnUiThread(CartActionRunnable(this, e, 1))
            }
        } else addItemToCart(e)
    }

    /**
     * Writes the line through the cart repository, then shows the added-to-cart dialog with Add
     * more and Proceed, and logs the add.
     */
    fun addItemToCart(e: CartItem) {
        e.toString()
        val addedCart: LiveData<Resource<Any?>>? = if (e != null) {
            val repository = cartViewModel.repository
            var needsUpdate = false
            // The flag returned by addCartItem decides whether updateCartItem also runs for the
            // same line; each call blocks on the IO dispatcher until it finishes.
            runBlocking(Dispatchers.IO) { needsUpdate = repository.addCartItem(e) }
            e.cartId
            if (needsUpdate) {
                runBlocking(Dispatchers.IO) { repository.updateCartItem(e) }
            }
            // The result is a LiveData holding a success Resource, posted so that the observer
            // below receives it on the main thread once the view lifecycle is active.
            val result = MutableLiveData<Resource<Any?>>()
            result.postValue(Resource.success(null))
            result
        } else null
        addedCart?.observe(viewLifecycleOwner) {
            if (it?.status == Status.SUCCESS) {
                val activity = requireActivity()
                val onAddMore = { AppUtils.dialog?.dismiss() }
                val onProceed = {
                    AppUtils.dialog?.dismiss()
                    safeNavController()?.navigate(ActionToCart("'com.galtenix.app.product.page", CartCheckout()))
                }
                // AppUtils.dialog is a single shared slot, so any dialog held there is dismissed
                // before the new one replaces it.
                AppUtils.dialog?.dismiss()
                val v = LayoutInflater.from(activity).inflate(R.layout.added_item_cart_layout, null)
                val builder = AlertDialog.Builder(activity)
                val btnAddMore = v.findViewById<Button>(R.id.btn_add_more)
                val btnProceed = v.findViewById<Button>(R.id.btn_proceed)
                builder.setView(v)
                AppUtils.dialog = builder.create()
                AppUtils.dialog?.show()
                // Back can close the dialog, but a touch outside it cannot.
                AppUtils.dialog?.setCancelable(true)
                AppUtils.dialog?.setCanceledOnTouchOutside(false)
                val lp = WindowManager.LayoutParams()
                val window = AppUtils.dialog?.window
                window?.setGravity(Gravity.CENTER)
                AppUtils.dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
                AppUtils.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Copies the window's current attributes, including the animation style set above,
                // and writes them back.
                lp.copyFrom(window?.attributes)
                window?.attributes = lp
                btnAddMore.setOnClickListener {
                    onAddMore()
                }
                btnProceed.setOnClickListener {
                    onProceed()
                }
                val product = JSONObject().apply {
                    put("productName", e.productName)
                    put("productPrice", e.productPrice)
                    put("productDescription", e.productDescription)
                    put("storeName", e.storeName)
                    put("storeDescription", e.storeDescription)
                    put("quantity", e.quantity.toString())
                    // The subtotal is logged in PriceFormatter's text form and the quantity as a
                    // string.
                    put("subTotal", PriceFormatter.format(e.subTotal))
                }
                analytics.trackProperties("Add to basket", product)
            }
            if (it?.status == Status.ERROR) {
                view?.run {
                    snack(it?.msg, true)
                }
            }
        }
    }

    /**
     * The sheet opens with the trigger's initial filter ids and the current choices. An empty id
     * list from the sheet re-requests the plain store listing; for example, ids [3, 5] set
     * filterRequest to FilterProductTrig(storeId, [3, 5]).
     */
    fun showFilterDialog() {
        ProductFilterSheet(filterTrigger?.filterIds, filterChoices) { ids, isCleared ->
            val filterTrig = FilterProductTrig(pickupStore?.storeId ?: 0, ids.toMutableList<Int?>())
            when {
                ids.isEmpty() -> productViewModel.storeRequest.value = pickupStore?.storeId ?: 0
                else -> productViewModel.filterRequest.value = filterTrig
            }
            if (isCleared) filterChoices.clear()
        }.show(requireActivity().supportFragmentManager, "filter_signature")
    }

    /**
     * Picks one product source and re-attaches every observer that shows its pages and status. It
     * may run several times: from D, from Q, from Back while searching, and from refreshProducts.
     */
    @SuppressLint("SetTextI18n")
    fun loadProducts() {
        // Another screen can hand a search text back through this entry's "products" key; a
        // missing value leaves searchQuery null, which counts as no search.
        searchQuery = requireNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("products")?.value
        binding.data = pickupStore
        // Re-setting the pager's adapter on every load makes it show the adapter's current data
        // from scratch.
        vpProduct.adapter = productAdapter
        val viewModel = productViewModel
        val storeId = pickupStore?.storeId ?: 0
        // Each store result is passed to the view model's onStoreLoaded.
        observeData(viewModel.repository.loadStore(storeId)) {
            viewModel.onStoreLoaded(it)
        }
        // An earlier load's observers go first here and below, so that each value is handled once.
        viewModel.filterChoices.removeObservers(this)
        observeData(viewModel.filterChoices) { choices ->
            lblChoiceCount.run {
                // The count badge shows only when at least one choice exists; for example, two
                // choices show "2".
                visibleIf(choices?.isNotEmpty())
                text = choices?.size?.run { toString() }
            }
            // The list holds the chosen choices as stored now (also emptied when the filter
            // sheet reports isCleared).
            choices?.let {
                filterChoices.clear()
                filterChoices.addAll(it)
            }
        }
        // The search text wins, then the trigger's filter ids, then the plain store listing. For
        // example, no query and trigger ids [2] set filterRequest to the trigger itself.
        if (!searchQuery.isNullOrEmpty()) {
            // This value (the cart's Close) returns before any request is set and before the paging
            // and status observers below are attached. It is no search, so Back then leaves the screen.
            if (searchQuery == "back_to_pick_up_stores") { searchQuery = ""; return }
            val searchFilter = SearchFilterData(pickupStore?.storeId ?: 0, searchQuery.toString())
            viewModel.searchRequest.value = searchFilter
        } else {
            if (filterTrigger?.filterIds?.isNotEmpty() == true) {
                filterTrigger?.let {
                    viewModel.filterRequest.value = it
                }
            } else {
                viewModel.storeRequest.value = pickupStore?.storeId ?: 0
            }
        }
        // All three paging sources feed the same pager adapter (and the list with it), so
        // whichever submits last is shown.
        listOf(viewModel.productsPaging, viewModel.filterPaging, viewModel.searchPaging,
            viewModel.productsStatus, viewModel.filterStatus, viewModel.searchStatus).forEach { it.removeObservers(this) }
        // submitData runs inside a coroutine on the main dispatcher. The list adapter receives the
        // data only when it is a PagedList; otherwise the list keeps what it had.
        observeData(viewModel.productsPaging) { data ->
            GlobalScope.launch(Dispatchers.Main) {
                if (data != null) productAdapter.submitData(data)
                (data as? PagedList<Product>)?.let(productListAdapter::submitList)
            }
        }
        observeData(viewModel.filterPaging) { data ->
            GlobalScope.launch(Dispatchers.Main) {
                if (data != null) productAdapter.submitData(data)
                (data as? PagedList<Product>)?.let(productListAdapter::submitList)
            }
        }
        observeData(viewModel.searchPaging) { data ->
            GlobalScope.launch(Dispatchers.Main) {
                if (data != null) productAdapter.submitData(data)
                (data as? PagedList<Product>)?.let(productListAdapter::submitList)
            }
        }
        // Any message other than the four matched strings only hides the shimmer and the filter
        // controls, without showing an error view. The match compares the message text against the
        // string resources.
        observeData(viewModel.productsStatus) {
            when (it?.status) {
                Status.LOADING -> {
                    prgViewFooter.startShimmer()
                    layHeader.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    layHeader.visibility = View.VISIBLE
                    noInternet.gone()
                    serverNotFoundView.gone()
                    searchNotFoundView.gone()
                    hideShimmer()

                    btnTryAgainFilter.gone()
                    // Outside a search the search button and the cart show and the search bar
                    // hides; during a search it is the reverse.
                    btnSearch.visibleIf(searchQuery.isNullOrEmpty())
                    actionCart.visibleIf(searchQuery.isNullOrEmpty())
                    searchView.visibleIf(searchQuery?.isNotEmpty())

                    // Whichever of pager or list matches isListMode is shown; a null mode counts
                    // as pager mode.
                    if (productViewModel.isListMode.value == true) {
                        rvProducts.visibility = View.VISIBLE
                        vpProduct.gone()
                    } else {
                        vpProduct.visibility = View.VISIBLE
                        rvProducts.gone()
                    }
                    // The jump to the first page is dispatched on Main, so it runs after this
                    // observer returns, not inside it.
                    GlobalScope.launch(Dispatchers.Main) { vpProduct.setCurrentItem(0, false) }
                    // Clearing the handed-back search text means the next load does not repeat the
                    // same search.
                    clearSearchResult()
                }
                Status.ERROR -> {
                    layHeader.visibility = View.VISIBLE
                    hideShimmer()
                    clearSearchResult()
                    btnFilter.gone()
                    lblChoiceCount.gone()
                    when (it.msg) {
                        requireActivity().getString(R.string.unauthorized_access) -> handleSessionExpired()
                        requireActivity().getString(R.string.no_connection) -> showErrorView(status = false)
                        requireActivity().getString(R.string.server_not_foud) ->
                            showErrorView(msg = requireActivity().getString(R.string.server_not_foud), status = true)
                        requireActivity().getString(R.string.server_something_went_wrong) ->
                            showErrorView(msg = requireActivity().getString(R.string.server_something_went_wrong), status = true)
                    }
                }
                else -> {}
            }
        }
        observeData(viewModel.filterStatus) {
            when (it?.status) {
                Status.LOADING -> {
                    prgViewFooter.startShimmer()
                    layHeader.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    layHeader.visibility = View.VISIBLE
                    noInternet.gone()
                    serverNotFoundView.gone()
                    searchNotFoundView.gone()
                    hideShimmer()

                    // The filter button and count show only when the adapter's snapshot holds
                    // products. A filter that matches nothing shows the try-again button instead,
                    // and that button re-runs animateToggle with value 4.
                    btnFilter.visibleIf(productAdapter.snapshot()?.isNotEmpty())
                    lblChoiceCount.visibleIf(productAdapter.snapshot()?.isNotEmpty())
                    btnTryAgainFilter.visibleIf(productAdapter.snapshot().isNullOrEmpty())
                    btnSearch.visibleIf(searchQuery.isNullOrEmpty())
                    actionCart.visibleIf(searchQuery.isNullOrEmpty())
                    searchView.visibleIf(searchQuery?.isNotEmpty())

                    if (productViewModel.isListMode.value == true) {
                        vpProduct.gone()
                        rvProducts.visibility = View.VISIBLE
                    } else {
                        rvProducts.gone()
                        vpProduct.visibility = View.VISIBLE
                    }
                    GlobalScope.launch(Dispatchers.Main) { vpProduct.setCurrentItem(0, false) }
                    clearSearchResult()
                }
                Status.ERROR -> {
                    layHeader.visibility = View.VISIBLE
                    hideShimmer()
                    clearSearchResult()
                    btnFilter.gone()
                    lblChoiceCount.gone()
                    when (it.msg) {
                        requireActivity().getString(R.string.unauthorized_access) -> handleSessionExpired()
                        requireActivity().getString(R.string.no_connection) -> showErrorView(status = false)
                        requireActivity().getString(R.string.server_not_foud) ->
                            showErrorView(msg = requireActivity().getString(R.string.server_not_foud), status = true)
                        requireActivity().getString(R.string.server_something_went_wrong) ->
                            showErrorView(msg = requireActivity().getString(R.string.server_something_went_wrong), status = true)
                    }
                }
                else -> {}
            }
        }
        // A search hides the store header and the cart for as long as it runs and after it
        // succeeds, and shows the shimmer while loading.
        observeData(viewModel.searchStatus) {
            when (it?.status) {
                Status.LOADING -> {
                    layHeader.gone()
                    vpProduct.gone()
                    actionCart.gone()
                    noInternet.gone()
                    serverNotFoundView.gone()
                    prgViewFooter.visibility = View.VISIBLE
                    prgViewFooter.startShimmer()
                }
                Status.SUCCESS -> {
                    // The search label takes the query that produced these results.
                    lblSearch.text = searchQuery
                    hideShimmer()
                    layHeader.gone()
                    if (productViewModel.isListMode.value == true) {
                        rvProducts.visibility = View.VISIBLE
                        vpProduct.gone()
                    } else {
                        vpProduct.visibility = View.VISIBLE
                        rvProducts.gone()
                    }
                    GlobalScope.launch(Dispatchers.Main) { vpProduct.setCurrentItem(0, false) }
                    clearSearchResult()
                }
                Status.ERROR -> {
                    prgViewFooter.gone()
                    prgViewFooter.stopShimmer()
                    clearSearchResult()
                    btnFilter.gone()
                    lblChoiceCount.gone()
                    layHeader.gone()
                    when (it.msg) {
                        requireActivity().getString(R.string.unauthorized_access) -> handleSessionExpired()
                        requireActivity().getString(R.string.no_connection) -> showErrorView(status = false)
                        requireActivity().getString(R.string.server_not_foud) ->
                            showErrorView(msg = requireActivity().getString(R.string.server_not_foud), status = true)
                        requireActivity().getString(R.string.server_something_went_wrong) ->
                            showErrorView(msg = requireActivity().getString(R.string.server_something_went_wrong), status = true)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Stops and forgets the refresh indicator and nulls the "products" saved-state value. A later
     * loadProducts therefore reads no search text and takes the filter or store path.
     */
    fun clearSearchResult() {
        refreshLoading?.stopLoading()
        refreshLoading = null
        requireNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("products")?.value = null
    }

    /**
     * A 50 ms grow to 1.2× about the centre is followed, from 100 ms to 200 ms, by a shrink to
     * 0.2× about the pivot (from, to), given as fractions of the pager's size. The set's linear
     * interpolator applies to both steps.
     */
    fun animateToggle(from: Float, to: Float, btn: Int) {
        val scale2 = ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        val duration = (100).toLong() // Duration of the shrink step in ms; the grow step takes half of it
        scale2.setDuration(duration / 2)
        val scale =
            ScaleAnimation(1f, 0.2f, 1f, 0.2f,
                           Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to
            )
        scale.duration = duration
        scale.startOffset = duration
        val animSet = AnimationSet(true).apply {
            interpolator = LinearInterpolator()
            addAnimation(scale2)
            addAnimation(scale)
        }
        animSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    // The toggle's tag records the button value that started this run.
                    GlobalScope.launch(Dispatchers.Main) { btnToggle.tag = btn }
                    GlobalScope.launch(Dispatchers.Main) { rvProducts.visibility = View.VISIBLE }
                }

                // The toggle (1) switches between pages and list; every button value ends on the
                // mode chosen, with the toggle left to switch back.
                override fun onAnimationEnd(p0: Animation?) {
                    // Value 1 flips the mode, and a null mode counts as false, so null becomes
                    // true and true becomes false. The two lines after it then show exactly one of
                    // pager or list.
                    if (btn == 1) productViewModel.isListMode.value = productViewModel.isListMode.value != true
                    vpProduct.visibleIf(productViewModel.isListMode.value != true)
                    rvProducts.visibleIf(productViewModel.isListMode.value == true)
                    btnToggle.reset()
                }

                override fun onAnimationRepeat(p0: Animation?) {}
            })
        vpProduct.startAnimation(animSet)
    }

    /**
     * Logs the event, has the activity observe its session data, clears the stored session and
     * closes the activity's socket when it is connected. Each activity step is skipped when the
     * activity is not Main.
     */
    private fun handleSessionExpired() {
        analytics.track("App Session Customer")
        mainActivity15?.observeSessionData()
        AppPreferences.clearSession()
        if (mainActivity15?.apiSocket?.connected() == true) {
            mainActivity15?.apiSocket?.close()
        }
    }

    /**
     * A true status shows the server error view, with the title and message written into it. A
     * false status shows the no-internet view and leaves both labels as they were.
     */
    private fun showErrorView(title: String = "Ooops!", msg: String = "", status: Boolean) {
        serverNotFoundView.visibleIf(status)
        noInternet.visibleIf(!status)
        loadingDialog?.dismiss()

        if (status) {
            lblTitle.text = title
            lblMsg.text = msg
        }
    }

    /**
     * Stops the shimmer and then hides it, which is the order the status observers rely on when
     * they leave the loading state.
     */
    private fun hideShimmer() {
        prgViewFooter.stopShimmer()
        prgViewFooter.gone()
    }

    /** The refresh button's loading state while a reload runs (StoreProductsActionListener). */
    @JvmField var refreshLoading: LoadingIndicator? = null

    /** The product view model (the Java listeners' name). */
    fun getViewModel(): ProductViewModel = productViewModel

    /** The product hint: shrinks the pager toward (x, y), as fractions of its size, tagged with index. */
    fun showProductHint(x: Float, y: Float, index: Int) = animateToggle(x, y, index)

    fun getNavController(): NavController = requireNavController()

    /** Reloads the store's products (a retry, or leaving a search). */
    fun refreshProducts() {
        loadProducts()
    }

    /** Leaves the store's products the way the close button does. */
    fun onCloseClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Does nothing when the fragment has no view at the time of the call.
     */
    fun hideKeyboard() {
        view?.hideKeyboard()
    }

    /** Adds a line to the cart as it is (the Java actions' name for addItemToCart). */
    fun insertCartItem(e: CartItem) = addItemToCart(e)

    /** Runs the advance-order and other-store checks, then adds the line (checkAdvanceOrder). */
    fun validateAndAddToCart(e: CartItem) = checkAdvanceOrder(e)

    companion object {
        /** The Java actions' marker value; no meaning of its own. */
        const val NONE = 0
    }
}
