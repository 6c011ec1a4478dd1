package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.t0_2;

import appevents.AccessTokenAppIdPair;
import appevents.AppEvent;
import appevents.AppEventQueue;
import appevents.AppEventStore;
import appevents.AppEventsLoggerImpl;
import appevents.FlushBehavior;
import appevents.FlushReason;
import appevents.SessionEventsState;
import appevents.UserDataStore;

import appeventsinternal.AppEventsLoggerUtility;

import app.binding.OrderDetailBinding;

import codeless.CodelessEventLogger;
import codeless.ViewIndexer;

import collections.ListHelpers;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.ui.orders.OrderDetail;
import com.galtenix.app.ui.orders.rider.RiderMapFragment;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.location.SocketLocation;
import com.galtenix.app.vo.search.SearchProduct;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import constraints.ConstraintListener;

import crashshield.CrashShieldHandler;

import app.dao.CartItemDao;
import app.dao.CurrentOrderDao;
import app.dao.CustomerAddressDao;

import eventstore.AppEventCollection;

import fonts.FontListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import json.JsonMapper;

import layouts.ViewBindingHolder;

import login.LoginLogger;

import mapoverlays.MapOverlay;

import markers.BaseMarkerOverlay;
import markers.MarkerListOverlay;

import ondeviceprocessing.OnDeviceProcessingManager;
import ondeviceprocessing.RemoteServiceWrapper;

import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.views.MapView;

import persistence.SerialTaskExecutor;

import repository.CardRepository;
import app.repository.CartRepo;
import app.repository.DatabaseHolder;
import app.repository.RepositoryDeps;

import sdk.AccessTokenManager;
import sdk.FacebookException;
import sdk.FacebookSdk;
import sdk.GraphRequest;
import sdk.GraphRequestBatch;
import sdk.GraphResponse;
import sdk.LoggingBehavior;

import sdkinternal.AttributionIdentifiers;
import sdkinternal.Logger;

import suggestedevents.ViewWatcher;

import support.DeviceIds;

import trackers.ConstraintTracker;

import work.StartStopToken;
import work.WorkLauncher;

import worktimeout.TimeLimiter;

