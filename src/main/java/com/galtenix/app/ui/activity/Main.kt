/*
 * onCreate binds the views and the NavController and wires the bottom bar and the QR button. It
 * then runs the version check, the filter preload and the session check, and opens a pushed order.
 * The session check decides the socket state. With a token, connectApiSocket and connectChatSocket
 * each keep one socket tied to that token and reuse it while the token is unchanged. Without a
 * token, both sockets are closed and forgotten. Order events reach MainEventCallback and
 * MainStatusCallback, and handleSocketEvent turns an order payload into navigation. Every LiveData
 * here is observed with this activity as owner, so the handlers end when it is destroyed.
 */
package com.galtenix.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.api.ApiCall
import app.repository.FiltersLoader
import app.repository.QrRecentOrdersLoader
import app.signin.AuthViewModel
import app.ui.addons.MaintenanceDialog
import app.ui.main.FilterLoadObserver
import app.ui.main.FunctionObserver
import app.ui.main.MainApplyCallback
import app.ui.main.MainApplyCallbackAlt
import app.ui.main.MainClickListener
import app.ui.main.MainEventCallback
import app.ui.main.MainStatusCallback
import app.ui.main.NavigationIconListener
import app.ui.main.PushSubscriptionObserver
import app.ui.main.QrResourceHandler
import app.ui.main.VersionResourceHandler
import app.ui.main.WelcomeBackObserver
import app.ui3.AlertDialogs
import app.ui3.ViewUtils2
import app.viewmodel.FilterViewModel
import com.galtenix.app.R
import com.galtenix.app.vo.ApiResponse
import com.galtenix.app.vo.chat.room.Room
import com.galtenix.app.vo.common.Version
import com.galtenix.app.vo.order.OrderSocket
import com.google.gson.Gson
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.onesignal.OneSignal
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.navigation.action.ActionToOrderDetail
import navigation.NavDrawer
import notification.NotificationClickListener
import network.ServerSettings
import org.json.JSONObject
import session.SessionManager

/**
 * The app's main screen: a toolbar, the NavHost on nav_main (pick-up, orders, profile and every
 * screen reached from them) and the bottom bar. It keeps the order socket ("/") and the chat socket
 * ("/chat") of the signed-in customer, opens an order when its status changes, and runs the start
 * checks: app version and maintenance, the filters preload, the push subscription and the
 * welcome-back greeting. Launched with SIGNIN_PAGE_KEY = true (the intro's Start) it opens sign-in.
 */
class Main : h.d_2(), mh.c_2 {

    /** Set by MainSubcomponent when the activity is created. */
    @JvmField var androidInjector: mh.b_2<Any>? = null

    /** Set by MainSubcomponent (the app's ViewModelFactory). */
    @JvmField var viewModelFactory: ViewModelProvider.Factory? = null

    /** The stores' view model: its StoreRepo keeps the preloaded filters. */
    @JvmField val authViewModel: Lazy<FilterViewModel> = lazy { viewModelProvider()[FilterViewModel::class.java] }

    /** The account view model: version, maintenance and device registration. */
    @JvmField val sessionViewModel: Lazy<AuthViewModel> = lazy { viewModelProvider()[AuthViewModel::class.java] }

    /**
     * These views are bound in onCreate right after setContentView. Reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    /**
     * Taken from the NavHostFragment in onCreate. onNewIntent, the socket handlers and the tab
     * clicks all navigate through it, so they rely on onCreate having run.
     */
    lateinit var navController: NavController
    lateinit var mainLayout: ConstraintLayout
    lateinit var bottomNav: LinearLayout
    lateinit var pickupNavLabel: TextView
    lateinit var ordersNavLabel: TextView
    lateinit var profileNavLabel: TextView
    lateinit var pickupNavIcon: ImageView
    lateinit var ordersNavIcon: ImageView
    lateinit var profileNavIcon: ImageView

    /** The order socket (namespace "/"), connected while a customer is signed in. */
    @JvmField var apiSocket: Socket? = null

    /** The chat socket (namespace "/chat"). */
    @JvmField var chatSocket: Socket? = null

    /** The order socket's connection state for the screens (connected = enabled / isOpen). */
    @JvmField var navDrawer: NavDrawer? = null

    /** The maintenance dialog on screen, if any (one holder; maintenanceDialog is its other name). */
    @JvmField var orderAdapter: MaintenanceDialog? = null

