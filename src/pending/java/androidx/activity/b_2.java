/*
 * Runs one of many small deferred actions as a Runnable. The int given at construction picks a
 * case of run, and the stored object is the target that case casts and acts on. The actions
 * include invalidating menus, recreating an activity, dispatching lifecycle events, recomputing
 * database-backed live data, resetting a table tracker, starting constraint-checked work,
 * crash-guarded event dispatch, scanning views, and small screen actions such as moving a cursor
 * or closing a prompt. A selector outside 0 to 27 falls to the last case, and a target of the
 * wrong type fails with a ClassCastException when run.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.j0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.f0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import bindings.ProfileBinding;
import callbacks.ResultRunnable;
import app.chat.ChatViewModel;
import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.ui.auth.signin.LoginFragment;
import com.galtenix.app.ui.auth.signup.RegistrationProfile;
import com.galtenix.app.ui.chat.room.RoomsFragment;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import compat.ActivityUtils;
import compat.CallbacksTokenRunnable;
import compat.RecreateHelper;
import compat.UnregisterRunnable;

import concurrent.PendingFuture;

import constants.WorkerConstants;

import constraints.ConstraintWatcher;
import constraints.ConstraintsTracker;

import kotlin.Unit;

import coroutines.CheckoutRepository;
import kotlinx.coroutines.CoroutineDispatcher;

import events.DispatchReason;
import events.EventDispatcher;

import executors.InlineExecutor;

import filters.ViewFilter;

import futures.BaseFuture;
import futures.SettableResultFuture;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import logging.WorkLogger;

import manager.CartViewModel;

import model.Spec;
import model.SpecDao;

import observers.ViewScanner;
import observers.ViewTracker;
import observers.ViewTreeHelper;

import prefs.PreferenceStore;

import app.repository.CartRepo;

import result.ActivityResult;

import runners.IndexedRunner;

import kotlin.jvm.internal.Intrinsics;

import safety.CrashGuard;

import screens.PromptFragment;

import tasks.PeriodicTask;

import timepicker.AmPmView;

import trackers.ConstraintTrackers;

import tracking.TableTracker;
import tracking.TrackerObserver;
import tracking.TrackerTask;
import tracking.TrackingLiveData;

import app.ui3.ViewUtils2;

import views.RootViewFinder;

public final class b_2 implements Runnable {

    /**
     * Selector for run's switch; it is fixed at construction, so one instance always performs the
     * same action.
     */
    public final int d;
    /**
     * Target of the selected case, cast to whatever type that case expects, so it must match the
     * selector.
     */
    public final Object e;

    /**
     * Pairs a selector with its target. No check is made here; a mismatched pair only fails inside
     * run.
     */
    public b_2(int d, Object e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final void run() {
        switch (d) {

            case 0: {
                ((ComponentActivity) e).invalidateOptionsMenu();
                break;
            }

            case 1: {
                // The target holds at most one pending runnable. It runs once and is then cleared,
                // so running this again does nothing until a new one is stored.
                ComponentActivity.e_2 pendingMenuInvalidateRunnable = (ComponentActivity.e_2) e;
                Runnable runnable = pendingMenuInvalidateRunnable.e;
                if (runnable != null) {
                    runnable.run();
                    pendingMenuInvalidateRunnable.e = null;
                }
                break;
            }

            case 2: {
                k_2.a((k_2) e);
                break;
            }

            case 3: {
                ((Toolbar) e).p();
                break;
            }

            case 4: {
                ((PreferenceStore) e).refresh();
                break;
            }

            /* Recreates the activity, through reflection where available, else through recreate() */
            case 5: {
                // A finishing activity is left alone, because recreating it would only restart a
                // screen that is going away.
                Activity activity = (Activity) e;
                int activityFlags = ActivityUtils.flags;
                if (activity.isFinishing()) return;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 the platform's recreate() is used directly; the reflective path
                // below is only tried on older releases.
                if (sdkInt >= 28) {
                    Class<?> reflectedClass = RecreateHelper.reflectedClass;
                    activity.recreate();
                } else {
                    Class<?> reflectedClass = RecreateHelper.reflectedClass;
                    // On API 26 and 27 the reflective path needs api26Method. On every release
                    // below 28 it also needs one of the two other reflected methods, or it falls
                    // through to plain recreate().
                    boolean legacy = sdkInt == 26 || sdkInt == 27;
                    Method method = RecreateHelper.api26Method;
                    if ((!legacy || method != null) && (RecreateHelper.primaryMethod != null || RecreateHelper.fallbackMethod != null)) {
                        try {
                            // The reflected token and receiver are read from the activity. If
                            // either is null, the code skips to the plain recreate() after the
                            // try.
                            Object token = RecreateHelper.tokenField.get(activity);
                            if (token != null) {
                                Object receiver = RecreateHelper.receiverField.get(activity);
                                if (receiver != null) {
                                    Application application = activity.getApplication();
                                    // The callbacks are registered before recreation starts, and
                                    // the token is posted with them so they can recognise this
                                    // activity's token when it comes back.
                                    RecreateHelper.RecreateCallbacks callbacks = new RecreateHelper.RecreateCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = RecreateHelper.handler;
                                    handler.post(new CallbacksTokenRunnable(callbacks, token));
                                    try {
                                        if (legacy) {
                                            // On API 26 and 27 the reflected method is invoked
                                            // with the token followed by a fixed argument list.
                                            method.invoke(receiver, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Unregistering is posted rather than done inline, and it
                                        // is in a finally block. The callbacks are removed even if
                                        // the invoke throws, and only after the handler's earlier
                                        // posts have run.
                                        handler.post(new UnregisterRunnable(application, callbacks));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    // Reached when a reflective precondition fails, a field is null or anything
                    // throws. If the reflected invoke throws, the activity is still recreated
                    // here.
                    activity.recreate();
                }
                return;
            }

            case 6: {
                ((androidx.emoji2.text.n_2.b_2) e).c();
                break;
            }

            case 7: {
                ArrayList transitioningViews = (ArrayList) e;
                Intrinsics.checkNotNullParameter(transitioningViews, "$transitioningViews");
                j0_2.b(4, transitioningViews);
                break;
            }

            case 8: {
                // Same recompute loop as case 15 below, without observer registration or exception
                // wrapping. The compareAndSet guards keep two runs from computing at once and
                // re-check for changes that arrived while a value was being computed.
                androidx.lifecycle.e_2 computableData = (androidx.lifecycle.e_2) e;
                Intrinsics.checkNotNullParameter(computableData, "this$0");
                while (computableData.d.compareAndSet(false, true)) {
                    ActivityResult value = null;
                    boolean computed = false;
                    try {
                        while (computableData.c.compareAndSet(true, false)) {
                            value = computableData.a();
                            computed = true;
                        }
                        if (computed) {
                            computableData.b.i(value);
                        }
                    } finally {
                        computableData.d.set(false);
                    }
                    if (!computed || !computableData.c.get()) {
                        break;
                    }
                }
                break;
            }

            case 9: {
                // Lifecycle events are dispatched in order. ON_PAUSE is sent when e is zero, and
                // ON_STOP is sent only once d is zero and f has already been set by that pause
                // step.
                f0_2 storesRefreshCoroutine = (f0_2) e;
                f0_2 instance = f0_2.l;
                Intrinsics.checkNotNullParameter(storesRefreshCoroutine, "this$0");
                if (storesRefreshCoroutine.e == 0) {
                    storesRefreshCoroutine.f = true;
                    storesRefreshCoroutine.i.f(Lifecycle.Event.ON_PAUSE);
                }
                if (storesRefreshCoroutine.d == 0 && storesRefreshCoroutine.f) {
                    storesRefreshCoroutine.i.f(Lifecycle.Event.ON_STOP);
                    storesRefreshCoroutine.g = true;
                }
                break;
            }

            case 10:
                androidx.profileinstaller.c_2.b((Context) e, new IndexedRunner(3), androidx.profileinstaller.c_2.a, false);
                break;

            case 11: {
                g_2.k(e);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            }

            case 12: {
                TableTracker tracker = (TableTracker) e;
                // The tracker's lock is taken first and the table-state monitor second. Every flag
                // is cleared and pendingSync is set, so the next sync treats all tables as needing
                // a fresh start.
                synchronized (tracker.lock) {
                    tracker.initialized = false;
                    TableTracker.TableStates states = tracker.tableStates;
                    synchronized (states) {
                        boolean[] flags = states.flags;
                        Arrays.fill(flags, false);
                        states.pendingSync = true;
                        Unit unit = Unit.INSTANCE;
                    }
                }
                break;
            }

            case 13: {
                androidx.databinding.a_2 databindingExecutor = (androidx.databinding.a_2) e;
                Intrinsics.checkNotNullParameter(databindingExecutor, "this$0");
                databindingExecutor.getClass();
                Intrinsics.throwUninitializedPropertyAccessException("observer");
                throw null;
            }

            case 14: {
                Intrinsics.checkNotNullParameter((TrackerTask) e, "this$0");
                throw null;
            }

            case 15: {
                // Reads data from the database and keeps it current.
                TrackingLiveData liveData = (TrackingLiveData) e;
                int counter = TrackingLiveData.counter;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                // Only the first run registers the observer with the table tracker; the
                // compareAndSet makes any later run skip this block.
                if (liveData.observerRegistered.compareAndSet(false, true)) {
                    TableTracker tracker = liveData.database.tracker;
                    TrackerObserver observer = liveData.observer;
                    tracker.getClass();
                    Intrinsics.checkNotNullParameter(observer, "observer");
                    tracker.addObserver(new TableTracker.WrappedObserver(tracker, observer));
                }
                // Each pass of the outer loop claims the computing flag, so only one run computes
                // at a time. A run that loses the race returns at once.
                while (liveData.computing.compareAndSet(false, true)) {
                    boolean computedData = false;
                    Object value = null;
                    try {
                        // Every pending invalidation is drained here. If three invalidations
                        // arrive, the compute function may run up to three times, but only the
                        // last value is published.
                        while (liveData.invalid.compareAndSet(true, false)) {
                            try {
                                value = liveData.computeFunction.call();
                                computedData = true;
                            } catch (Exception exc) {
                                // Any checked exception from the compute function ends the run as
                                // an unchecked one. The finally below still clears the computing
                                // flag so later runs can proceed.
                                throw new RuntimeException("Exception while computing database live data.", exc);
                            }
                        }
                        if (computedData) {
                            liveData.i(value);
                        }
                    } finally {
                        liveData.computing.set(false);
                    }
                    // The outer loop repeats only when a value was computed and a new invalidation
                    // arrived before the flag was released. Without this re-check, that change
                    // would be left unpublished until some other trigger.
                    if (!computedData || !liveData.invalid.get()) {
                        break;
                    }
                }
                break;
            }

            case 16: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) e;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // A cancelled result future means no one will read the result, so no delegate is
                // created.
                if (constraintTrackingWorker.g.value instanceof BaseFuture.Cancelled) {
                    return;
                }
                String string = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                Intrinsics.checkNotNullExpressionValue(WorkLogger.get(), "get()");
                SettableResultFuture<androidx.work.c_2.a_2> resultFuture = constraintTrackingWorker.g;
                androidx.work.c_2.a_2 result;
                // A missing or empty delegate class name, a factory that returns null, or no
                // stored spec for this worker's id each end with result a_3 being set at the
                // bottom.
                if (string == null || string.length() == 0) {
                    int tag = WorkerConstants.logTag;
                    Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
                    result = new androidx.work.c_2.a_2.a_3();
                } else {
                    constraintTrackingWorker.h = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), string, constraintTrackingWorker.d);
                    if (constraintTrackingWorker.h == null) {
                        int tag = WorkerConstants.logTag;
                        Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
                        result = new androidx.work.c_2.a_2.a_3();
                    } else {
                        CartViewModel workManagerImpl = CartViewModel.getInstance(constraintTrackingWorker.getApplicationContext());
                        Intrinsics.checkNotNullExpressionValue(workManagerImpl, "getInstance(applicationContext)");
                        SpecDao specDao = workManagerImpl.database.specDao();
                        String uuid = constraintTrackingWorker.getId().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                        Spec spec = specDao.getSpec(uuid);
                        if (spec != null) {
                            ConstraintTrackers trackers = workManagerImpl.trackers;
                            Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                            ConstraintsTracker workConstraintsTrackerImpl = new ConstraintsTracker(trackers);
                            CoroutineDispatcher taskExecutor = workManagerImpl.workTaskExecutor.getTaskCoroutineDispatcher();
                            Intrinsics.checkNotNullExpressionValue(taskExecutor, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                            // Constraint watching starts on the task dispatcher before the first
                            // check. The listener added next receives the watch job and runs on
                            // the inline executor when the result future completes.
                            CheckoutRepository job = ConstraintWatcher.watch(workConstraintsTrackerImpl, spec, taskExecutor, constraintTrackingWorker);
                            constraintTrackingWorker.g.addListener(new l_2(11, job), new InlineExecutor(0));
                            // When the constraints hold now, the delegate starts and its own
                            // future completes this one through ResultRunnable on the background
                            // executor. The method returns without setting a result here.
                            if (workConstraintsTrackerImpl.isSatisfied(spec)) {
                                int tag = WorkerConstants.logTag;
                                try {
                                    androidx.work.c_2 delegate = constraintTrackingWorker.h;
                                    Intrinsics.checkNotNull(delegate);
                                    PendingFuture<androidx.work.c_2.a_2> startFuture = delegate.startWork();
                                    Intrinsics.checkNotNullExpressionValue(startFuture, "delegate!!.startWork()");
                                    startFuture.addListener(new ResultRunnable(constraintTrackingWorker, 7, startFuture), constraintTrackingWorker.getBackgroundExecutor());
                                    return;
                                } catch (Throwable throwable) {
                                    int tag2 = WorkerConstants.logTag;
                                    // If startWork throws, the result depends on flag f, read
                                    // under lock e: b_2 when it is set, a_3 otherwise.
                                    synchronized (constraintTrackingWorker.e) {
                                        if (constraintTrackingWorker.f) {
                                            SettableResultFuture<androidx.work.c_2.a_2> future = constraintTrackingWorker.g;
                                            Intrinsics.checkNotNullExpressionValue(future, "future");
                                            future.set(new androidx.work.c_2.a_2.b_2());
                                        } else {
                                            SettableResultFuture<androidx.work.c_2.a_2> future2 = constraintTrackingWorker.g;
                                            Intrinsics.checkNotNullExpressionValue(future2, "future");
                                            future2.set(new androidx.work.c_2.a_2.a_3());
                                        }
                                        return;
                                    }
                                }
                            } else {
                                int tag = WorkerConstants.logTag;
                                Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
                                // Constraints that do not hold at start give result b_2.
                                result = new androidx.work.c_2.a_2.b_2();
                            }
                        } else {
                            Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
                            int tag = WorkerConstants.logTag;
                            result = new androidx.work.c_2.a_2.a_3();
                        }
                    }
                }
                // Single exit for every branch that did not return early; the future is set
                // exactly once.
                resultFuture.set(result);
                return;
            }

            case 17: {
                DispatchReason reason = (DispatchReason) e;
                String logTag = EventDispatcher.logTag;
                // Dispatch is skipped entirely once the guard marks this class as crashing. Any
                // throwable from a dispatch is reported, which can mark the class, rather than
                // thrown to the caller.
                if (!CrashGuard.isCrashing(EventDispatcher.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reason, "$reason");
                        EventDispatcher.dispatch(reason);
                    } catch (Throwable throwable) {
                        CrashGuard.report(EventDispatcher.class, throwable);
                    }
                }
                break;
            }

            case 18: {
                PeriodicTask reloadAdRunnable = (PeriodicTask) e;
                // Same guard as case 17: the task runs only while the guard has not marked its
                // class, and failures are reported instead of propagated.
                if (!CrashGuard.isCrashing(PeriodicTask.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(reloadAdRunnable, "this$0");
                        reloadAdRunnable.execute();
                    } catch (Throwable throwable) {
                        CrashGuard.report(PeriodicTask.class, throwable);
                    }
                }
                break;
            }

            /* Exceptions while scanning are ignored; other throwables go to the crash guard */
            case 19: {
                ViewScanner eventBindingManager = (ViewScanner) e;
                HashMap instances = ViewScanner.instances;
                if (!CrashGuard.isCrashing(ViewScanner.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(eventBindingManager, "this$0");
                        try {
                            int version = RootViewFinder.version;
                            Reference activityRef = eventBindingManager.activityRef;
                            // The reference is read twice and may yield null either time. The scan
                            // runs only when both the root view and the activity are present.
                            View rootView = RootViewFinder.getRootView((Activity) activityRef.get());
                            Activity activity = (Activity) activityRef.get();
                            if (rootView != null && activity != null) {
                                // Each view below the root is visited; the filter drops some
                                // before their text is read.
                                for (View viewToCheck : (ArrayList<View>) ViewTreeHelper.collectViews(rootView)) {
                                    if (ViewFilter.shouldSkip(viewToCheck)) {
                                        continue;
                                    }
                                    String componentId = ViewTreeHelper.getViewText(viewToCheck);
                                    // Only text of 1 to 300 characters is tracked. An empty label
                                    // is skipped, a 300-character one is tracked, and a
                                    // 301-character one is skipped.
                                    if (componentId.length() > 0 && componentId.length() <= 300) {
                                        HashSet set = ViewTracker.trackedIds;
                                        String localClassName = activity.getLocalClassName();
                                        Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                        ViewTracker.Registry.track(viewToCheck, rootView, localClassName);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    } catch (Throwable throwable) {
                        CrashGuard.report(ViewScanner.class, throwable);
                    }
                }
                break;
            }

            case 20: {
                PromptFragment fragment = (PromptFragment) e;
                int requestCode = PromptFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Closes the prompt fragment given as target.
                fragment.close();
                break;
            }

            case 21: {
                com.onesignal.core.internal.application.impl.a_2.a((com.onesignal.common.threading.b_2) e);
                break;
            }

            case 22: {
                com.onesignal.core.internal.purchases.impl.b_2.a((com.onesignal.core.internal.purchases.impl.b_2) e);
                break;
            }

            case 23: {
                CartRepo cartRepo = (CartRepo) e;
                // Clears the cart table through the cart repository's DAO on whichever thread runs
                // this.
                cartRepo.db.dao().clear();
                break;
            }

            case 24: {
                Profile profile = (Profile) e;
                int requestCode = Profile.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(profile, "this$0");
                ProfileBinding binding = profile.binding;
                // The lateinit binding is checked before each use; reading it before the screen
                // sets it throws an uninitialized-property exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.scrollView.e(130);
                ProfileBinding binding2 = profile.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.button.h(null, true);
                break;
            }

            case 25: {
                LoginFragment loginFragment = (LoginFragment) e;
                int requestCode = LoginFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                EditText editText = loginFragment.etPassword;

                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                    throw null;
                }

                // Puts the cursor at the end of the password text. For a six-character password
                // the selection becomes 6.
                editText.setSelection(ViewUtils2.getTextString(editText).length());
                break;
            }

            case 26: {
                RegistrationProfile registrationProfile = (RegistrationProfile) e;
                int requestCode = RegistrationProfile.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registrationProfile, "this$0");
                View view = registrationProfile.etPassword;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                    throw null;
                }
                // The follow-up action is posted to the password field, so it runs on that view's
                // thread after work already queued there.
                view.post(new l_2(23, registrationProfile));
                break;
            }

            case 27: {
                RoomsFragment roomsFragment = (RoomsFragment) e;
                int requestCode = RoomsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(roomsFragment, "this$0");
                ((ChatViewModel) roomsFragment.viewModel.getValue()).event.l(new Object());
                break;
            }

            case 28:
            // Selector 28 and every selector with no case of its own land here, so the target must
            // be a RadialPickerLayout.
            default: {
                RadialPickerLayout radialPickerLayout = (RadialPickerLayout) e;
                int amOrPmPressed = radialPickerLayout.x;
                AmPmView radialPickerPaddingLayout = radialPickerLayout.n;
                // The picker's current x value is copied to the AM/PM view, and invalidate makes
                // that view redraw with it.
                radialPickerPaddingLayout.setAmOrPmPressed(amOrPmPressed);
                radialPickerPaddingLayout.invalidate();
                break;
            }

        }

    }
}
