/*
 * Shows the detail of one order: it loads the order by its order_id argument through the view
 * model's repository, then moves between shimmer, error and content states as the resource's
 * status changes. On success it fills the product and extras lists, the status-step animations,
 * the rider-tip and order-again buttons, and a map with customer and rider markers. A socket
 * listener replaces the rider marker on each riderLocationUpdate until onDestroy turns that event
 * off. A bottom sheet, expanded only for OUT_FOR_DEL orders, is collapsed by back presses and the
 * toolbar navigation icon, and is toggled by the toolbar menu. showSuccess stores orderDetail
 * before calling setupMap, because the map reads its coordinates from that field.
 */
package com.galtenix.app.ui.orders

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.navigation.action.BaseFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galtenix.app.R
import com.galtenix.app.ui.activity.Main
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.Status
import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.request.PostRequestProduct
import com.galtenix.app.vo.order.OrderProduct
import com.galtenix.app.vo.order.OrderDetail as OrderDetailModel
import app.binding.OrderDetailBinding as OrderDetailFragmentBinding
import di.Injectable
import app.loading.LoadingIndicator
import app.order.DisconnectRiderRoomCoroutine
import app.order.OrderDetailActionClickListener
import app.order.OrderDetailButtonClickListener
import com.galtenix.app.ui.orders.rider.RiderMapFragmentArgs
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.osmdroid.api.IMapController
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.tileprovider.util.StorageUtils
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import orders.OrderDetailArgs
import orders.OrderDetailViewModel
import orders.OrderExtrasAdapter
import session.SessionManager as AppPreferences
import app.ui3.disable
import app.ui3.drawableFor
import app.ui3.formatPrice
import app.ui3.getAnalytics
import app.ui3.AlertDialogs.getColorCompat
import app.ui3.AlertDialogs.getDrawableCompat
import app.ui3.hide
import app.ui3.setCornerRadii
import app.ui3.setVerticalLayout
import app.ui3.showIf

/**
 * Needs the injected viewModelFactory before riderViewModel is first read, which happens in
 * observeOrderDetail from onViewCreated.
 */
