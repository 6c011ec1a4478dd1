/*
 * Runs one of many small deferred jobs, chosen by a task number, each using the two objects
 * captured when it was built. run() switches on taskType and casts target and payload to the types
 * that branch expects, so the caller must pair the right objects with the number or run() fails
 * with a ClassCastException. The branches hand results to font, fragment, Room, WorkManager and
 * Facebook SDK callbacks, write rows through Room DAOs, redraw a single rider marker on an
 * osmdroid map, and refresh a time picker. No state is kept between runs except what callers share
 * through the objects they pass in, such as the timer holder array.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.galtenix.app.ui.orders.OrderDetail;
import com.galtenix.app.ui.orders.rider.RiderMapFragment;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.search.SearchProduct;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import app.dao.CartItemDao;
import app.dao.CurrentOrderDao;
import app.dao.CustomerAddressDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.osmdroid.views.MapView;

import app.repository.CartRepo;
import app.repository.DatabaseHolder;
import app.repository.RepositoryDeps;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.room.InvalidationTracker;
import androidx.work.WorkManager;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.galtenix.app.vo.order.RiderCoordinate;
import com.google.gson.Gson;
import java.util.Collection;
import java.util.UUID;
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import app.repository.ServiceHolder;
import viewbinding.OtherApiCall;

/**
 * Runnable holding two captured values; the task number picks the work done with them in {@link #run()}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Picks the branch in run(); values 0 to 2 and 4 to 28 have their own case, and any other
     * value, 3 included, runs the default time-picker branch.
     */
    public final int taskType;
    /**
     * First captured object; its expected type depends on taskType and is checked only by the cast
     * inside run().
     */
    public final Object target;
    /**
     * Second captured object, cast per branch like target; several branches expect an Object[]
     * here that packs two or three values in a fixed order.
     */
    public final Object payload;

    /**
     * The argument order (target, taskType, payload) differs from the field order; nothing is
     * checked here, so a mismatched pairing shows up only when run() executes.
     */
    public DispatchRunnable(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {

        // Every branch ends in break, so exactly one branch runs per call.
        switch (taskType) {

            // The font reaches the callback on whatever thread runs this runnable.
            case 0:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) payload);
                break;

            case 1: {
                // The transition's end: the fragment library's own completion of its effect.
                Runnable completeEffect = (Runnable) target;
                Object operation = payload;
                completeEffect.run();
                // Level 2 is Log.VERBOSE; the toString result is discarded, so operation's
                // toString is called only when verbose logging is on for that tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    operation.toString();
                }
                break;
            }

            case 2: {
                Collection<?>[] operations = (Collection<?>[]) target;
                // The same payload object is removed from each collection in turn; a collection
                // that does not hold it is left unchanged.
                for (Collection<?> collection : operations) {
                    collection.remove(payload);
                }
                break;
            }

            case 4: {
                InvalidationTracker tracker = (InvalidationTracker) target;
                String[] tables = (String[]) payload;
                // Another instance changed these tables: their observers here are told.
                tracker.notifyObserversByTableNames(tables);
                break;
            }

            case 5: {
                Runnable command = (Runnable) target;
                Runnable scheduleNext = (Runnable) payload;
                // The finally block starts the next queued task even when command throws; the
                // exception then still propagates out of run() after scheduleNext has run.
                try {
                    command.run();
                } finally {
                    scheduleNext.run();
                }
                break;
            }

            case 6: {
                // The work ran out of time: it is stopped.
                ((WorkManager) target).cancelWorkById((UUID) payload);
                break;
            }

            case 7: {
                // Each listener is told the constraint's current state.
                for (Consumer<Object> listener : (List<Consumer<Object>>) target) {
                    listener.accept(payload);
                }
                break;
            }

            case 8: {
                // Neither target nor payload is read in this branch.
                AccessToken.refreshCurrentAccessTokenAsync();
                break;
            }

            case 9: {
                Context applicationContext = (Context) target;
                String applicationId = (String) payload;
                // Publishes the install once per application id (the SDK keeps the ping record).
                FacebookSdk.publishInstallAsync(applicationContext, applicationId);
                break;
            }

            case 10: {
                // Each element is a Pair of a per-request callback and the response handed to it.
                ArrayList callbacks = (ArrayList) target;
                GraphRequestBatch requests = (GraphRequestBatch) payload;
                // All per-request callbacks fire before any batch callback, so batch callbacks see
                // a batch whose requests have already been handled.
                for (Pair pair : (ArrayList<Pair>) callbacks) {
                    GraphRequest.Callback callback = (GraphRequest.Callback) pair.first;
                    Object response = pair.second;
                    callback.onCompleted((GraphResponse) response);
                }
                for (GraphRequestBatch.Callback batchCallback
                        : requests.getCallbacks()) {
                    batchCallback.onBatchCompleted(requests);
                }
                break;
            }

            case 11: {
                GraphRequestBatch.Callback callback = (GraphRequestBatch.Callback) target;
                Object[] progress = (Object[]) payload;
                ((GraphRequestBatch.OnProgressCallback) callback).onBatchProgress((GraphRequestBatch) progress[0], (Long) progress[1], (Long) progress[2]);
                break;
            }

            case 12: {
                // An app event for the queue: the logger adds it and flushes as its flush behaviour says.
                AppEventsLogger logger = (AppEventsLogger) target;
                // event[0] is the event name and event[1] its parameter Bundle.
                Object[] event = (Object[]) payload;
                logger.logEvent((String) event[0], (Bundle) event[1]);
                break;
            }

            case 13: {
                // Persists the logger's pending events.
                ((AppEventsLogger) target).flush();
                break;
            }

            case 14: {
                String key = (String) target;
                String value = (String) payload;
                // One field of the user data sent with app events.
                AppEventsLogger.setUserData("em".equals(key) ? value : null, "fn".equals(key) ? value : null,
                        "ln".equals(key) ? value : null, "ph".equals(key) ? value : null, "db".equals(key) ? value : null,
                        "ge".equals(key) ? value : null, "ct".equals(key) ? value : null, "st".equals(key) ? value : null,
                        "zp".equals(key) ? value : null, "country".equals(key) ? value : null);
                break;
            }

            case 15: {
                View view = (View) target;
                // Only EditText views are passed on; all other views are ignored.
                if (view instanceof EditText) {
                    ((Consumer<View>) payload).accept(view);
                }
                break;
            }

            case 16: {
                String eventName = (String) target;
                Bundle parameters = (Bundle) payload;
                // A new logger is built on each run from the SDK's application context, with no
                // application id given.
                AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(eventName, parameters);
                break;
            }

            case 17: {
                // The one-element array is a mutable holder shared with the caller, so a later run
                // of this branch finds and cancels the timer created here.
                Timer[] timer = (Timer[]) target;
                TimerTask indexingTask = (TimerTask) payload;
                // Any previous timer is cancelled first, so only one indexing timer runs at a time;
                // the task runs at once, then every 1000 ms.
                if (timer[0] != null) {
                    timer[0].cancel();
                }
                timer[0] = new Timer();
                // A TimerTask can be scheduled only once, so each run needs a fresh task object;
                // passing one that was already scheduled makes scheduleAtFixedRate throw
                // IllegalStateException.
                timer[0].scheduleAtFixedRate(indexingTask, 0L, 1000L);
                break;
            }

            case 18: {
                String applicationId = (String) target;
                Object[] event = (Object[]) payload;
                // The event goes out through the application's logger.
                AppEventsLogger.newLogger(FacebookSdk.getApplicationContext(), applicationId).logEvent((String) event[0], (Bundle) event[1]);
                break;
            }

            case 19: {
                Bundle bundle = (Bundle) payload;
                // Logged under a fixed heartbeat event name, with the supplied bundle as parameters.
                ((AppEventsLogger) target).logEvent("fb_mobile_login_heartbeat", bundle);
                break;
            }

            case 20: {
                ServiceHolder repository = (ServiceHolder) target;
                List orders = (List) payload;
                CurrentOrderDao orderDao = repository.database.currentOrderDao();
                // A null list leaves the table as it is; any non-null list, even an empty one,
                // first clears every row, so an empty list leaves the table empty.
                if (orders != null) {
                    orderDao.deleteAll();
                    orderDao.insertAll(orders);
                }
                break;
            }

            case 21: {
                CartRepo repository = (CartRepo) target;
                CartItem cartItem = (CartItem) payload;
                // The line's quantity is written.
                CartItemDao cartItemDao = repository.db.cartItemDao();
                // Only the cart id and quantity are read from the item.
                cartItemDao.updateQuantity(cartItem.getCartId(), cartItem.getQuantity());
                break;
            }

            case 22: {
                CartRepo repository = (CartRepo) target;
                ArrayList cartData = (ArrayList) payload;
                // The whole list is written in one insertAll call.
                repository.db.cartDataDao().insertAll(cartData);
                break;
            }

            case 23: {
                CartRepo repository = (CartRepo) target;
                Integer cartId = (Integer) payload;
                // The row matching the cart id in payload is deleted.
                repository.db.cartItemDao().deleteById(cartId);
                break;
            }

            case 24: {
                RepositoryDeps repository = (RepositoryDeps) target;
                List data = (List) payload;
                CustomerAddressDao addressDao = repository.database.customerAddressDao();
                // Unlike case 20, an empty list keeps the stored addresses and inserts nothing,
                // while a non-empty list replaces them all; a null list throws a
                // NullPointerException here.
                if (!data.isEmpty()) {
                    addressDao.deleteAll();
                }
                addressDao.insertAll(data);
                break;
            }

            case 25: {
                DatabaseHolder holder = (DatabaseHolder) target;
                // The single product is wrapped in a one-element array for insertAll.
                SearchProduct[] products = {(SearchProduct) payload};
                holder.database.searchProductDao().insertAll(products);
                break;
            }

            case 26: {
                DatabaseHolder holder = (DatabaseHolder) target;
                Integer productId = (Integer) payload;
                // The product whose id is in payload is deleted.
                holder.database.searchProductDao().deleteById(productId);
                break;
            }

            case 27: {
                Object[] args = (Object[]) target;
                OrderDetail orderDetail = (OrderDetail) payload;
                // args[0] holds the rider's position as JSON (riderLatitude, riderLongitude); a
                // missing one puts the marker at 0.0.
                RiderCoordinate location = new Gson().fromJson(args[0].toString(), RiderCoordinate.class);
                // Gson returns null for an empty JSON string; the null checks then pass null
                // latitude and longitude on to createRiderMarker rather than failing here.
                Double latitude = location != null ? location.getRiderLatitude() : null;
                Double longitude = location != null ? location.getRiderLongitude() : null;
                // The rider overlay keeps a single marker: the old one is replaced by the new.
                RadiusMarkerClusterer riderMarkers = orderDetail.mMarkersRider;
                // Clearing before adding keeps the cluster at exactly one rider item.
                riderMarkers.getItems().clear();
                riderMarkers.add(orderDetail.createRiderMarker(latitude, longitude));
                // The map is invalidated so it redraws with the new marker.
                orderDetail.binding.mapView.invalidate();
                break;
            }

            case 28: {
                Object[] args = (Object[]) target;
                RiderMapFragment riderMapFragment = (RiderMapFragment) payload;
                // An update that arrives while the map's view is gone (another screen above it) is dropped.
                if (riderMapFragment.getView() == null) break;
                // Same steps as the order-detail case, applied to the rider map screen.
                RiderCoordinate location = new Gson().fromJson(args[0].toString(), RiderCoordinate.class);
                Double latitude = location != null ? location.getRiderLatitude() : null;
                Double longitude = location != null ? location.getRiderLongitude() : null;
                RadiusMarkerClusterer riderMarkers = riderMapFragment.riderMarkers;
                riderMarkers.getItems().clear();
                riderMarkers.add(riderMapFragment.createRiderMarker(latitude, longitude));
                OtherApiCall binding = riderMapFragment.binding;
                ((MapView) binding.mapView).invalidate();
                break;
            }

            default: {
                RadialPickerLayout pickerLayout = (RadialPickerLayout) target;
                Boolean[] flags = (Boolean[]) payload;
                // The picker selects the time it shows again, with input enabled.
                pickerLayout.trySettingInputEnabled(flags[0]);
                // The picker's current time and current item are read from the picker and applied
                // back to it.
                pickerLayout.setTime(pickerLayout.getTime());
                pickerLayout.setCurrentItemShowing(pickerLayout.getCurrentItemShowing(), true);
                break;
            }
        }
    }
}