/**
 * Runnable holding two captured values; the task number picks the work done with them in {@link #run()}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Each value with a case of its own selects that work. Any other value, 3 included, goes to
     * the default branch, which casts the captured values to a RadialPickerLayout and a Boolean
     * array.
     */
    public final int taskType;
    public final Object target;
    public final Object payload;

    /**
     * The target comes first and the task number second, unlike the field order.
     */
    public DispatchRunnable(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {

        switch (taskType) {

            case 0:
                ((FontListener) target).onFontLoaded((Typeface) payload);
                break;

            case 1: {
                androidx.fragment.app.h_2.b_2 transitionInfo = (androidx.fragment.app.h_2.c_2) target;
                t0_2.b_2 operation = (t0_2.b_2) payload;
                transitionInfo.a();
                // Priority 2 is Log.VERBOSE, so this call is made only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    operation.toString();
                }
                break;
            }

            case 2: {
                t0_2 controller = (t0_2) target;
                t0_2.a_2 operation = (t0_2.a_2) payload;
                // The operation is removed from both collections, so neither of them keeps it.
                controller.b.remove(operation);
                controller.c.remove(operation);
                break;
            }

            case 4: {
                androidx.databinding.a_2 tracker = (androidx.databinding.a_2) target;
                String[] tables = (String[]) payload;
                tracker.getClass();
                Arrays.copyOf(tables, tables.length);
                throw null;
            }

            case 5: {
                Runnable command = (Runnable) target;
                SerialTaskExecutor executor = (SerialTaskExecutor) payload;
                // The finally block moves the executor on to its next task even if this command
                // throws, so one failing task cannot stall the queue.
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
                break;
            }

            case 6: {
                TimeLimiter timeLimiter = (TimeLimiter) target;
                StartStopToken token = (StartStopToken) payload;
                ((WorkLauncher) timeLimiter.launcher).stopWork(token, 3);
                break;
            }

            case 7: {
                List listeners = (List) target;
                ConstraintTracker tracker = (ConstraintTracker) payload;
                for (ConstraintListener listener : (List<ConstraintListener>) listeners) {
                    listener.onConstraintChanged(tracker.currentState);
                }
                break;
            }

            case 8: {
                AccessTokenManager tokenManager = (AccessTokenManager) target;
                androidx.activity.g_2.k(payload);
                tokenManager.refreshCurrentAccessToken();
                break;
            }

            case 9: {
                Context applicationContext = (Context) target;
                String applicationId = (String) payload;
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                // The whole install publish is skipped while the SDK object is marked as crashing.
                // Any Throwable from it is reported to the crash shield and does not propagate.
                if (!CrashShieldHandler.isObjectCrashing(sdk)) {
                    try {
                        try {
                            AttributionIdentifiers identifiers =
                                    AttributionIdentifiers.Companion.getAttributionIdentifiers(applicationContext);
                            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(
                                    "com.facebook.sdk.attributionTracking", 0);
                            // The key includes the application id, so each id keeps its own ping
                            // record in the same preferences file.
                            String pingKey = "ping" + applicationId;
                            // Zero means no install ping has been recorded for this application
                            // id.
                            long lastPing = sharedPreferences.getLong(pingKey, 0L);
                            JSONObject publishParams;
                            try {
                                // lets the JSONException handler below compile
                                if (false) {
                                    throw (JSONException) null;
                                }
                                publishParams = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                                        AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT, identifiers,
                                        DeviceIds.getAnonymousAppDeviceGuid(applicationContext),
                                        FacebookSdk.getLimitEventAndDataUsage(applicationContext), applicationContext);
                            } catch (JSONException e1) {
                                throw new FacebookException("An error occurred while publishing install.", e1);
                            }
                            String installReferrer = AppEventsLoggerImpl.Companion.getInstallReferrer();
                            if (installReferrer != null) {
                                publishParams.put("install_referrer", installReferrer);
                            }
                            // An id of "123" gives the path "123/activities".
                            String publishUrl = String.format("%s/activities",
                                    Arrays.copyOf(new Object[]{applicationId}, 1));
                            GraphRequest publishRequest =
                                    GraphRequest.Companion.newPostRequest(null, publishUrl, publishParams, null);
                            // The install request is built on every run but sent only when no ping
                            // time is stored for this id, since the && skips executeAndWait
                            // otherwise. The time is saved only after a response with no error, so
                            // a failed attempt is tried again on a later run.
                            if (lastPing == 0L && publishRequest.executeAndWait().error == null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putLong(pingKey, System.currentTimeMillis());
                                editor.apply();
                                Logger.Companion.log(LoggingBehavior.APP_EVENTS, FacebookSdk.TAG,
                                        "MOBILE_APP_INSTALL has been logged");
                            }
                        } catch (Exception e1) {
                            // publishing the install is best effort
                        }
                    } catch (Throwable e1) {
                        CrashShieldHandler.handleThrowable(sdk, e1);
                    }
                }
                break;
            }

            case 10: {
                ArrayList callbacks = (ArrayList) target;
                GraphRequestBatch requests = (GraphRequestBatch) payload;
                // Per-request callbacks run before the batch callbacks, so batch listeners are
                // called only after every individual response has been delivered.
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    GraphRequest.Callback callback = (GraphRequest.Callback) pair.first;
                    Object response = pair.second;
                    callback.onCompleted((GraphResponse) response);
                }
                for (GraphRequestBatch.Callback batchCallback
                        : (ArrayList<GraphRequestBatch.Callback>) requests.callbacks) {
                    batchCallback.onBatchCompleted(requests);
                }
                break;
            }

            case 11: {
                GraphRequestBatch.Callback callback = (GraphRequestBatch.Callback) target;
                ((GraphRequestBatch.OnProgressCallback) callback).onBatchProgress();
                break;
            }

            case 12: {
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) target;
                AppEvent appEvent = (AppEvent) payload;
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        AppEventCollection collection = AppEventQueue.appEventCollection;
                        // Adds to the shared collection are serialized on the collection itself.
                        // When no state exists for this pair, the event is dropped. The count
                        // check below reads outside this lock.
                        synchronized (collection) {
                            SessionEventsState eventsState = collection.getSessionEventsState(accessTokenAppId);
                            if (eventsState != null) {
                                eventsState.addEvent(appEvent);
                            }
                        }
                        // Unless flushing is explicit only, an event count above the threshold
                        // flushes at once. Otherwise a single flush is scheduled 15 seconds out. A
                        // non-null scheduledFuture means one is already pending, so no second one
                        // is added.
                        if (AppEventsLoggerImpl.Companion.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY
                                && AppEventQueue.appEventCollection.getEventCount()
                                > AppEventQueue.NUM_LOG_EVENTS_TO_TRY_TO_FLUSH_AFTER) {
                            AppEventQueue.flushAndWait(FlushReason.EVENT_THRESHOLD);
                        } else if (AppEventQueue.scheduledFuture == null) {
                            AppEventQueue.scheduledFuture = AppEventQueue.singleThreadExecutor.schedule(
                                    AppEventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable e1) {
                        CrashShieldHandler.handleThrowable(AppEventQueue.class, e1);
                    }
                }
                break;
            }

            case 13: {
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) target;
                SessionEventsState appEvents = (SessionEventsState) payload;
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        // Persists this pair's pending events. A failure is reported to the crash
                        // shield and does not propagate.
                        AppEventStore.persistEvents(accessTokenAppId, appEvents);
                    } catch (Throwable e1) {
                        CrashShieldHandler.handleThrowable(AppEventQueue.class, e1);
                    }
                }
                break;
            }

            case 14: {
                String key = (String) target;
                String value = (String) payload;
                if (!CrashShieldHandler.isObjectCrashing(UserDataStore.class)) {
                    try {
                        // The store is initialized on first use before the write, which blocks
                        // this thread until it is ready. SharedPreferences.apply then writes to
                        // disk asynchronously.
                        if (!UserDataStore.initialized.get()) {
                            UserDataStore.INSTANCE.initAndWait();
                        }
                        SharedPreferences sharedPreferences = UserDataStore.sharedPreferences;
                        sharedPreferences.edit().putString(key, value).apply();
                    } catch (Throwable e1) {
                        CrashShieldHandler.handleThrowable(UserDataStore.class, e1);
                    }
                }
                break;
            }

            case 15: {
                View view = (View) target;
                ViewWatcher watcher = (ViewWatcher) payload;
                if (!CrashShieldHandler.isObjectCrashing(ViewWatcher.class)) {
                    try {
                        // Only EditText views are passed to the watcher; all other views are
                        // ignored.
                        if (view instanceof EditText) {
                            watcher.processView(view);
                        }
                    } catch (Throwable e1) {
                        CrashShieldHandler.handleThrowable(ViewWatcher.class, e1);
                    }
                }
                break;
            }

            case 16: {
                String eventName = (String) target;
                Bundle parameters = (Bundle) payload;
                if (!CrashShieldHandler.isObjectCrashing(CodelessEventLogger.class)) {
                    try {
                        // Each event is logged through a new logger built on the application
                        // context.
                        Context context = FacebookSdk.getApplicationContext();
                        new AppEventsLoggerImpl(context, null).logEvent(eventName, parameters);
                    } catch (Throwable e1) {
                        CrashShieldHandler.handleThrowable(CodelessEventLogger.class, e1);
                    }
                }
                break;
            }

            case 17: {
                ViewIndexer viewIndexer = (ViewIndexer) target;
                TimerTask indexingTask = (TimerTask) payload;
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) {
                    try {
                        try {
                            // Any previous timer is cancelled first, so only one indexing timer
                            // runs for this indexer at a time.
                            Timer currentTimer = viewIndexer.indexingTimer;
                            if (currentTimer != null) {
                                currentTimer.cancel();
                            }
                            viewIndexer.previousDigest = null;
                            Timer timer = new Timer();
                            // A TimerTask can be scheduled only once; passing one that was already
                            // scheduled or cancelled makes Timer throw IllegalStateException,
                            // which the catch below absorbs. The task runs at once, then every
                            // 1000 ms.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            viewIndexer.indexingTimer = timer;
                        } catch (Exception e2) {
                            // indexing is restarted on the next interaction
                        }
                    } catch (Throwable e2) {
                        CrashShieldHandler.handleThrowable(ViewIndexer.class, e2);
                    }
                }
                break;
            }

            case 18: {
                String applicationId = (String) target;
                AppEvent event = (AppEvent) payload;
                if (!CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager.class)) {
                    try {
                        // The single event is wrapped in a list for the batch send.
                        List events = ListHelpers.listOf(event);
                        // Nested shields: a failure inside the send is reported against
                        // RemoteServiceWrapper, and anything else against
                        // OnDeviceProcessingManager.
                        if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                            try {
                                RemoteServiceWrapper.INSTANCE.sendEvents(
                                        RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS, applicationId, events);
                            } catch (Throwable e1) {
                                CrashShieldHandler.handleThrowable(RemoteServiceWrapper.class, e1);
                            }
                        }
                    } catch (Throwable e1) {
                        CrashShieldHandler.handleThrowable(OnDeviceProcessingManager.class, e1);
                    }
                }
                break;
            }

            case 19: {
                LoginLogger loginLogger = (LoginLogger) target;
                Bundle bundle = (Bundle) payload;
                if (!CrashShieldHandler.isObjectCrashing(LoginLogger.class)) {
                    try {
                        // Logged implicitly under a fixed heartbeat event name, with the supplied
                        // bundle as parameters.
                        loginLogger.logger.logEventImplicitly("fb_mobile_login_heartbeat", bundle);
                    } catch (Throwable e1) {
                        CrashShieldHandler.handleThrowable(LoginLogger.class, e1);
                    }
                }
                break;
            }

            case 20: {
                CardRepository repository = (CardRepository) target;
                List orders = (List) payload;
                CurrentOrderDao orderDao = repository.database.currentOrderDao();
                if (orders != null) {
                    orderDao.deleteAll();
                }
                orderDao.insertAll(orders);
                break;
            }

            case 21: {
                CartRepo repository = (CartRepo) target;
                CartItem cartItem = (CartItem) payload;
                // The quantity is written first, then the item is read back and its stored
                // quantity passed to refreshQuantity. If the item no longer exists, null is
                // passed.
                repository.database.cartItemDao().updateQuantity(cartItem.getCartId(), cartItem.getQuantity());
                AppDatabase database = repository.database;
                CartItemDao cartItemDao = database.cartItemDao();
                Integer cartId = cartItem.getCartId();
                CartItem item = database.cartItemDao().getItem(cartItem.getCartId());
                cartItemDao.refreshQuantity(cartId, item != null ? item.getQuantity() : null);
                break;
            }

            case 22: {
                CartRepo repository = (CartRepo) target;
                ArrayList cartData = (ArrayList) payload;
                repository.database.cartDataDao().insertAll(cartData);
                break;
            }

            case 23: {
                CartRepo repository = (CartRepo) target;
                Integer cartId = (Integer) payload;
                repository.database.cartItemDao().deleteItem(cartId);
                break;
            }

            case 24: {
                RepositoryDeps repository = (RepositoryDeps) target;
                List data = (List) payload;
                CustomerAddressDao addressDao = repository.database.customerAddressDao();
                // An empty list skips the delete, and inserting nothing leaves the stored
                // addresses unchanged. A non-empty list replaces them all.
                if (!data.isEmpty()) {
                    addressDao.deleteAll();
                }
                addressDao.insertAll(data);
                break;
            }

            case 25: {
                DatabaseHolder holder = (DatabaseHolder) target;
                // The single product is wrapped in a one-element array for the bulk insert.
                SearchProduct[] products = {(SearchProduct) payload};
                holder.database.searchProductDao().insertAll(products);
                break;
            }

            case 26: {
                DatabaseHolder holder = (DatabaseHolder) target;
                Integer productId = (Integer) payload;
                holder.database.searchProductDao().deleteById(productId);
                break;
            }

            case 27: {
                Object[] args = (Object[]) target;
                OrderDetail orderDetail = (OrderDetail) payload;
                // args[0] must hold the location as JSON text. If it maps to no location, latitude
                // and longitude are both null when passed to createRiderItem.
                SocketLocation location = (SocketLocation) new JsonMapper().fromJson(SocketLocation.class,
                        args[0].toString());
                Double latitude = location != null ? location.getLat() : null;
                Double longitude = location != null ? location.getLong() : null;
                MarkerListOverlay riderMarkers = orderDetail.mMarkersRider;
                // Index 0 of the rider overlay is replaced in place, so its item list must already
                // hold at least one entry.
                riderMarkers.items.set(0, orderDetail.createRiderItem(latitude, longitude));
                OrderDetailBinding binding = orderDetail.binding;
                List<MapOverlay> overlays = binding.mapView.getOverlays();
                BaseMarkerOverlay markers = orderDetail.mMarkers;
                // The map's overlay list must already have two entries: index 0 for the base
                // markers and index 1 for the rider markers. List.set throws
                // IndexOutOfBoundsException otherwise.
                overlays.set(0, markers);
                List<MapOverlay> riderOverlays = orderDetail.binding.mapView.getOverlays();
                BaseMarkerOverlay riderOverlay = orderDetail.mMarkersRider;
                riderOverlays.set(1, riderOverlay);
                // A focused index of -1 leaves no rider marker focused before the redraw.
                orderDetail.mMarkersRider.focusedIndex = -1;
                // Redraws the map so the moved rider marker is shown.
                orderDetail.binding.mapView.invalidate();
                break;
            }

            case 28: {
                Object[] args = (Object[]) target;
                RiderMapFragment riderMapFragment = (RiderMapFragment) payload;
                // Same steps as the order-detail case, applied to the fragment's map, whose
                // binding field needs a cast to MapView.
                SocketLocation location = (SocketLocation) new JsonMapper().fromJson(SocketLocation.class,
                        args[0].toString());
                Double latitude = location != null ? location.getLat() : null;
                Double longitude = location != null ? location.getLong() : null;
                MarkerListOverlay riderMarkers = riderMapFragment.mMarkersRider;
                riderMarkers.items.set(0, riderMapFragment.createRiderItem(latitude, longitude));
                ViewBindingHolder binding = riderMapFragment.binding;
                List<MapOverlay> overlays = ((MapView) binding.mapView).getOverlays();
                BaseMarkerOverlay markers = riderMapFragment.mMarkers;
                overlays.set(0, markers);
                List<MapOverlay> riderOverlays = ((MapView) riderMapFragment.binding.mapView).getOverlays();
                BaseMarkerOverlay riderOverlay = riderMapFragment.mMarkersRider;
                riderOverlays.set(1, riderOverlay);
                riderMapFragment.mMarkersRider.focusedIndex = -1;
                ((MapView) riderMapFragment.binding.mapView).invalidate();
                break;
            }

            default: {
                RadialPickerLayout pickerLayout = (RadialPickerLayout) target;
                // Only the first flag is read, so the array needs at least one element.
                Boolean[] flags = (Boolean[]) payload;
                pickerLayout.y = true;
                com.wdullaer.materialdatetimepicker.time.g_2 selection =
                        pickerLayout.f = pickerLayout.b(pickerLayout.A, flags[0], false);
                pickerLayout.d(pickerLayout.f = pickerLayout.e(pickerLayout.getCurrentItemShowing(), selection), true,
                        pickerLayout.getCurrentItemShowing());
                RadialPickerLayout.a_2 listener = pickerLayout.h;
                com.wdullaer.materialdatetimepicker.time.g_2 current = pickerLayout.f;
                ((com.wdullaer.materialdatetimepicker.time.f_2) listener).s0(current);
                break;
            }
        }
    }
}
