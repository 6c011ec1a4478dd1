/*
 * Shows pickup stores as a list and an osmdroid map, loads them through FilterViewModel based on
 * the current search text and city filter choice, and turns store taps into product navigation or
 * information dialogs. onCreate configures osmdroid before the layout is inflated. onViewCreated
 * binds the views, requests location permission and registers this fragment as the listener of the
 * city dialog, the search screen and the map marker window. On a normal entry it also subscribes
 * separate observer classes to the view model's LiveData; those observers and the click listeners
 * call back into public members such as handleStoresResult, handleUnauthorizeAccess, hideShimmer
 * and loadStores. Filter and search state lives in shared fields such as searchText,
 * selectedFilter and selectedFilterChoices.
 */
package com.galtenix.app.ui.stores

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.navigation.action.ActionToStoreProducts
import app.navigation.action.BaseFragment
import app.cart.CartViewModel
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.onesignal.OneSignal
import com.galtenix.app.R
import com.galtenix.app.ui.activity.Main
import com.galtenix.app.ui.search.SearchFragment
import com.galtenix.app.vo.NetworkStatus
import com.galtenix.app.vo.Status
import com.galtenix.app.vo.common.Maintenance
import com.galtenix.app.vo.filter.FilterChoice
import com.galtenix.app.vo.filter.FilterCustomData
import com.galtenix.app.vo.filter.FilterProductTrig
import com.galtenix.app.vo.store.PickupStore
import com.galtenix.app.vo.store.StoreCoordinate
import stores.coroutines.DialogHelper
import app.binding.FragmentStoresBinding
import databinding.IncludeBindings
import app.ui.addons.MaintenanceDialog
import app.ui.addons.StoreMapDetailDialog
import search.SearchCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loading.LoadingIndicator
import app.store.dialog.CityStoreDialog
import app.location.StoreMarkerInfoWindow
import app.ui2.BagCountObserver
import org.json.JSONObject
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.events.DelayedMapListener
import org.osmdroid.views.MapView
import permission.StoresActivityResultCoroutine
import pickup.CartItemsObserver
import pickup.ErrorMessageObserver
import stores.coroutines.FilterChoicesLauncher as FilterChoicesObserver
import pickup.FilterResultObserver
import pickup.LoadingObserver
import pickup.MaintenanceObserver
import stores.coroutines.MapEventListener as MapMoveListener
import stores.coroutines.NetworkStatusObserver2 as NetworkStateObserver
import pickup.ShimmerObserver
import stores.coroutines.DeliveryAreaFilter as StoreChoicesObserver
import pickup.StoreCoordinatesObserver
import stores.coroutines.StoreSelectedHandler as StoreSelectedListener
import pickup.StoreUpdatesObserver
import stores.coroutines.StoresActionClickListener
import pickup.StoresAdapter
import stores.coroutines.ExitConfirmCallback as StoresBackPressedCallback
import stores.coroutines.StoresClickListener
import pickup.StoresDisplayTask
import app.store.StoreListenerHolder
import stores.coroutines.ZoomLocationObserver
import pickup.StoresObserver
import pickup.StoresSearchObserver
import searchbar.SearchBarBinding
import session.SessionManager
import app.ui3.AlertDialogs
import app.ui3.DialogActionClickListener
import app.ui3.DialogCancelListener
import app.ui3.DialogDismissClickListener
import app.ui3.ViewUtils
import app.ui3.gone
import app.ui3.visibleIf
import app.viewmodel.FilterViewModel

/**
 * onViewCreated stores this fragment in static listener fields of CityStoreDialog, SearchFragment
 * and StoreMarkerInfoWindow. The overridden onSearch, onStoreSelected and onChoiceSelected are how
 * those components reach it.
 */
