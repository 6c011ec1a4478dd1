/*
 * Keeps session values in one SharedPreferences file behind static accessors. There are typed
 * getters and setters per value, Gson for the values stored as JSON, and grouped removals for
 * signing out and for ending a checkout. Reads go through AppPreferences and writes through one
 * shared AppEditor. Both find the file through the Application's appContext field, which is looked
 * up by reflection on first use. Many members are aliases over the same key, so a change to a key
 * reaches every name that uses it.
 */
package session

import android.content.Context
import android.content.SharedPreferences
import com.galtenix.app.vo.auth.User
import com.galtenix.app.vo.filter.FilterChoice
import com.galtenix.app.vo.location.CurrentLocation
import com.galtenix.app.vo.order.current.CurrentOrder
import com.google.gson.Gson

/**
 * The app's session, kept in one SharedPreferences file of the Application: the signed-in user,
 * the checkout session id, the cart id, the current order, the chosen city and location, the
 * maintenance state, the forgot-password timer and the intro flag.
 *
 * Everything lives in the companion, so Java reads the members as statics (SessionManager.editor,
 * SessionManager.getUser()) and also through SessionManager.INSTANCE / instance / Companion.
 * preferences and editor always act on the current Application's file, so a new Application (a
 * new test) never reads the values of an earlier one.
 */
class SessionManager private constructor() {