    /**
     * This property reads and writes the same field as orderAdapter, so setting either one
     * replaces the dialog the other returns.
     */
    var maintenanceDialog: MaintenanceDialog?
        get() = orderAdapter
        set(value) {
            orderAdapter = value
        }

    /** The order socket under the names the order screens use. */
    val socket: Socket?
        get() = apiSocket

    /**
     * This is null until connectApiSocket makes a new order socket. onDestroy sets it back to
     * null.
     */
    val socketClient: NavDrawer?
        get() = navDrawer

    /**
     * Holds the token each socket was opened with. A socket is reused only while the signed-in
     * token still equals this value. A different token closes the old socket and opens a new one.
     */
    private var apiSocketToken: String? = null
    private var chatSocketToken: String? = null

    /** Push subscription attempts of this activity (PushTokenCoroutine retries a few times). */
    @JvmField var pushAttempts: Int = 0

    /**
     * The launcher is registered as a property initialiser, so it exists before the activity
     * starts, as the Activity Result API requires. A cancelled scan gives null contents.
     */
    private val qrScanner = registerForActivityResult(ScanContract()) { result -> onQrScanned(result.contents) }

    override fun a(): mh.b_2<Any>? = androidInjector

    fun navController(): NavController = navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash-screen library
        // expects. The keep condition is always false, so the splash goes away at the first frame.
        installSplashScreen().setKeepOnScreenCondition { FalseSupplier().invoke() }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mainLayout = ActivityCompat.requireViewById(this, R.id.main)
        toolbar = ActivityCompat.requireViewById(this, R.id.toolbar)
        bottomNav = ActivityCompat.requireViewById(this, R.id.bottom_nav)
        pickupNavLabel = ActivityCompat.requireViewById(this, R.id.tv_nav_pick_up)
        ordersNavLabel = ActivityCompat.requireViewById(this, R.id.tv_nav_orders)
        profileNavLabel = ActivityCompat.requireViewById(this, R.id.tv_nav_profile)
        pickupNavIcon = ActivityCompat.requireViewById(this, R.id.img_nav_pick_up)
        ordersNavIcon = ActivityCompat.requireViewById(this, R.id.img_nav_orders)
        profileNavIcon = ActivityCompat.requireViewById(this, R.id.img_nav_profile)

        // The layout must hold a NavHostFragment at nav_host_fragment, or this cast throws and the
        // activity cannot start.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        // These three destinations count as top level, so the toolbar shows no up arrow on them.
        // Every other destination gets one.
        val topLevel = setOf(R.id.nav_pick_up, R.id.nav_orders, R.id.nav_profile)
        val appBarConfiguration = AppBarConfiguration.Builder(topLevel)
            .setFallbackOnNavigateUpListener(FunctionObserver(FalseSupplier()))
            .build()
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(NavigationIconListener(this))

        // Pick-up and profile use MainClickListener with 0 and 1. The orders tab is handled
        // inline: it navigates and then restyles the bar itself.
        ActivityCompat.requireViewById<LinearLayout>(this, R.id.nav_pick_up).setOnClickListener(MainClickListener(this, 0))
        ActivityCompat.requireViewById<LinearLayout>(this, R.id.nav_orders).setOnClickListener {
            navController.navigate(R.id.nav_orders, null)
            selectOrdersTab()
        }
        ActivityCompat.requireViewById<LinearLayout>(this, R.id.nav_profile).setOnClickListener(MainClickListener(this, 1))
        ActivityCompat.requireViewById<TextView>(this, R.id.btn_scan_qr).setOnClickListener { scanQr() }
        // The bar always starts styled for pick-up, whatever destination the NavHost restores.
        selectPickupTab()

        // savedInstanceState is null only on a fresh launch, so rotation or a restore does not
        // open sign-in a second time.
        if (savedInstanceState == null && intent.getBooleanExtra(SIGNIN_PAGE_KEY, false)) {
            val args = Bundle()
            args.putString("tabStr", INTRO_TAB)
            args.putBoolean("isIntro", true)
            navController.navigate(R.id.action_to_sign_in_with, args)
        }