class Stores : BaseFragment(R.layout.pickup_layout), SearchCallback,
    StoreListenerHolder, DialogHelper, di.Injectable {
    /**
     * The super<BaseFragment> qualifier picks BaseFragment's implementation by name among the
     * several supertypes, so the call resolves to that one version.
     */
    override fun bindViews(view: android.view.View) = super<BaseFragment>.bindViews(view)

    companion object {
        // Both location permissions are requested together in onViewCreated through
        // RequestMultiplePermissions, and the result map goes to StoresActivityResultCoroutine.
        @JvmField val PERMISSIONS = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
        )

        fun notifyRequest() {
            // Each call builds a new IO-dispatched scope that no lifecycle owns, so this fragment
            // cannot cancel the OneSignal permission request once it is launched.
            CoroutineScope(Dispatchers.IO).launch {
                OneSignal.Notifications.requestPermission(true)
            }
        }

        // Static forms for the Java listeners of this screen.
        @JvmStatic
        fun handleErrorMessage(stores: Stores, message: String?) = stores.handleUnauthorizeAccess(message)

        @JvmStatic
        fun hideShimmer(stores: Stores) = stores.hideShimmer()

        // Passes a finished stores load to handleStoresResult; data may be null, which
        // handleStoresResult reads as "no search data" when it decides whether to show the
        // location button.
        @JvmStatic
        fun showStoresResult(stores: Stores, data: String?, status: NetworkStatus) = stores.handleStoresResult(data, status)
    }

    /**
     * Both view models are scoped to this fragment and built by viewModelFactory, so that factory
     * must already be assigned when either property is first read, or the lateinit access throws.
     */
    val storesViewModel: FilterViewModel by viewModels { viewModelFactory }
    val cartViewModel: CartViewModel by viewModels { viewModelFactory }


    /**
     * Assigned in onViewCreated only after every required view has been found.
     */
    lateinit var binding: FragmentStoresBinding

    /**
     * Nothing in this class assigns the factory; it has to be set from outside before
     * storesViewModel or cartViewModel is touched.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These views are looked up with findViewById in onViewCreated, and several of them sit inside
     * included layouts rather than in the binding.
     */
    lateinit var noInternet: View
    lateinit var serverNotFoundView: View
    lateinit var lblTitle: TextView
    lateinit var lblMsg: TextView
    lateinit var lblMsgNotFound: TextView
    lateinit var btnRefreshServer: TextView
    lateinit var btnRefresh: Button
    lateinit var searchView: View
    lateinit var searchNotFoundView: View
    lateinit var lblSearch: TextView
    lateinit var btnClearSearch: ImageButton
    lateinit var btnTryAgainFilter: Button
    lateinit var btnStoreLocation: View
    lateinit var tvStoreLocation: AppCompatTextView


    val storeList = ArrayList<StoreCoordinate?>()
    @JvmField val filteredStoreList = ArrayList<StoreCoordinate?>()

    @JvmField var lastClickTime: Long = 0
    @JvmField val searchDelayMillis: Int = 2000

    /**
     * The same list reference goes into every FilterProductTrig built for a tapped store, so later
     * changes to its contents are visible through those objects.
     */
    @JvmField var productIds: MutableList<Int?> = ArrayList()

    /**
     * Cached on first access. It is null when the host activity is not Main, and every call made
     * through it is then skipped by the safe calls. Reading it before the fragment is attached
     * throws from requireActivity.
     */
    val mainActivity3: Main? by lazy { requireActivity() as? Main }

    val analytics by lazy { AlertDialogs.analytics(requireActivity()) }

    /**
     * Optional; showServerMessage hides it only when it has been set.
     */
    @JvmField var progressHelper: LoadingIndicator? = null

    /**
     * Together, searchText, selectedFilterChoices, selectedFilter and selectedFilterIds decide
     * which branch loadStores takes.
     */
    @JvmField var selectedFilterChoices: ArrayList<FilterChoice>? = ArrayList()
    @JvmField var selectedFilterIds: ArrayList<Int>? = ArrayList()
    @JvmField var filterChoices: List<FilterChoice> = ArrayList()
    @JvmField var searchText: String? = null
    @JvmField var selectedFilter: FilterChoice? = null


    @JvmField var cartCount: Int? = null


    /**
     * The row-tap handler checks conditions in order. A closed store (isStoreOpen 0) comes first,
     * then a store not broadcasting (storeBroadcast 0), and any other non-null store navigates
     * directly. For example, isStoreOpen 1 with storeBroadcast 0 and an empty reason shows "Store
     * is busy" with OpenProductsWithStoreAction. A null storeId becomes store id 0 in the trigger.
     */
    val storeAdapter = StoresAdapter({ item: PickupStore?, _: Int ->
        val trgp = FilterProductTrig(item?.storeId ?: 0, productIds)

        when {
            item != null && item.isStoreOpen == 0 -> {
                AlertDialogs.showMessage(
                    requireActivity(),
                    R.raw.anim_time, "Store is closed",
                    requireActivity().getString(R.string.store_closed_msg),
                    "OK",
                    false,
                    OpenStoreProductsAction(this, trgp, item)
                )
            }

            item != null && item.storeBroadcast == 0 -> {
                when {
                    !item.storeBroadcastReason.isNullOrEmpty() -> {
                        when {
                            // Comparing with == true treats a null result from showBroadcastReason
                            // like false, so the generic busy message is shown.
                            SessionManager.showBroadcastReason() == true -> {
                                // The reason text comes after a fixed "Reason:" header. The dialog
                                // gets two actions: one that shows the store's products and one
                                // that loads the store.
                                AlertDialogs.showBroadcastReason(
                                    requireActivity(), "\nReason:\n\n" + item.storeBroadcastReason,
                                    ShowStoreProductsAction(this, trgp, item),
                                    LoadStoreOnClickAction(this, item)
                                )
                            }

                            else -> AlertDialogs.showMessage(
                                requireActivity(),
                                R.raw.anim_time,
                                "Store is busy",
                                requireActivity().getString(R.string.store_busy_msg),
                                "OK",
                                false,
                                OpenProductsForStoreAction(this, trgp, item)
                            )
                        }
                    }

                    else -> AlertDialogs.showMessage(
                        requireActivity(),
                        R.raw.anim_time,
                        "Store is busy",
                        requireActivity().getString(R.string.store_busy_msg),
                        "OK",
                        false,
                        OpenProductsWithStoreAction(this, trgp, item)
                    )
                }
            }

            item != null -> {
                // Navigation is skipped silently when no NavController is available.
                navControllerOrNull()?.navigate(ActionToStoreProducts(item, trgp))
            }

        }


        // The analytics event is built after the when block, so it is sent for every tap whatever
        // branch ran. With a null item every field is null and storeId is the string "null" from
        // toString().
        val obj = JSONObject()
        obj.put("storeId", item?.storeId.toString())
        obj.put("storeName", item?.storeName)
        obj.put("storeDescription", item?.storeDescription)
        obj.put("storeAddress", item?.storeAddress)
        obj.put("storeOpeningTime", item?.storeOpeningTime)
        obj.put("storeClosingTime", item?.storeClosingTime)
        obj.put("storeBroadcast", item?.storeBroadcast)
        analytics.n("Taps any button store", obj)
    },
        { item: PickupStore? ->
            item?.let { store ->
                val trg = FilterProductTrig(store.storeId ?: 0, productIds)
                val activity = requireActivity()
                val storeName = store.storeName
                val buttonText = requireActivity().getString(R.string.go_to_products)
                val action = OpenProductsFromStoresAction(this, trg, store)

                // store information dialog
                AlertDialogs.dialog?.dismiss()
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.alert_store_information_layout, null)
                val builder = AlertDialog.Builder(activity)
                val lblStoreTitle = view.findViewById<TextView>(R.id.lbl_title)
                val tvStoreAddress = view.findViewById<TextView>(R.id.tv_store_address)
                val tvStorePreparation = view.findViewById<TextView>(R.id.tv_store_prepartion)
                val tvStoreDeliveryAddress = view.findViewById<TextView>(R.id.tv_store_delivery_address)
                val llDeliveryTo = view.findViewById<LinearLayout>(R.id.ll_delivery_to)
                val btnDismiss = view.findViewById<ImageButton>(R.id.btn_dismiss)
                val btn = view.findViewById<Button>(R.id.btn)
                val imgItem = view.findViewById<LottieAnimationView>(R.id.img_item)
                // A null maximum counts as 0.
                val maximumDays = store.storePreparationMaximumDays ?: 0
                // Worked cases: 1 gives "1 day", 3 gives "3 days", and 0 or negative falls back to
                // the store's sPreparationTime text.
                val preparation = if (maximumDays > 0) {
                    if (maximumDays == 1) "$maximumDays day" else "$maximumDays days"
                } else {
                    store.sPreparationTime
                }
                builder.setView(view)
                val dialog = builder.create()
                // The new dialog is stored in the shared AlertDialogs.dialog field before it is
                // shown, so the next tap can dismiss it.
                AlertDialogs.dialog = dialog
                dialog.show()
                AlertDialogs.dialog?.setCancelable(true)
                // The back key can cancel the dialog, but a touch outside it cannot. Cancelling
                // runs DialogCancelListener with code 2.
                AlertDialogs.dialog?.setCanceledOnTouchOutside(false)
                AlertDialogs.dialog?.setOnCancelListener(DialogCancelListener(2))
                val params = WindowManager.LayoutParams()
                val window = AlertDialogs.dialog?.window
                window?.setGravity(Gravity.CENTER)
                AlertDialogs.dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
                AlertDialogs.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // copyFrom takes the window's current attributes, including the animation style
                // set just above, and assigning the copy back reapplies them to the window.
                params.copyFrom(window?.attributes)
                window?.attributes = params
                lblStoreTitle.text = storeName
                btn.text = buttonText
                tvStoreAddress.text = store.storeAddress
                tvStorePreparation.text = preparation
                tvStoreDeliveryAddress.text = store.storeDeliversTo
                // The "delivers to" row is visible only when the store has non-empty delivery
                // text.
                llDeliveryTo.visibleIf(store.storeDeliversTo?.let { it.length > 0 })
                imgItem.setAnimation(R.raw.anim_store_info)
                imgItem.playAnimation()
                // The dismiss button and the action button use listener code 1 and code 3; the
                // action button also receives the prepared products action.
                btnDismiss.setOnClickListener(DialogDismissClickListener(1))
                btn.setOnClickListener(DialogActionClickListener(action, 3))
            }
        })

    val cartObserver = BagCountObserver(this, 1)


    /**
     * osmdroid reads its Configuration when the MapView is created, so it has to be set here,
     * before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = Configuration.getInstance()
        // A fixed user agent is sent with tile requests, since OpenStreetMap tile servers reject
        // anonymous clients.
        config.userAgentValue = "com.galtenix.app"
        config.osmdroidBasePath = hk.b_2.a()
        config.osmdroidTileCache = hk.b_2.a()
        // Loads the stored osmdroid settings from the default shared preferences after the values
        // above are set.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
    }

    /**
     * BaseFragment hooks: status bar colour 0, bottom navigation shown, no toolbar.
     */
    override fun statusBarColor(): Int = 0

    override fun hasBottomNavigation(): Boolean = true

    override fun hasToolbar(): Boolean = false

    /**
     * Created at the end of onViewCreated from requireContext().
     */
    lateinit var mMarkers: bk.c_2
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind the layout; a missing required view fails with its resource name
        var missingId = R.id.action_cart_home
        // missingId is updated before each lookup, so when a lookup fails and the block returns
        // null, the exception after it names the first missing view. Some views are only checked
        // for presence and are not kept in the binding.
        val viewBinding: FragmentStoresBinding? = run bind@{
            if (ViewBindings.findChildViewById<ImageView>(view, missingId) == null) return@bind null
            missingId = R.id.action_map
            val actionMap = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.action_search_home
            val actionSearchHome = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.anim_per
            if (ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) == null) return@bind null
            missingId = R.id.app_bar
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, missingId) ?: return@bind null
            missingId = R.id.btn_continue
            val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@bind null
            missingId = R.id.btn_filter
            val btnFilter = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.btn_info
            if (ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) == null) return@bind null
            missingId = R.id.btn_listview
            if (ViewBindings.findChildViewById<ImageButton>(view, missingId) == null) return@bind null
            missingId = R.id.btn_settings
            val btnSettings = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@bind null
            missingId = R.id.inc_location_user_store
            val incLocationUserStore = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            // This view sits inside the included location layout. Its lookup is not tracked
            // through missingId, so it throws here with its own resource name.
            if (ViewBindings.findChildViewById<AppCompatTextView>(
                    incLocationUserStore, R.id.tv_store_location
                ) == null
            ) {
                throw NullPointerException(
                    "Missing required view with ID: " +
                        incLocationUserStore.resources.getResourceName(R.id.tv_store_location)
                )
            }
            missingId = R.id.inc_no_internet
            val incNoInternet = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            // The return values of these include binders are not kept; the individual views inside
            // the includes are looked up again with findViewById further down.
            IncludeBindings.bindNoInternet(incNoInternet)
            missingId = R.id.inc_no_search
            val incNoSearch = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            IncludeBindings.bindNoSearch(incNoSearch)
            missingId = R.id.inc_search_bar
            val incSearchBar = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            SearchBarBinding.bind(incSearchBar)
            missingId = R.id.inc_server_not_found
            val incServerNotFound = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            IncludeBindings.bindServerNotFound(incServerNotFound)
            missingId = R.id.lay_cart
            val layCart = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.lbl_choice_count
            val lblChoiceCount = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.lbl_msg
            if (ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@bind null
            missingId = R.id.ll_no_permission
            val llNoPermission = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = R.id.map_view
            val mapView = ViewBindings.findChildViewById<MapView>(view, missingId) ?: return@bind null
            missingId = R.id.prg_shimmer
            val prgShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.rv_store
            val rvStore = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind null
            missingId = R.id.tv_bag_count
            val tvBagCount = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            // The arguments are positional, so their order has to match the parameter order of
            // FragmentStoresBinding.
            FragmentStoresBinding(
                actionMap,
                actionSearchHome,
                appBar,
                btnContinue,
                btnFilter,
                btnSettings,
                layCart,
                lblChoiceCount,
                llNoPermission,
                mapView,
                prgShimmer,
                rvStore,
                tvBagCount,
            )
        }
        if (viewBinding == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = viewBinding

        // Every target property has a non-null type, so a findViewById that returns null fails
        // right at the assignment instead of later at first use.
        with(view) {
            noInternet = this.findViewById(R.id.inc_no_internet)
            serverNotFoundView = this.findViewById(R.id.inc_server_not_found)

            lblTitle = this.findViewById(R.id.lbl_title_found)
            lblMsgNotFound = this.findViewById(R.id.lbl_msg_found)
            lblMsg = this.findViewById(R.id.tv_msg)

            btnRefreshServer = this.findViewById(R.id.btn_refresh_server)
            btnRefresh = this.findViewById(R.id.btn_refresh)

            searchView = this.findViewById(R.id.inc_search_bar)
            searchNotFoundView = this.findViewById(R.id.inc_no_search)
            lblSearch = this.findViewById(R.id.lbl_search)

            btnClearSearch = this.findViewById(R.id.btn_clear)


            btnTryAgainFilter = this.findViewById(R.id.btn_try_filter)


            btnStoreLocation = this.findViewById(R.id.inc_location_user_store)
            // Searched inside the included location view only, so an ID used elsewhere in the
            // layout cannot be picked up by mistake.
            tvStoreLocation = btnStoreLocation.findViewById(R.id.tv_store_location)
            ViewUtils.setupRecycler(120, binding.rvStore)
            binding.rvStore.adapter = storeAdapter
        }

        // Registration happens before the fragment is started, which the Activity Result API
        // requires. Each time the view is created, a new registration is made and the permissions
        // are requested again.
        registerForActivityResult(RequestMultiplePermissions(), StoresActivityResultCoroutine(8, this))
            .launch(PERMISSIONS)

        // register this fragment as callback of the location, search and map views
        CityStoreDialog.listener = this
        SearchFragment.searchCallback = this
        StoreMarkerInfoWindow.clickListener = this


        // Set before the check in the else branch below, so the location button is shown there
        // whenever there is no search text.
        storesViewModel.showStoreLocation.value = true
        val viewModel = storesViewModel


        // Reads the "stores" entry from the current back stack entry's saved state; it is null
        // when the entry or the key is missing.
        val opt: String? = requireNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("stores")?.value
        // When returning with this marker, the list, filter button and count label are just made
        // visible again, and none of the view-model observers below are attached on this path.
        if (opt == "back_to_pick_up_stores") {
            // Falls back to the generic location title when no filter choice is selected.
            tvStoreLocation.text = selectedFilter?.filterChoiceName
                ?: requireActivity().getString(R.string.title_location)
            with(binding) {
                rvStore.visibility = View.VISIBLE
                btnFilter.visibility = View.VISIBLE
                lblChoiceCount.visibility = View.VISIBLE
                lblChoiceCount.text = cartCount.toString()
            }

        } else {

            viewModel.maintenance.observe(viewLifecycleOwner, Observer(MaintenanceObserver(this)))

            storesViewModel.filterChoices.observe(viewLifecycleOwner, Observer { FilterChoicesObserver(this).invoke(it) })

            // With search text present, the location button keeps its current visibility.
            if (searchText.isNullOrEmpty()) {
                btnStoreLocation.visibleIf(storesViewModel.showStoreLocation.value == true)
            }

            // Each LiveData stream gets its own observer class bound to this fragment through
            // ViewUtils.observe, with this fragment as the owner argument.
            ViewUtils.observe(this, viewModel.networkState, NetworkStateObserver(this))
            ViewUtils.observe(this, viewModel.storeChoices, StoreChoicesObserver(this))
            ViewUtils.observe(this, viewModel.storesSearch, StoresSearchObserver(this))
            ViewUtils.observe(this, viewModel.storeUpdates, StoreUpdatesObserver(this))
            ViewUtils.observe(this, viewModel.stores, StoresObserver(this))
            ViewUtils.observe(this, viewModel.shimmerState, ShimmerObserver(this))
            ViewUtils.observe(this, viewModel.storeCoordinates, StoreCoordinatesObserver(this))
            ViewUtils.observe(this, viewModel.filterResult, FilterResultObserver(this))
            ViewUtils.observe(this, viewModel.errorMessage, ErrorMessageObserver(this))
            ViewUtils.observe(this, viewModel.loading, LoadingObserver(this))
            ViewUtils.observe(this, viewModel.zoomLocation, ZoomLocationObserver(this))

        }


        // StoresClickListener and StoresActionClickListener pick their action from the integer
        // code, so the same number means different actions in the two classes. Each view gets its
        // own instance.
        btnClearSearch.setOnClickListener(StoresClickListener(this, 0))

        btnRefresh.setOnClickListener(StoresActionClickListener(this, 1))

        btnRefreshServer.setOnClickListener(StoresClickListener(this, 2))

        binding.layCart.setOnClickListener(StoresActionClickListener(this, 2))

        lblSearch.setOnClickListener(StoresClickListener(this, 3))

        binding.actionSearchHome.setOnClickListener(StoresActionClickListener(this, 3))

        btnTryAgainFilter.setOnClickListener(StoresClickListener(this, 4))

        binding.btnFilter.setOnClickListener(StoresActionClickListener(this, 4))

        binding.actionMap.setOnClickListener(StoresClickListener(this, 5))

        btnStoreLocation.setOnClickListener(StoresActionClickListener(this, 5))

        binding.btnSettings.setOnClickListener(StoresActionClickListener(this, 0))

        binding.btnContinue.setOnClickListener(StoresClickListener(this, 1))

        // Bound to viewLifecycleOwner, so the back callback is removed when the view is destroyed
        // and is not added twice across view re-creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, StoresBackPressedCallback(this))


        // Two observers watch cartItems: CartItemsObserver and a BagCountObserver built here, not
        // the cartObserver field.
        cartViewModel.apply {
            cartItems.observe(viewLifecycleOwner, Observer(CartItemsObserver(this@Stores)))
            cartItems.observe(viewLifecycleOwner, BagCountObserver(this@Stores, 1))
        }


        // osm map style
        binding.mapView.setTileSource(gk.e_2.a)

        // Turns on pinch zoom and other multi-touch gestures on the map.
        binding.mapView.setMultiTouchControls(true)
        // DelayedMapListener holds scroll and zoom events and passes them to MapMoveListener only
        // once 100 ms go by with no new event, so a drag results in one callback rather than many.
        val zoomMapListener = DelayedMapListener(MapMoveListener(this), 100L)

        binding.mapView.setMapListener(zoomMapListener)

        mapController = binding.mapView.controller

        mMarkers = bk.c_2(requireContext())

    }


    /**
     * Taken from the map view in onViewCreated; it is uninitialized until then.
     */
    lateinit var mapController: IMapController

    // store picked on the map: show its details
    override fun onStoreSelected(store: PickupStore?) {
        // The detail dialog goes on the activity's fragment manager with the tag "Home", and
        // StoreSelectedListener receives the user's choice.
        StoreMapDetailDialog(store, StoreSelectedListener(this))
            .show(requireActivity().supportFragmentManager, "Home")
    }

    /**
     * The search text is always saved. With no filter choice the plain query is sent. A selected
     * filter sends a FilterCustomData holding the text and that single choice id. An unselected
     * filter sends the plain query. If isFilterSelected is null, no branch matches and only
     * searchText changes.
     */
    override fun onSearch(search: String) {
        searchText = search
        val viewModel = storesViewModel
        val choice = selectedFilter
        when {
            choice == null -> viewModel.searchQuery.value = search
            choice.isFilterSelected == true -> {
                val ids = arrayListOf(selectedFilter?.filterChoiceId)
                viewModel.filterSearch.value = FilterCustomData(search, ids)
            }
            selectedFilter?.isFilterSelected == false -> viewModel.searchQuery.value = search
        }
    }


    /**
     * Matches the message against localized strings by exact text, and any other message is
     * ignored. On unauthorized access it restores the header views, clears the session,
     * re-attaches a StoresObserver when the adapter's list is empty but not null, and closes the
     * activity's socket if it is connected.
     */
    fun handleUnauthorizeAccess(message: String?) {
        when (message) {
            requireActivity().getString(R.string.unauthorized_access) -> {
                mainActivity3?.observeSessionData()
                binding.appBar.visibility = View.VISIBLE
                binding.actionSearchHome.visibility = View.VISIBLE
                binding.layCart.visibility = View.VISIBLE
                searchNotFoundView.gone()
                SessionManager.clearSession()
                val stores = storeAdapter.getStoreItems()
                if (stores != null && stores.isEmpty()) {
                    storesViewModel.stores.observe(viewLifecycleOwner, Observer(StoresObserver(this)))
                }
                mainActivity3?.apiSocket?.let {
                    if (it.connected()) {
                        mainActivity3?.apiSocket?.close()
                    }
                }
            }

            requireActivity().getString(R.string.no_connection) -> {
                // With the default arguments, notFound is false, so the no-internet view is shown
                // and the labels stay unchanged.
                showServerMessage()
            }

            requireActivity().getString(R.string.server_not_foud) -> {
                val serverMessage = requireActivity().getString(R.string.server_not_foud)
                showServerMessage(
                    message = serverMessage,
                    notFound = true
                )
            }

            requireActivity().getString(R.string.server_something_went_wrong) -> {
                val serverMessage = requireActivity().getString(R.string.server_something_went_wrong)
                showServerMessage(message = serverMessage, notFound = true)
            }

        }
    }

    /**
     * notFound picks which of the two error views is visible, and only the server-not-found view
     * gets the title and message text. The header views are restored and any progress indicator is
     * hidden in both cases.
     */
    fun showServerMessage(
        title: String? = "Ooops!", message: String? = "", notFound: Boolean = false
    ) {
        serverNotFoundView.visibleIf(notFound)
        noInternet.visibleIf(!notFound)
        binding.appBar.visibility = View.VISIBLE
        binding.actionSearchHome.visibility = View.VISIBLE
        binding.layCart.visibility = View.VISIBLE
        searchNotFoundView.gone()
        progressHelper?.hide()
        if (notFound) {
            lblTitle.text = title
            lblMsgNotFound.text = message
        }
    }

    fun handleStoresResult(data: String?, status: NetworkStatus) {
        // The cart button is shown only for a SUCCESS status, and the search icon is replaced by
        // the full search bar.
        binding.layCart.visibleIf(status.status == Status.SUCCESS)
        binding.actionSearchHome.gone()
        searchView.visibility = View.VISIBLE
        // The location button, hidden while loading, shows again as in onViewCreated (no search).
        btnStoreLocation.visibleIf(data.isNullOrEmpty() && storesViewModel.showStoreLocation.value == true)
        noInternet.gone()
        binding.rvStore.visibility = View.VISIBLE
        binding.llNoPermission.gone()

        // The actual list rendering is handed to StoresDisplayTask, which runs in a new scope on
        // the main dispatcher for each call.
        CoroutineScope(Dispatchers.Main).launch(block = StoresDisplayTask(this, data))
    }

    fun hideShimmer() {
        // Stops the shimmer animation first, then removes the view from the layout.
        binding.prgShimmer.stopShimmer()
        binding.prgShimmer.gone()
    }


    /**
     * Requests stores only when there is no search text; with search text, nothing is loaded. With
     * no filter choices all stores load. Otherwise a single choice uses selectedFilter's id; for
     * example, one choice with selectedFilter id 7 loads [7]. In every other case
     * selectedFilterIds is used, and when that is null a null list is passed.
     */
    fun loadStores() {
        when {
            searchText.isNullOrEmpty() -> when {
                selectedFilterChoices.isNullOrEmpty() -> storesViewModel.loadAllStores()
                selectedFilter != null -> storesViewModel.loadStoresByChoices(
                    when {
                        selectedFilterChoices?.size == 1 -> arrayListOf(selectedFilter?.filterChoiceId)
                        else -> selectedFilterIds
                    }
                )
                else -> storesViewModel.loadStoresByChoices(selectedFilterIds?.toList())
            }
        }
    }

    override fun onChoiceSelected(choice: FilterChoice) {
        selectFilterChoice(choice)
    }


    /**
     * Resets the chosen list and the loaded stores, records the choice id (0 when null) in the
     * repository, updates the location label, signals choiceUpdated with a fresh object, and saves
     * the choice as JSON with apply, which writes in the background.
     */
    fun selectFilterChoice(choice: FilterChoice) {
        selectedFilterChoices = ArrayList()
        selectedFilterChoices?.clear()
        val viewModel = storesViewModel
        viewModel.resetStores()
        val ids = arrayListOf(choice.filterChoiceId ?: 0)
        storesViewModel.storeRepo.updateChoices(ids, true)
        tvStoreLocation.text = choice.filterChoiceName
        viewModel.choiceUpdated.value = Any()
        SessionManager.editor.putString(SessionManager.KEY_FILTER_CHOICE, Gson().toJson(choice))
        SessionManager.editor.apply()

        val preferences = SessionManager.prefs
        when {
            // The maintenance dialog appears only when the stored maintenance flag is true.
            preferences.getBoolean(SessionManager.KEY_MAINTENANCE_MODE, false) -> {
                val maintenance = Gson().fromJson(
                    preferences.getString(SessionManager.KEY_MAINTENANCE, ""),
                    Maintenance::class.java
                )

                val msg = when {
                    // With a non-empty city list, the dialog appears only when the saved choice's
                    // name matches one entry. For example, cities ["A","B"] with choice "B" shows
                    // it, while choice "C" returns without a dialog. With no city list the message
                    // is shown for every choice.
                    maintenance != null && !maintenance.storeCities.isNullOrEmpty() -> {
                        val city = maintenance.storeCities?.firstOrNull {
                            it == SessionManager.selectedFilterChoice()?.filterChoiceName.toString()
                        }
                        if (city.isNullOrEmpty()) return
                        maintenance.maintenance.toString()
                    }

                    else -> maintenance?.maintenance.toString()
                }

                showMaintenanceDialog(msg)
            }
        }
    }

    fun showMaintenanceDialog(message: String) {
        // Only one maintenance dialog is kept, in a field on the activity, and nothing here clears
        // it, so later calls show nothing while that field is set. When the host is not Main the
        // check passes, but the safe calls then skip both the creation and the show.
        if (mainActivity3?.maintenanceDialog == null) {
            mainActivity3?.maintenanceDialog = MaintenanceDialog(message)
            mainActivity3?.maintenanceDialog?.show(requireActivity().supportFragmentManager, "Home")
        }
    }

    /** Reloads the stores for the current search/filter state (retry buttons). */
    fun applyFilter() {
        loadStores()
    }

    /** Observer handing each value to a function (the Java observers of this screen). */
    class ObserverAdapter(val function: (Any?) -> Any?) : Observer<Any?> {
        /**
         * The value returned by the wrapped function is ignored; only its side effect counts.
         */
        override fun onChanged(value: Any?) {
            function(value)
        }
    }
}