class OrderDetail : BaseFragment(R.layout.order_detail_fragment), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to this fragment's own viewModelStore and built by the injected
     * factory, so it lives as long as this fragment instance.
     */
    @JvmField val riderViewModel = ViewModelLazy(OrderDetailViewModel::class, { viewModelStore }, { viewModelFactory }, { defaultViewModelCreationExtras })
    private val mainActivity12 by lazy { requireActivity() as? Main }
    private val sessionManager by lazy { getAnalytics(requireActivity()) }
    /**
     * Both keys must be present or the first read throws IllegalArgumentException; only order_id
     * is returned, and pager_position is read but dropped. A null arguments bundle gives null,
     * which observeOrderDetail turns into order id 0.
     */
    @JvmField val orderIdArg = lazy {
        arguments?.let { bundle ->
            bundle.classLoader = OrderDetailArgs::class.java.classLoader
            if (!bundle.containsKey("order_id")) {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            val orderId = bundle.getInt("order_id")
            if (!bundle.containsKey("pager_position")) {
                throw IllegalArgumentException("Required argument \"pager_position\" is missing and does not have an android:defaultValue")
            }
            bundle.getInt("pager_position")
            orderId
        }
    }
    /**
     * Same checks as orderIdArg, but yields pager_position, so a bundle missing order_id throws
     * here too.
     */
    private val pagerPositionId by lazy {
        arguments?.let { bundle ->
            bundle.classLoader = OrderDetailArgs::class.java.classLoader
            if (!bundle.containsKey("order_id")) {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            bundle.getInt("order_id")
            if (!bundle.containsKey("pager_position")) {
                throw IllegalArgumentException("Required argument \"pager_position\" is missing and does not have an android:defaultValue")
            }
            bundle.getInt("pager_position")
        }
    }

    /**
     * Both adapters get an empty click lambda, so tapping a row does nothing here.
     */
    private val productsAdapter = OrderProductsAdapter {}
    private val extrasAdapter = OrderExtrasAdapter {}
    /**
     * Set in onViewCreated; every sheet helper uses safe calls, so before then they do nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    lateinit var binding: OrderDetailFragmentBinding
    lateinit var noInternet: View
    lateinit var serverNotFoundView: View
    private lateinit var lblTitle: TextView
    private lateinit var lblMsg: TextView
    private lateinit var btnRefreshServer: TextView
    lateinit var btnRefresh: Button
    private lateinit var consHeader: ConstraintLayout
    private lateinit var consSubHeader: View
    private lateinit var consParent: ConstraintLayout
    private lateinit var prgDetail: ShimmerFrameLayout
    private lateinit var prgSubDetail: ShimmerFrameLayout
    private lateinit var prgBodyDetail: ShimmerFrameLayout
    @JvmField var loadingDialog: LoadingIndicator? = null
    /**
     * Holds the last successful load; the map, the rider-map navigation and the order-again fields
     * all read from it.
     */
    @JvmField var orderDetail: OrderDetailModel? = null
    lateinit var mapController: IMapController
    private var products: List<OrderProduct>? = ArrayList()
    val cartProducts = arrayListOf<PostRequestProduct>()
    private val extrasList = arrayListOf<CartProductExtras>()
    var pagerPositions: ArrayList<Int>? = ArrayList()
    /**
     * Kept apart from mMarkers so each rider update can clear and refill this clusterer without
     * touching the customer marker.
     */
    lateinit var mMarkersRider: RadiusMarkerClusterer
    lateinit var mMarkers: RadiusMarkerClusterer
    /**
     * Collects the customer point and the rider point for calculateBoundingBox; points added by
     * earlier setupMap calls stay in the list and still count toward the box.
     */
    private val coordinates = ArrayList<GeoPoint>()

    /** The order's products, its detail and the extras list under the names the order-again job reads. */
    val order_products: List<OrderProduct>? get() = products
    val order_detail: OrderDetailModel? get() = orderDetail
    val cartExtras: ArrayList<CartProductExtras> get() = extrasList

    /** Expands a collapsed sheet and collapses an expanded one (the listeners' name). */
    fun toggleBottomSheet() = onBottomSheetToggle()

    /** Shows the cancelled state of the status steps. */
    fun showCancelledStatus() = showCancelledStatus(this)

    override fun bindViews(view: View) = super<BaseFragment>.bindViews(view)

    override fun getTitleResId(): Int = R.string.title_order_detail
    override fun shouldShowToolbar() = true
    override fun isProfileScreen() = false

    /**
     * Configures osmdroid in onCreate, before the layout holding the map view is inflated: the
     * package name becomes the user agent, both the base path and the tile cache point at
     * StorageUtils storage, and saved settings are then loaded from the default shared
     * preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Configuration.getInstance().apply {
            userAgentValue = requireContext().packageName
            osmdroidBasePath = StorageUtils.getStorage()
            osmdroidTileCache = StorageUtils.getStorage()
        }
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
    }

    /**
     * The toolbar's navigation icon follows the same rule as the system back button: collapse an
     * expanded sheet first, leave only when collapsed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getMainActivity()?.toolbar?.setNavigationOnClickListener { onBottomSheetBackPress() }
    }

    /**
     * Off runs on the IO dispatcher and removes the riderLocationUpdate listener that setupMap
     * registered, so updates stop reaching this fragment after it is destroyed.
     */
    override fun onDestroy() {
        GlobalScope.launch(Dispatchers.IO) {
            getMainActivity()?.socket?.off("riderLocationUpdate")
        }
        ck.a_2.h0(GlobalScope, Dispatchers.IO, DisconnectRiderRoomCoroutine(this, null), 0)
        super.onDestroy()
    }

    /**
     * For an order out for delivery, coming back to the screen reopens a collapsed sheet; an
     * expanded sheet stays expanded and any other sheet state is left alone.
     */
    override fun onResume() {
        super.onResume()
        orderDetail?.let { order ->
            if (order.orderStatusCode == "OUT_FOR_DEL") {
                when (bottomSheetBehavior?.state) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    /**
     * Finds the views first, because observeOrderDetail's observer and the click listeners use
     * them; requireViewById throws if an id is missing from the layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = OrderDetailFragmentBinding.bind(view)
        noInternet = view.requireViewById(R.id.inc_no_internet)
        serverNotFoundView = view.requireViewById(R.id.inc_server_not_found)
        lblTitle = view.requireViewById(R.id.lbl_title_found)
        lblMsg = view.requireViewById(R.id.lbl_msg_found)
        btnRefreshServer = view.requireViewById(R.id.btn_refresh_server)
        btnRefresh = view.requireViewById(R.id.btn_refresh)
        consHeader = view.requireViewById(R.id.constraintLayout)
        consSubHeader = view.requireViewById(R.id.include2)
        consParent = view.requireViewById(R.id.cons_parent)
        prgDetail = view.requireViewById(R.id.prg_detail_shimmer)
        prgSubDetail = view.requireViewById(R.id.prg_detail_shimmer_1)
        prgBodyDetail = view.requireViewById(R.id.prg_detail_shimmer_2)
        // The callback registered below has empty bodies, so sheet state changes trigger nothing
        // here.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.mainBottomSheet)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        binding.rvProducts.also { it.setVerticalLayout() }.adapter = productsAdapter
        binding.rvExtras.also { it.setVerticalLayout() }.adapter = extrasAdapter
        // The header and sub-header stay hidden until showSuccess shows them; showError keeps them
        // hidden.
        consHeader.hide()
        consSubHeader.hide()
        observeOrderDetail()
        binding.btnOrderReceived.setOnClickListener {
            OrderDetailButtonClickListener(this, 0).onClick(it)
        }
        binding.btnHere.setOnClickListener {
            OrderDetailActionClickListener(this, 1).onClick(it)
        }
        binding.tvTrackRider.setOnClickListener {
            // Opens the rider map only after a successful load; before that the tap does nothing.
            orderDetail?.let { findNavController().navigate(R.id.action_to_rider_map, RiderMapFragmentArgs(it).toBundle()) }
        }
        btnRefresh.setOnClickListener(OrderDetailButtonClickListener(this, 2))
        btnRefreshServer.setOnClickListener {
            OrderDetailActionClickListener(this, 2).onClick(it)
        }
        binding.btnOrderAgain.setOnClickListener {
            OrderDetailActionClickListener(this, 3).onClick(it)
        }
        binding.btnRiderTip.setOnClickListener {
            OrderDetailButtonClickListener(this, 3).onClick(it)
        }
        binding.tvSeeMore.setOnClickListener(OrderDetailButtonClickListener(this, 1))
        // The callback is enabled from the start and tied to viewLifecycleOwner, so every back
        // press while this view exists goes through onBottomSheetBackPress, and the callback is
        // removed when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBottomSheetBackPress()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    /**
     * Any other state, such as dragging, settling or a null behavior, ignores the press, so back
     * does nothing until the sheet comes to rest.
     */
    fun onBottomSheetBackPress() {
        when (bottomSheetBehavior?.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                // Bottom sheet is expanded, collapse it first
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // Bottom sheet is collapsed, leave the screen
                navigateBack()
            }
        }
    }

    /**
     * A null coordinate becomes 0.0. From socket updates, a missing key makes optDouble return
     * NaN, not null, so only a null location object falls back to 0.0.
     */
    fun createRiderMarker(lat: Double?, lon: Double?): Marker {
        val marker = Marker(binding.mapView)
        marker.position = GeoPoint(lat ?: 0.0, lon ?: 0.0)
        marker.title = ""
        marker.setIcon(activity?.let { getDrawableCompat(it, R.drawable.rider_map_icon) })
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        marker.isFlat = false
        return marker
    }

    /**
     * Every item in rider_map_menu toggles the sheet no matter which item was tapped. The menu is
     * cleared before inflating, so repeated calls leave one copy of the menu.
     */
    private fun addToolbarMenu() {
        val onMenuItemClick: (MenuItem) -> Unit = {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        val main = getMainActivity()
        if (main != null) {
            val toolbar = main.toolbar
            GlobalScope.launch(Dispatchers.Main) {
                toolbar.menu.clear()
                toolbar.inflateMenu(R.menu.rider_map_menu)
                toolbar.setOnMenuItemClickListener { item ->
                    onMenuItemClick(item)
                    true
                }
            }
        }
    }

    private fun onBottomSheetToggle() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Unknown statuses, and ERROR messages matching none of the four strings, only hide the
     * shimmers in the ERROR case or change nothing otherwise.
     */
    fun observeOrderDetail() {
        riderViewModel.value.orderRepository.getOrderDetail(orderIdArg.value ?: 0)
            .observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    // The shimmers run and both action buttons stay hidden until a result arrives;
                    // showSuccess shows nothing back on its own, so those buttons remain hidden
                    // unless other code shows them.
                    Status.LOADING -> {
                        prgDetail.startShimmer()
                        prgSubDetail.startShimmer()
                        prgBodyDetail.startShimmer()
                        binding.btnHere.hide()
                        binding.btnOrderReceived.hide()
                    }
                    Status.SUCCESS -> showSuccess(resource)
                    Status.ERROR -> {
                        hideShimmers()
                        when (resource.msg) {
                            // The error message is compared with localized strings, so it has to
                            // equal one of them exactly to be handled.
                            requireActivity().getString(R.string.unauthorized_access) -> {
                                // For an expired session this clears the stored session, hands off
                                // to the activity, blanks the header area, navigates to the orders
                                // destination and disconnects the socket only if it is connected.
                                sessionManager.track("App Session Customer")
                                AppPreferences.clear()
                                getMainActivity()?.onSessionExpired()
                                consHeader.hide()
                                consSubHeader.hide()
                                consParent.setBackgroundColor(
                                    getColorCompat(
                                        requireActivity(),
                                        R.color.white
                                    )
                                )
                                getMainActivity()?.navController?.navigate(R.id.nav_orders, null)
                                if (getMainActivity()?.socket?.connected() == true) getMainActivity()?.socket?.disconnect()
                            }
                            requireActivity().getString(R.string.no_connection) -> {
                                showError(isServerError = false)
                            }
                            requireActivity().getString(R.string.server_not_foud) -> {
                                showError(
                                    message = requireActivity().getString(R.string.server_not_foud),
                                    isServerError = true
                                )
                            }
                            requireActivity().getString(R.string.server_something_went_wrong) -> {
                                showError(
                                    message = requireActivity().getString(R.string.server_something_went_wrong),
                                    isServerError = true
                                )
                            }
                        }

                    }
                    else -> {}
                }
            }
    }

    /**
     * Besides hiding the sheet, it collapses it and squares off consParent's corners, the same
     * look showSuccess gives orders not out for delivery.
     */
    fun hideMainBottomSheet() {
        binding.mainBottomSheet.hide()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.consParent.setCornerRadii(0f, 0f, 0f, 0f)
    }


    /**
     * Reads orderDetail, so it has to run after showSuccess has stored the result. Missing
     * coordinates become 0.0, so a null rider position puts that marker, and one corner of the
     * bounding box, at latitude 0, longitude 0.
     */
    fun setupMap() {
        mMarkers = RadiusMarkerClusterer(requireContext())
        mMarkersRider = RadiusMarkerClusterer(requireContext())

        binding.mapView.apply {
            setTileSource(TileSourceFactory.MAPNIK)
            setMultiTouchControls(true)
            mapController = controller
            // Starts at zoom 17 over the customer's point; the posted bounding-box zoom below then
            // replaces this view.
            mapController.setZoom(17)
            mapController.setCenter(
                GeoPoint(
                    orderDetail?.orderCoordinate?.orderLatitude ?: 0.0,
                    orderDetail?.orderCoordinate?.orderLongitude ?: 0.0
                )
            )

            coordinates.add(
                GeoPoint(
                    orderDetail?.orderCoordinate?.orderLatitude ?: 0.0,
                    orderDetail?.orderCoordinate?.orderLongitude ?: 0.0
                )
            )

            coordinates.add(
                GeoPoint(
                    orderDetail?.riderCoordinate?.riderLatitude ?: 0.0,
                    orderDetail?.riderCoordinate?.riderLongitude ?: 0.0
                )
            )

            // Customer Home
            val customerMarker = Marker(binding.mapView)
            customerMarker.position = GeoPoint(
                orderDetail?.orderCoordinate?.orderLatitude ?: 0.0,
                orderDetail?.orderCoordinate?.orderLongitude ?: 0.0
            )
            customerMarker.title = ""
            customerMarker.setIcon(getDrawableCompat(requireActivity(), R.drawable.ic_customer_location_without_bg))
            customerMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            customerMarker.isFlat = false
            mMarkers.add(customerMarker)

            // Rider
            mMarkersRider.add(
                createRiderMarker(
                    orderDetail?.riderCoordinate?.riderLatitude ?: 0.0,
                    orderDetail?.riderCoordinate?.riderLongitude ?: 0.0
                )
            )

            // Add the overlays to the map
            overlays.add(mMarkers)
            overlays.add(mMarkersRider)
        }

        // Posting defers the zoom until after the view's pending layout, so the map has its size
        // when it fits the box.
        binding.mapView.post {
            val boundingBox = calculateBoundingBox(coordinates)
            if (boundingBox != null) {
                binding.mapView.zoomToBoundingBox(boundingBox, true)
            }
        }

        // Ask for the rider's position and follow its updates
        GlobalScope.launch(Dispatchers.IO) {
            val riderLocationRequest = JSONObject()
            riderLocationRequest.put("orderId", orderDetail?.orderId)
            riderLocationRequest.put("get", true)
            getMainActivity()?.socket?.emit("customerGetRiderLocation", riderLocationRequest)
            getMainActivity()?.socket?.on("riderLocationUpdate") { args ->
                val location = args.firstOrNull() as? JSONObject
                // The socket delivers events off the main thread, so marker changes are sent to
                // the UI thread; if the activity is already gone, the update is dropped.
                activity?.runOnUiThread {
                    // So are those that arrive while its view is gone (behind the rider map).
                    if (view == null) return@runOnUiThread
                    // Clearing first keeps exactly one rider marker on the map after each update.
                    mMarkersRider.items.clear()
                    mMarkersRider.add(
                        createRiderMarker(
                            location?.optDouble("riderLatitude"),
                            location?.optDouble("riderLongitude")
                        )
                    )
                    binding.mapView.invalidate()
                }
            }
        }


    }

    /**
     * Returns null only for an empty list. Example: points (10, 20) and (12, 18) give minLat 10,
     * maxLat 12, minLon 18, maxLon 20, so the box is north 12, east 20, south 10, west 18, in the
     * order osmdroid's BoundingBox constructor takes them.
     */
    private fun calculateBoundingBox(coordinates: List<GeoPoint>): BoundingBox? {
        if (coordinates.isEmpty()) {
            return null
        }

        var minLat = Double.MAX_VALUE
        var maxLat = -Double.MAX_VALUE
        var minLon = Double.MAX_VALUE
        var maxLon = -Double.MAX_VALUE

        for (coord in coordinates) {
            val lat = coord.latitude
            val lon = coord.longitude

            minLat = min(minLat, lat)
            maxLat = max(maxLat, lat)
            minLon = min(minLon, lon)
            maxLon = max(maxLon, lon)
        }

        return BoundingBox(maxLat, maxLon, minLat, minLon)
    }

    /**
     * Marks the preparing, ready and cancel steps with the cancelled circle and close icon,
     * selects all three connecting lines, and swaps the completed row for the cancel row; the same
     * animation object is attached to all three images.
     */
    private fun showCancelledStatus(order: OrderDetail) {
        order.binding.incOrderStatus.llCompleted.hide()
        order.binding.incOrderStatus.llCancel.visibility = View.VISIBLE
        val shake = AnimationUtils.loadAnimation(order.requireContext(), R.anim.nav_default_enter_anim)
        order.binding.incOrderStatus.imgPreparing.setPadding(24, 24, 24, 24)
        order.binding.incOrderStatus.imgPreparing.background = drawableFor(R.drawable.bg_cancelled_circle, order)
        order.binding.incOrderStatus.imgPreparing.setImageDrawable(drawableFor(R.drawable.ic_close, order))
        order.binding.incOrderStatus.imgReady.setPadding(24, 24, 24, 24)
        order.binding.incOrderStatus.imgReady.background = drawableFor(R.drawable.bg_cancelled_circle, order)
        order.binding.incOrderStatus.imgReady.setImageDrawable(drawableFor(R.drawable.ic_close, order))
        order.binding.incOrderStatus.imgCancel.setPadding(24, 24, 24, 24)
        order.binding.incOrderStatus.imgCancel.background = drawableFor(R.drawable.bg_cancelled_circle, order)
        order.binding.incOrderStatus.imgCancel.setImageDrawable(drawableFor(R.drawable.ic_close, order))
        order.binding.incOrderStatus.line1.isSelected = true
        order.binding.incOrderStatus.line2.isSelected = true
        order.binding.incOrderStatus.line3.isSelected = true
        order.binding.incOrderStatus.imgPreparing.animation = shake
        order.binding.incOrderStatus.imgReady.animation = shake
        order.binding.incOrderStatus.imgCancel.animation = shake
    }

    /**
     * Stops each shimmer before hiding it; called on success and on every error.
     */
    private fun hideShimmers() {
        prgDetail.stopShimmer()
        prgSubDetail.stopShimmer()
        prgBodyDetail.stopShimmer()
        prgDetail.hide()
        prgSubDetail.hide()
        prgBodyDetail.hide()
    }

    /**
     * The title and message labels are set only for server errors; the no-internet view is shown
     * with its own text. Both error paths also blank the header and dismiss any loading dialog.
     */
    private fun showError(title: String = "Ooops!", message: String = "", isServerError: Boolean) {
        serverNotFoundView.showIf(isServerError)
        noInternet.showIf(!isServerError)
        consHeader.hide()
        consSubHeader.hide()
        consParent.setBackgroundColor(getColorCompat(requireActivity(), R.color.white))
        loadingDialog?.dismiss()
        if (isServerError) {
            lblTitle.text = title
            lblMsg.text = message
        }
    }

    /**
     * Each success overwrites orderDetail and products and rebuilds extrasList, so repeated
     * emissions from the observer replace the earlier state rather than add to it.
     */
    private fun showSuccess(resource: Resource<OrderDetailModel>) {
        consParent.setBackgroundColor(getColorCompat(requireActivity(), R.color.bg_order_detail))
        consHeader.visibility = View.VISIBLE
        consSubHeader.visibility = View.VISIBLE
        hideShimmers()

        orderDetail = resource.data

        binding.setOrderDetail(orderDetail)
        products = orderDetail?.products
        setupMap()
        ck.a_2.h0(GlobalScope, Dispatchers.Main, OrderDetailFetchCoroutine(this, null), 0)
        productsAdapter.submitList(orderDetail?.products)
        extrasAdapter.submitList(orderDetail?.extras)
        // The extras list shows only when extras has items; a null list is passed on as null.
        binding.rvExtras.showIf(orderDetail?.extras?.isNotEmpty())
        // With no tip yet, the tip button appears only for completed orders; once tipped, it stays
        // visible but disabled and shows the formatted amount.
        if (orderDetail?.orderRiderTip == null) {
            binding.btnRiderTip.showIf(orderDetail?.orderStatusCode == "COMPLETED")
        } else {
            binding.btnRiderTip.visibility = View.VISIBLE
            binding.btnRiderTip.disable()
            binding.btnRiderTip.text = "You tipped ${formatPrice(orderDetail?.orderRiderTip?.toDouble())}. Thank you!"
        }
        // Only an order out for delivery gets the sheet, which starts expanded, plus the toolbar
        // menu; every other status hides the sheet and squares off consParent's corners.
        if (orderDetail?.orderStatusCode == "OUT_FOR_DEL") {
            addToolbarMenu()
            binding.mainBottomSheet.visibility = View.VISIBLE
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            binding.mainBottomSheet.hide()
            binding.consParent.setCornerRadii(0f, 0f, 0f, 0f)
        }
        GlobalScope.launch(Dispatchers.Main) {
            binding.mapView.invalidate()
        }

        val orderStatusCode = orderDetail?.orderStatusCode
        val orderStoreSeen = orderDetail?.orderStoreSeen
        // Mark the finished steps and animate the current one
        when (orderStatusCode) {
            "PENDING" -> {
                // A null orderStoreSeen is not equal to 0, so it is treated like a seen order:
                // pending gets the check and preparing becomes the running step.
                if (orderStoreSeen != 0) {
                    binding.incOrderStatus.imgPending.apply {
                        setPadding(0, 0, 0, 0)
                        setAnimation(R.raw.check_anim)
                        playAnimation()
                        repeatCount = 0
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        binding.incOrderStatus.imgPreparing.apply {
                            setPadding(0, 0, 0, 0)
                            setAnimation(R.raw.anim_order_status)
                            playAnimation()
                            repeatCount = -1
                        }
                    }
                } else {
                    binding.incOrderStatus.imgPending.apply {
                        setPadding(0, 0, 0, 0)
                        setAnimation(R.raw.anim_order_status)
                        playAnimation()
                        repeatCount = -1
                    }
                }
                binding.btnOrderAgain.hide()
            }
            "READY" -> {
                binding.incOrderStatus.imgPending.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                    repeatCount = 0
                }
                binding.incOrderStatus.imgPreparing.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                    repeatCount = 0
                }
                binding.incOrderStatus.imgReady.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                    repeatCount = 0
                }
                GlobalScope.launch(Dispatchers.Main) {
                    binding.incOrderStatus.imgOutForDelivery.apply {
                        setPadding(0, 0, 0, 0)
                        setAnimation(R.raw.anim_order_status)
                        playAnimation()
                        repeatCount = -1
                    }
                }
                binding.btnOrderAgain.hide()
            }
            "CANCELED" -> {
                binding.incOrderStatus.imgPending.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                }
                // The cancelled styling is posted to the main dispatcher, so it is applied after
                // the pending check set just above.
                GlobalScope.launch(Dispatchers.Main) {
                    showCancelledStatus(this@OrderDetail)
                }
                binding.btnOrderAgain.hide()
            }
            "OUT_FOR_DEL" -> {
                binding.incOrderStatus.imgPending.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                }
                binding.incOrderStatus.imgPreparing.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                }
                binding.incOrderStatus.imgReady.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                }
                binding.incOrderStatus.imgOutForDelivery.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                }
                binding.btnOrderAgain.hide()
            }
            "COMPLETED" -> {
                binding.incOrderStatus.imgPending.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                }
                binding.incOrderStatus.imgPreparing.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                }
                binding.incOrderStatus.imgReady.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                }
                binding.incOrderStatus.imgOutForDelivery.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                }
                // Only completed orders show the order-again button; every other handled status
                // hides it.
                binding.btnOrderAgain.visibility = View.VISIBLE
            }
            "PREPARING" -> {
                binding.incOrderStatus.imgPending.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                    repeatCount = 0
                }
                binding.incOrderStatus.imgPreparing.apply {
                    setPadding(0, 0, 0, 0)
                    setAnimation(R.raw.check_anim)
                    playAnimation()
                    repeatCount = 0
                }
                GlobalScope.launch(Dispatchers.Main) {
                    binding.incOrderStatus.imgReady.apply {
                        setPadding(0, 0, 0, 0)
                        setAnimation(R.raw.anim_order_status)
                        playAnimation()
                        repeatCount = -1
                    }
                }
                binding.btnOrderAgain.hide()
            }
        }

        // Every value goes through toString, so a null field is sent as the text "null"; for
        // example, 3 products give productSize "3" and a null products list gives "null".
        val checkOrderDetails = JSONObject()
        checkOrderDetails.put("orderId", orderDetail?.orderId.toString())
        checkOrderDetails.put("orderStatusCode", orderDetail?.orderStatusCode.toString())
        checkOrderDetails.put("orderPaymentType", orderDetail?.orderPaymentType.toString())
        checkOrderDetails.put("storeName", orderDetail?.storeName.toString())
        checkOrderDetails.put("productName", orderDetail?.productName.toString())
        checkOrderDetails.put("storeAddress", orderDetail?.storeAddress.toString())
        checkOrderDetails.put("productSize", orderDetail?.products?.size.toString())
        sessionManager.track("Check Order Details", checkOrderDetails)

        // Initialize extrasList
        extrasList.clear()
        for (j in 0 until (orderDetail?.extras?.size ?: 0)) {
            val extraList = orderDetail?.extras?.get(j)
            val extras = CartProductExtras()
            extras.extraId = extraList?.extraId
            extras.extraName = extraList?.extraName
            extras.extraPrice = extraList?.extraPrice
            extras.quantity = extraList?.quantity
            extrasList.add(extras)
        }
    }

    companion object {
        const val SEND_IMAGES = 0
    }
}
