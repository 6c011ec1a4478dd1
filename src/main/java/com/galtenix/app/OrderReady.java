/*
 * Application subclass whose onCreate stores itself as the process-wide context, builds the
 * dependency component and a dispatching injector keyed by class, registers activity lifecycle
 * callbacks, sets the default night mode, and starts OnCreateCoroutine to add the notification
 * click listener. a() and ContextHolder.getContext throw until onCreate has assigned their fields,
 * so both depend on onCreate having run first.
 */
package com.galtenix.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.galtenix.app.push.MessageReceiver;
import com.galtenix.app.ui.activity.Introduction;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.activity.Splash;

import app.di.AppComponent;
import app.di.InjectingActivityCallbacks;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import app.loading.ActivityLifecycleObserver;
import app.loading.LifecycleDelegate;

import app.util.callback.b_2;
import app.util.callback.c_2;

import com.galtenix.app.module.AppModule;
import com.galtenix.app.module.DatabaseModule;

import notification.NotificationClickListener;

import pi.j_2;
import pi.k_2;

import yi.e0_2;
import yi.s0_2;

public final class OrderReady extends Application implements c_2, LifecycleDelegate {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Null until onCreate; a() throws if it is read before then.
     */
    public b_2<Object> dispatchingAndroidInjector;

    @Override
    public final b_2 a() {
        b_2 injector = this.dispatchingAndroidInjector;
        // There is no null return: k_2.n is called with the field name and then throw null raises
        // a NullPointerException.
        if (injector == null) {
            k_2.n("dispatchingAndroidInjector");
            throw null;
        } else
            return injector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so ContextHolder.getContext, which onTrimMemory also uses, works for the rest
        // of onCreate and afterwards.
        appContext = this;
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleObserver(this));
        AppComponent component = new AppComponent(new AppModule(), new DatabaseModule(), this);
        Map injectors = j_2.Y(5);
        injectors.put(Splash.class, component.splashBuilder);
        injectors.put(Main.class, component.mainBuilder);
        injectors.put(Introduction.class, component.introductionBuilder);
        injectors.put(MessageReceiver.class, component.messageReceiverBuilder);
        injectors.put(NotificationClickListener.class, component.sessionBuilder);
        // The map handed to the injector is an unmodifiable view, so any write through it throws
        // UnsupportedOperationException.
        Map classKeyedInjectors = injectors.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectors);
        // No string-keyed injectors exist; the dispatcher gets an empty map for that role.
        Map stringKeyedInjectors = Collections.emptyMap();
        this.dispatchingAndroidInjector = new b_2(classKeyedInjectors, stringKeyedInjectors);
        // Registered only after dispatchingAndroidInjector is assigned, so from here on a()
        // returns it instead of throwing.
        this.registerActivityLifecycleCallbacks(new InjectingActivityCallbacks());
        // Switch the default mode to 1 and re-apply it to every live delegate.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
        ((dc.a_2) dc.c_2.a_5.getValue()).initWithContext(this, "YOUR_APP_ID");
        // The coroutine is given arity 2 and no completion; its invokeSuspend is where the
        // notification click listener is added.
        ck.a_2.h0(e0_2.a(s0_2.c), null, new OnCreateCoroutine(2, null), 3);
    }

    @Override
    public void onTrimMemory(int level) {
        com.bumptech.glide.Glide.get(ContextHolder.getContext()).trimMemory(level);
        super.onTrimMemory(level);
    }

    /**
     * Empty, like resume, so these LifecycleDelegate calls have no effect in this class.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /** The companion through which callers read the application context. */
    public static final Companion Companion = new Companion();

    /**
     * getAppContext hands on to ContextHolder.getContext, so it throws too when appContext has
     * not been set.
     */
    public static final class Companion {
        public final Context getAppContext() {
            return ContextHolder.getContext();
        }
    }

    public static final class ContextHolder {
        /**
         * Reads the static appContext on each call; if it is null, k_2.n("context") runs and throw
         * null raises a NullPointerException.
         */
        public static Context getContext() {
            Context context = appContext;
            if (context == null) {
                k_2.n("context");
                throw null;
            } else
                return context;
        }
    }
}