    /**
     * Creating these vals never touches the file, because AppPreferences and AppEditor do nothing
     * when built and the field lookup is lazy; loading the class therefore needs no Application
     * yet.
     */
    companion object {
        /**
         * Every value lives in this one file name, so changing it starts each install with an
         * empty session.
         */
        const val PREFS_NAME = "order_ready_session"

        // Keys. Where callers name one value under two names, both names hold the same key.
        const val firstLaunchKey = "first_launch"
        const val userKey = "user"
        /**
         * saveUser writes this flag as true and clearSession removes it; isLoggedIn checks the
         * parsed user instead of this flag.
         */
        const val loggedInKey = "logged_in"
        const val tokenKey = "token"
        const val TOKEN_KEY = tokenKey
        const val phoneKey = "mobile_number"
        const val mobileNumberKey = phoneKey
        const val sessionIdKey = "session_id"
        const val cartIdKey = "order_cart_id"
        const val cartActiveKey = "cart_active"
        const val KEY_CURRENT_LOCATION = "current_location"
        const val KEY_FILTER_CHOICE = "filter_choice"
        const val storeLocationKey = KEY_FILTER_CHOICE
        const val MAINTENANCE_KEY = "maintenance_mode"
        const val KEY_MAINTENANCE_MODE = MAINTENANCE_KEY
        const val MAINTENANCE_JSON_KEY = "maintenance"
        const val KEY_MAINTENANCE = MAINTENANCE_JSON_KEY
        const val broadcastReasonKey = "show_broadcast_reason"
        const val currentOrderKey = "current_order"
        const val key = currentOrderKey
        const val paymentOriginKey = "payment_origin"
        const val paymentSourceKey = "payment_source"
        const val timerKey = "timer"
        const val timerStateKey = "timer_state"
        const val timerRunningKey = "timer_running"
        const val swipeHintKey = "swipe_hint"
        const val advanceDialogKey = "advance_dialog"
        const val PREF_CSR_ACTIVE = "csr_active"
        const val WAITING_KEY = PREF_CSR_ACTIVE

        /** No saved remainder: BroadcastService then counts a full five minutes. */
        const val defaultTimer = 0L

        /** The keys of one signed-in session, removed together by clearSession and its aliases. */
        private val sessionKeys = arrayOf(
            userKey, loggedInKey, sessionIdKey, cartIdKey, cartActiveKey, currentOrderKey,
            paymentOriginKey, paymentSourceKey, PREF_CSR_ACTIVE
        )

        /** The keys of one checkout, removed together by reset. */
        private val checkoutKeys = arrayOf(
            sessionIdKey, cartIdKey, cartActiveKey, currentOrderKey, paymentOriginKey, paymentSourceKey
        )

        /**
         * The constructor is private, so this is the only instance, and instance is the same
         * object; it holds no state of its own.
         */
        @JvmField val INSTANCE = SessionManager()
        @JvmField val instance = INSTANCE

        /**
         * preferences holds no file; each call finds the file again through store().
         */
        @JvmField val preferences: SharedPreferences = AppPreferences()
        @JvmField val prefs: SharedPreferences = preferences
        /**
         * editor is one object for the whole process, so puts from different callers gather in the
         * same pending edit until any caller applies or commits it.
         */
        @JvmField val editor: SharedPreferences.Editor = AppEditor()

        private val gson = Gson()

        private fun <T> readJson(key: String, type: Class<T>): T? {
            // Missing or empty text gives null, and text Gson cannot parse also gives null, since
            // the JsonSyntaxException it throws is a RuntimeException.
            val json = preferences.getString(key, null)
            if (json.isNullOrEmpty()) return null
            return try {
                gson.fromJson(json, type)
            } catch (e: RuntimeException) {
                null
            }
        }

        // user

        /** Stores the signed-in user as the JSON the sign-in screens build with Gson. */
        @JvmStatic
        fun saveUser(json: String?) {
            // The user and the logged-in flag go into one apply, so readers see both change
            // together.
            editor.putString(userKey, json).putBoolean(loggedInKey, true).apply()
        }

        @JvmStatic
        fun saveUserJson(json: String?) = saveUser(json)

        /**
         * Each call reads and parses the stored JSON again; nothing is cached, so a newly saved
         * user is seen at once.
         */
        @JvmStatic
        fun getUser(): User? = readJson(userKey, User::class.java)

        @JvmStatic
        fun getCurrentUser(): User? = getUser()

        val user: User?
            @JvmName("userValue") get() = getUser()

        /** True once a user with a customer id is saved; Kotlin callers compare with == true. */
        @JvmStatic
        fun isLoggedIn(): Boolean? = getUser()?.customerId != null

        /** Ends the session: the user, the checkout session id, the cart id and the current order. */
        @JvmStatic
        fun clearSession() {
            // Removals gather on the shared editor and take effect together at apply. The intro
            // flag, token, location, city choice, maintenance and timer keys are not in the set,
            // so they survive sign-out.
            for (k in sessionKeys) editor.remove(k)
            editor.apply()
        }

        @JvmStatic
        fun logout() = clearSession()

        @JvmStatic
        fun clear() = clearSession()

        /**
         * Ends the checkout session after an order is placed or its payment ends: the session id,
         * the cart id, the current order and the payment origin. The user stays signed in.
         */
        @JvmStatic
        fun reset() {
            // Unlike clearSession this keeps the user, the logged-in flag and the CSR flag. For
            // example, after reset getUser still returns the user while getCartId returns an empty
            // string.
            for (k in checkoutKeys) editor.remove(k)
            editor.apply()
        }

        /**
         * onExit and onIntroExit remove the full session key set, exactly as clearSession does.
         */
        @JvmStatic
        fun onExit() = clearSession()

        @JvmStatic
        fun onIntroExit() = clearSession()

        /** The intro was seen: the next launch goes from Splash straight to Main. */
        @JvmStatic
        fun completeIntro() {
            // Only false is written here, and neither removal set includes this key, so sign-out
            // never brings the intro back.
            editor.putBoolean(firstLaunchKey, false).apply()
        }

        // token

        /**
         * The push token saved on subscribing (TOKEN_KEY). Every sign-in path hands a non-empty
         * one to AuthViewModel.loadPage once the user is saved; they read it under these four names.
         */
        @JvmStatic
        fun getToken(): String = preferences.getString(tokenKey, "") ?: ""

        @JvmStatic
        fun getSessionToken(): String = getToken()

        @JvmStatic
        fun getPendingPage(): String = getToken()

        @JvmStatic
        fun getPendingRedirect(): String = getToken()

        // checkout session id

        @JvmStatic
        fun getSessionId(): String = preferences.getString(sessionIdKey, "") ?: ""

        @JvmStatic
        fun saveSessionId(id: String?) {
            // A null id removes the key, which is how putString treats null, and getSessionId then
            // returns an empty string.
            editor.putString(sessionIdKey, id).apply()
        }

        @JvmStatic
        fun setSessionId(id: String?) = saveSessionId(id)

        @JvmStatic
        fun getSessionValue(): String = getSessionId()

        @JvmStatic
        fun setSessionValue(id: String?) = saveSessionId(id)

        /**
         * This writes the checkout session id key, the same key saveSessionId writes.
         */
        @JvmStatic
        fun saveDeviceId(id: String?) = saveSessionId(id)

        // cart

        @JvmStatic
        fun getCartId(): String = preferences.getString(cartIdKey, "") ?: ""

        @JvmStatic
        fun getOrderCartId(): String = getCartId()

        @JvmStatic
        fun setCartId(id: String?) {
            // A null id removes the key just as clearCartId does; getCartId then returns an empty
            // string, never null.
            editor.putString(cartIdKey, id).apply()
        }

        @JvmStatic
        fun clearCartId() {
            // Only the cart id goes; the checkout session id and the current order remain until
            // reset.
            editor.remove(cartIdKey).apply()
        }

        // location and the chosen city

        @JvmStatic
        fun getCurrentLocation(): CurrentLocation? =
            readJson(KEY_CURRENT_LOCATION, CurrentLocation::class.java)

        /** The city chosen on the stores screen, saved as JSON under KEY_FILTER_CHOICE. */
        @JvmStatic
        fun getSavedFilterChoice(): FilterChoice? = readJson(KEY_FILTER_CHOICE, FilterChoice::class.java)

        @JvmStatic
        fun getFilterChoice(): FilterChoice? = getSavedFilterChoice()

        @JvmStatic
        fun selectedFilterChoice(): FilterChoice? = getSavedFilterChoice()

        // stores and checkout

        /**
         * Whether a busy store's reason is shown in its own dialog (default true); the checkout
         * reads the same flag as isSessionFlagSet.
         */
        @JvmStatic
        fun showBroadcastReason(): Boolean? = preferences.getBoolean(broadcastReasonKey, true)

        @JvmStatic
        fun isSessionFlagSet(): Boolean? = showBroadcastReason()

        /** The order stored while its payment is processing, until the orders list shows it. */
        @JvmStatic
        fun getCurrentOrder(): CurrentOrder? = readJson(currentOrderKey, CurrentOrder::class.java)

        /**
         * The Java name currentOrderValue keeps this getter from clashing with getCurrentOrder().
         */
        val currentOrder: CurrentOrder?
            @JvmName("currentOrderValue") get() = getCurrentOrder()

        // forgot-password timer

        @JvmStatic
        fun setRunning(running: Boolean) {
            // The timer keys are in neither removal set, so a running flag outlasts both
            // clearSession and reset.
            editor.putBoolean(timerRunningKey, running).apply()
        }

        @JvmStatic
        fun setFlag(running: Boolean) = setRunning(running)

        /**
         * Gives false when the flag was never written.
         */
        @JvmStatic
        fun isRunning(): Boolean = preferences.getBoolean(timerRunningKey, false)

        /** The Application's own file; OrderReady publishes the Application in onCreate. */
        private fun store(): SharedPreferences =
            appContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        /** OrderReady.appContext, looked up by name until OrderReady is built with this class. */
        private val appContextField by lazy {
            // Class.forName and getField run on first use and the result is cached by lazy. A
            // missing class or public field throws at that point, and because lazy keeps no result
            // after a failure, the lookup is tried again on the next access.
            Class.forName("com.galtenix.app.OrderReady").getField("appContext")
        }

        /**
         * get(null) reads a static field. A null value throws IllegalStateException, so any read
         * or write before the Application sets the field fails instead of using some other file.
         */
        private fun appContext(): Context =
            appContextField.get(null) as Context? ?: throw IllegalStateException("OrderReady.appContext is not set")
    }