        // These three checks run on every creation, including re-creation after rotation, and each
        // one observes a new LiveData.
        checkVersion()
        preloadFilters()
        observeSessionData()
        // A restored activity skips this step, so the launch intent's order is not opened a second
        // time.
        if (savedInstanceState == null) openPushedOrder(intent)
    }

    /** A notification tap or the order reminder brings Main to the front with the order to open. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent() return the newest intent, so later reads see this order id
        // and not the one from launch.
        setIntent(intent)
        openPushedOrder(intent)
    }

    /** Opens the detail of the order that a tapped notification names (extra push_order_id), if any. */
    private fun openPushedOrder(intent: Intent?) {
        // The extra is trimmed and then parsed. " 42 " gives 42. A missing id or a non-numeric one
        // such as "12a" returns without navigating.
        val orderId = intent?.getStringExtra(NotificationClickListener.ORDER_ID_EXTRA)?.trim()?.toIntOrNull() ?: return
        // The extra is removed before navigating, so reading the same intent again does not reopen
        // the order.
        intent.removeExtra(NotificationClickListener.ORDER_ID_EXTRA)
        navController.navigate(ActionToOrderDetail(orderId, 0))
    }

    override fun onDestroy() {
        // Listeners are removed before disconnecting, so no socket callback reaches this activity
        // after it is gone. The fields are cleared so nothing here keeps the old sockets.
        closeSocket(apiSocket)
        closeSocket(chatSocket)
        apiSocket = null
        chatSocket = null
        navDrawer = null
        super.onDestroy()
    }

    // bottom bar

    /** Styles the bottom bar with the pick-up tab selected. */
    fun selectPickupTab() {
        // Pick-up gets a solid bar colour. The orders tab instead uses a transparent background
        // drawable and the icons made for white.
        bottomNav.setBackgroundColor(ContextCompat.getColor(this, R.color.bottomBar))
        styleLabels(pickupNavLabel)
        pickupNavIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_nav_pick_up_selected))
        ordersNavIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_nav_orders_unselected))
        profileNavIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_nav_profile_unselected))
    }

    /** Styles the bottom bar with the orders tab selected. */
    fun selectOrdersTab() {
        bottomNav.background = ContextCompat.getDrawable(this, R.drawable.bg_bottom_transparent)
        styleLabels(ordersNavLabel)
        pickupNavIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_nav_pick_up_unselected_for_white))
        ordersNavIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_nav_orders_selected_sign_in))
        profileNavIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_nav_profile_unselected_for_white))
    }

    /** The selected tab's label is bold; all labels keep the bar's unselected colour. */
    private fun styleLabels(selected: TextView) {
        for (label in listOf(pickupNavLabel, ordersNavLabel, profileNavLabel)) {
            label.setTextColor(ContextCompat.getColor(this, R.color.unselected_bottom))
            // The selected label is found by identity (===). Passing a view that is not one of the
            // three leaves all three labels normal.
            label.setTypeface(null, if (label === selected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        }
    }

    // start checks

    /** Asks the backend for its app version and maintenance flag (VersionResourceHandler acts on it). */
    private fun checkVersion() {
        // sessionViewModel holds the AuthViewModel. Reading value creates it on first use, which
        // needs viewModelFactory to be injected already.
        val repository = sessionViewModel.value.authRepo
        // An anonymous ApiCall is made for this one request. Its onFetchStart does nothing.
        val version = object : ApiCall<Version, Version>() {
            override fun createCall(): retrofit2.Call<ApiResponse<Version>> = repository.api.getVersion()

            override fun onFetchStart() {
            }
        }
        // Observed with the activity as owner, so VersionResourceHandler only gets states while
        // the activity is started.
        observe(version.load(), VersionResourceHandler(this))
    }

    /** Loads the store filters once so that their choices are stored before the stores screen asks. */
    private fun preloadFilters() {
        // authViewModel here is the FilterViewModel, not the AuthViewModel. FilterLoadObserver
        // receives every state of the load.
        observe(FiltersLoader(authViewModel.value.storeRepo).asLiveData(), FilterLoadObserver(this))
    }

    /**
     * Follows the session: with a signed-in customer the sockets connect (a new session subscribes
     * the device to push, see connectApiSocket) and the page kept by SessionManager is opened
     * (WelcomeBackObserver greets on success); without one the sockets close.
     */
    fun observeSessionData() {
        val user = SessionManager.getUser()
        // A missing user and a user with a null or empty token are treated alike. Both close and
        // forget the two sockets and their tokens.
        if (user?.token.isNullOrEmpty()) {
            closeSocket(apiSocket)
            closeSocket(chatSocket)
            apiSocket = null
            chatSocket = null
            apiSocketToken = null
            chatSocketToken = null
            // The drawer is told to update but is not cleared, so screens that hold it see the
            // closed state.
            navDrawer?.update()
            return
        }
        // Both connect calls open no new socket when the token is unchanged, so calling this again
        // after sign-in only reconnects a dropped socket.
        connectApiSocket()
        connectChatSocket()
        val pendingPage = SessionManager.getPendingPage()
        // Only a non-empty pending page is loaded, and WelcomeBackObserver then handles the
        // result.
        if (pendingPage.isNotEmpty()) {
            observe(sessionViewModel.value.loadPage(pendingPage), WelcomeBackObserver(this))
        }
    }

    /** Registers this device's push subscription (its player id) for the signed-in customer. */
    fun subscribePush() {
        val playerId = OneSignal.User.pushSubscription.id
        // An empty id returns before pushAttempts is counted, so only requests that are actually
        // sent count toward the retries.
        if (playerId.isEmpty()) return
        pushAttempts++
        observe(sessionViewModel.value.loadPage(playerId), PushSubscriptionObserver(this, playerId))
    }

    /** The session was refused by the backend: it is cleared and the sockets close. */
    fun onSessionExpired() {
        // The session is cleared first, so observeSessionData finds no token and closes both
        // sockets.
        SessionManager.clearSession()
        observeSessionData()
    }

    /**
     * Wraps a plain function as the observer, with this activity as lifecycle owner. Values arrive
     * only while it is started, and observation ends when it is destroyed.
     */
    private fun <T> observe(liveData: LiveData<T>, handler: (T) -> Any?) {
        liveData.observe(this) { handler(it) }
    }

    /**
     * Throws IllegalStateException if this is called before MainSubcomponent sets
     * viewModelFactory. For that reason the lazy view models must not be read any earlier.
     */
    private fun viewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, viewModelFactory ?: throw IllegalStateException("viewModelFactory is not injected"))

    // sockets

    /**
     * Connects the order socket with the customer's token (nothing without a signed-in customer).
     * A new session (Main started signed in, or a sign-in screen connecting) subscribes the device
     * to push when no subscription is kept yet; the sign-in screens register a kept one themselves.
     */
    fun connectApiSocket() {
        val token = SessionManager.getUser()?.token
        // Without a token nothing changes here, and an existing order socket is left as it is.
        if (token.isNullOrEmpty()) return
        val current = apiSocket
        // With the same token the socket is reused with its listeners. It is connected again only
        // if it has dropped.
        if (current != null && token == apiSocketToken) {
            if (!current.connected()) current.connect()
            return
        }
        // A different token, or no socket at all, closes the old socket first. This activity
        // therefore never runs two order sockets at once.
        closeSocket(current)
        // This runs before openSocket, so the push subscription is attempted even when the URL
        // turns out to be malformed.
        if (SessionManager.getPendingPage().isEmpty()) subscribePush()
        // openSocket returns null only for a malformed URL. In that case nothing below runs and no
        // listeners are attached.
        val socket = openSocket(socketUrl(), token) ?: return
        apiSocket = socket
        apiSocketToken = token
        // Each new socket gets a new NavDrawer. A drawer kept from before still refers to the old,
        // closed socket.
        val drawer = NavDrawer(socket)
        navDrawer = drawer
        socket.apply {
            // Connect and disconnect each carry two listeners, the drawer update and the Main
            // callback. socket.io calls every listener on an event, in the order they were added.
            on(Socket.EVENT_CONNECT) { drawer.update() }
            on(Socket.EVENT_DISCONNECT) { drawer.update() }
            // The number after this@Main picks the callback's case. MainEventCallback 0 to 4 and
            // MainStatusCallback 0 to 5 are each used once here.
            on(Socket.EVENT_CONNECT, MainEventCallback(this@Main, 0))
            on(Socket.EVENT_DISCONNECT, MainStatusCallback(this@Main, 0))
            on(Socket.EVENT_CONNECT_ERROR, MainStatusCallback(this@Main, 1))
            on(REQUEST_FAILED_EVENT, MainStatusCallback(this@Main, 2))
            on(ORDER_ACCEPTED_EVENT, MainEventCallback(this@Main, 1))
            on(ORDER_CANCELLED_EVENT, MainEventCallback(this@Main, 2))
            on(ORDER_OUT_FOR_DELIVERY_EVENT, MainEventCallback(this@Main, 3))
            on(ORDER_SEEN_EVENT, MainEventCallback(this@Main, 4))
            on(ORDER_READY_EVENT, MainStatusCallback(this@Main, 3))
            on(ORDER_COMPLETE_EVENT, MainStatusCallback(this@Main, 4))
            on(CSR_QUEUE_EVENT, MainStatusCallback(this@Main, 5))
            // All listeners are attached before connect, so the first connect event is not missed.
            connect()
        }
    }

    /** Connects the chat socket with the customer's token; the chat screens add their own listeners. */
    fun connectChatSocket() {
        val token = SessionManager.getUser()?.token
        if (token.isNullOrEmpty()) return
        val current = chatSocket
        if (current != null && token == chatSocketToken) {
            if (!current.connected()) current.connect()
            return
        }
        closeSocket(current)
        // This is the same server with CHAT_NAMESPACE appended. socketUrl has already dropped any
        // trailing slash, so the path ends in "/chat" and not "//chat".
        val socket = openSocket(socketUrl() + CHAT_NAMESPACE, token) ?: return
        chatSocket = socket
        chatSocketToken = token
        socket.apply {
            // Unlike the order socket, no NavDrawer is made here. Only connect and disconnect are
            // handled, and each callback is given this socket.
            on(Socket.EVENT_CONNECT, MainApplyCallback(this@Main, qh.o_2(this)))
            on(Socket.EVENT_DISCONNECT, MainApplyCallbackAlt(this@Main, qh.o_2(this)))
            connect()
        }
    }

    /** Tells the room's other side whether the customer is typing. */
    fun sendTypingStatus(room: Room?, typing: Boolean) {
        // Nothing is sent without a chat socket or while it is disconnected. The typing state is
        // dropped, not queued.
        val socket = chatSocket ?: return
        if (!socket.connected()) return
        val payload = JSONObject()
        // A null room puts null under roomId. org.json removes a key when put is given null, so
        // the payload then holds only typing.
        payload.put("roomId", room?.roomId)
        payload.put("typing", typing)
        socket.emit(TYPING_EVENT, payload)
    }

    private fun openSocket(url: String, token: String): Socket? {
        val options = IO.Options()
        // forceNew gives each socket its own connection manager. The order and chat namespaces
        // therefore do not share one connection, and closing one leaves the other running.
        options.forceNew = true
        // The token travels in the handshake's auth payload.
        options.auth = mapOf("token" to token)
        return try {
            // IO.socket only creates the socket. The callers attach their listeners and connect
            // afterwards.
            IO.socket(url, options)
        } catch (e: java.net.URISyntaxException) {
            Log.w(TAG, "bad socket url $url", e)
            null
        }
    }

    private fun closeSocket(socket: Socket?) {
        if (socket == null) return
        // Called with no arguments, off() drops every listener, so a closed socket no longer calls
        // back into Main.
        socket.off()
        socket.disconnect()
    }

    /**
     * An order's status changed (the order socket's payload, an order summary as JSON): the order is
     * opened on its tab of the orders screen (1, history, once it is completed or cancelled; else 0).
     */
    fun handleSocketEvent(event: String, json: String) {
        // A payload Gson cannot parse throws a RuntimeException such as JsonSyntaxException. That
        // case, and a payload that parses to null, returns quietly.
        val order = try {
            Gson().fromJson(json, OrderSocket::class.java)
        } catch (e: RuntimeException) {
            null
        } ?: return
        // Completed and cancelled orders share one path, and accepted orders take another. Every
        // other event, such as orderReady, takes the third.
        val done = event == ORDER_COMPLETE_EVENT || event == ORDER_CANCELLED_EVENT
        // An open order detail is popped first, so the next check sees the screen beneath it. For
        // example, a detail shown over the orders screen leads to the refresh path.
        if (navController.currentDestination?.id == R.id.orderDetail) navController.popBackStack()
        if (navController.currentDestination?.id == R.id.nav_orders) {
            // The refresh runs on the main thread in GlobalScope, so its lifetime is not bound to
            // this activity.
            GlobalScope.launch(Dispatchers.Main) {
                when {
                    done -> refreshOrderCoroutine7(this@Main, order)
                    event == ORDER_ACCEPTED_EVENT -> refreshOrderCoroutine1(this@Main, order)
                    else -> refreshOrderCoroutine2(this@Main, order)
                }
            }
        } else {
            // Away from the orders screen, the opening functions are called directly with this
            // activity.
            when {
                done -> openOrdersCoroutine6(this, order)
                event == ORDER_ACCEPTED_EVENT -> openOrdersCoroutine4(this, order)
                else -> openOrdersCoroutine5(this, order)
            }
        }
    }

    // QR

    /** Opens the QR scanner (ScanQr); the scanned store code comes back to onQrScanned. */
    fun scanQr() {
        val options = ScanOptions()
        options.setCaptureActivity(ScanQr::class.java)
        options.setOrientationLocked(true)
        options.setBeepEnabled(false)
        options.setPrompt("")
        // The result comes back through qrScanner, which was registered at construction.
        qrScanner.launch(options)
    }

    /** A scanned store code: the customer's recent orders at that store (QrResourceHandler shows them). */
    fun onQrScanned(contents: String?) {
        // A cancelled scan returns null contents and is ignored without a message.
        if (contents == null) return
        // Either the whole trimmed text is a number, or the digits at its end are taken. "17"
        // gives 17, "store 17 " gives 17, and "abc" gives null. Digits too large for an Int also
        // give null.
        val storeId = contents.trim().toIntOrNull() ?: STORE_ID_PATTERN.find(contents)?.groupValues?.get(1)?.toIntOrNull()
        if (storeId == null) {
            // Any code without a store id ends here, with an error snackbar on the main layout.
            ViewUtils2.showErrorSnackbar(mainLayout, "This is not a store QR code.", true, 28)
            return
        }
        // A new ViewModelProvider is made here. The !! throws NullPointerException if
        // viewModelFactory was never set.
        val orders = ViewModelProvider(this, viewModelFactory!!)[app.order.OrderViewModel::class.java].repository
        // QrResourceHandler gets every state of the load for the scanned store id.
        observe(QrRecentOrdersLoader(orders, storeId).load(), QrResourceHandler(this))
    }

    /** The keep-on-screen condition of the splash screen and the app bar's fallback up listener: never. */
    class FalseSupplier : () -> Boolean {
        override fun invoke(): Boolean = false
    }

    companion object {
        const val TAG = "Main"

        /** Intent extra: true opens the sign-in screen (the intro's Start button). */
        const val SIGNIN_PAGE_KEY = "com.galtenix.app.SIGNIN_PAGE"

        /** The sign-in screen's tab argument when it is opened from the intro. */
        const val INTRO_TAB = "'com.galtenix.app'.login.intro"

        // order socket ("/")
        const val ORDER_ACCEPTED_EVENT = "orderAccepted"
        /**
         * handleSocketEvent compares the incoming event with ORDER_COMPLETE_EVENT,
         * ORDER_CANCELLED_EVENT and ORDER_ACCEPTED_EVENT, so those names decide which path an
         * order takes.
         */
        const val ORDER_READY_EVENT = "orderReady"
        const val ORDER_OUT_FOR_DELIVERY_EVENT = "orderOutForDelivery"
        const val ORDER_COMPLETE_EVENT = "orderCompleted"
        const val ORDER_CANCELLED_EVENT = "orderCancelled"
        const val ORDER_SEEN_EVENT = "orderSeen"
        const val CSR_QUEUE_EVENT = "csrQueue"
        const val ADDED_CYVOZA_EVENT = "addedCyvoza"
        const val RIDER_LOCATION_UPDATE_EVENT = "riderLocationUpdate"
        const val REQUEST_FAILED_EVENT = "requestFailed"
        const val ORDER_REQUEST_EVENT = "orderRequest"
        const val CUSTOMER_GET_RIDER_LOCATION_EVENT = "customerGetRiderLocation"

        // chat socket ("/chat")
        const val CHAT_NAMESPACE = "/chat"
        const val JOIN_ROOM_EVENT = "joinRoom"
        const val MESSAGE_EVENT = "message"
        const val DELIVERED_EVENT = "delivered"
        const val TYPING_EVENT = "typing"
        const val SEEN_EVENT = "seen"
        const val NEW_MESSAGE_EVENT = "newMessage"

        /**
         * Captures the last run of digits, allowing trailing whitespace after it. "Table 3 store
         * 42" gives 42, while "42abc" has no match.
         */
        private val STORE_ID_PATTERN = Regex("(\\d+)\\s*$")

        /** The socket.io server (setting orderready.socket.url, see ServerSettings), without a trailing "/". */
        @JvmStatic
        fun socketUrl(): String = ServerSettings.socketUrl().trimEnd('/')
    }
}