    /** Reads from the current Application's preferences file on every call. */
    private class AppPreferences : SharedPreferences {
        override fun getAll(): MutableMap<String, *> = store().all
        override fun getString(key: String?, defValue: String?): String? = store().getString(key, defValue)
        override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
            store().getStringSet(key, defValues)
        override fun getInt(key: String?, defValue: Int): Int = store().getInt(key, defValue)
        override fun getLong(key: String?, defValue: Long): Long = store().getLong(key, defValue)
        override fun getFloat(key: String?, defValue: Float): Float = store().getFloat(key, defValue)
        override fun getBoolean(key: String?, defValue: Boolean): Boolean = store().getBoolean(key, defValue)
        override fun contains(key: String?): Boolean = store().contains(key)
        /**
         * This returns a plain editor of the current file, separate from the shared AppEditor, so
         * its changes never mix with edits pending on SessionManager.editor.
         */
        override fun edit(): SharedPreferences.Editor = store().edit()
        /**
         * The listener is attached to the file store() returns now; a file from a later
         * Application will not call it.
         */
        override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
            store().registerOnSharedPreferenceChangeListener(listener)
        override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
            store().unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * The one shared editor callers keep in SessionManager.editor: edits collect until apply or
     * commit, as with a plain editor, on the current Application's file.
     */
    private class AppEditor : SharedPreferences.Editor {
        /**
         * This remembers which file target edits, so target can be replaced when store() starts
         * returning a different file.
         */
        private var file: SharedPreferences? = null
        private var target: SharedPreferences.Editor? = null

        private fun target(): SharedPreferences.Editor {
            val current = store()
            var t = target
            // A new editor is taken on first use or when store() returns a different file object.
            // Edits still pending on the old editor are then dropped and never reach the new file;
            // for example, a put made before a new Application appears is lost.
            if (t == null || file !== current) {
                t = current.edit()
                file = current
                target = t
            }
            return t!!
        }

        override fun putString(key: String?, value: String?): SharedPreferences.Editor {
            target().putString(key, value)
            // Returning this rather than the inner editor keeps chained calls going through
            // target(), so they stay on the current file.
            return this
        }
        override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor {
            target().putStringSet(key, values)
            return this
        }
        override fun putInt(key: String?, value: Int): SharedPreferences.Editor {
            target().putInt(key, value)
            return this
        }
        override fun putLong(key: String?, value: Long): SharedPreferences.Editor {
            target().putLong(key, value)
            return this
        }
        override fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
            target().putFloat(key, value)
            return this
        }
        override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
            target().putBoolean(key, value)
            return this
        }
        override fun remove(key: String?): SharedPreferences.Editor {
            target().remove(key)
            return this
        }
        override fun clear(): SharedPreferences.Editor {
            target().clear()
            return this
        }
        override fun commit(): Boolean = target().commit()
        /**
         * commit and apply go to the same editor the puts used, so they write what was gathered;
         * that editor is kept for the next edits on the same file.
         */
        override fun apply() = target().apply()
    }
}
