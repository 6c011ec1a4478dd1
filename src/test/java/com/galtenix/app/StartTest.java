/*
 * Checks the launch flow across two launches in one test. Splash first routes to Introduction,
 * whose skip button stores the first-launch flag as false in SessionManager's preferences and
 * opens Main. The second Splash then routes straight to Main. launchAfterSplash drives a fresh
 * Splash and returns the intent it started, while shadowIdle runs only tasks already due on the
 * main looper without moving the clock.
 */
package com.galtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.galtenix.app.ui.activity.Introduction;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import session.SessionManager;

/** The program's start: Splash, the introduction on a first launch, Main afterwards. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent launchAfterSplash() {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // Advances the clock 900 ms so Splash's timed work can run, then waits until it is
        // finishing before reading the intent it started.
        ShadowLooper.idleMainLooper(900, java.util.concurrent.TimeUnit.MILLISECONDS);
        StandIn.await(() -> splash.get().isFinishing());
        return Shadows.shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheIntroductionAndSkipOpensMainOnThePickupTab() {
        StandIn.server();
        Intent next = launchAfterSplash();
        assertEquals(Introduction.class.getName(), next.getComponent().getClassName());

        ActivityController<Introduction> intro = Robolectric.buildActivity(Introduction.class, next).setup();
        StandIn.await(() -> intro.get().findViewById(R.id.btn_skip) != null);
        // Turning the device rebuilds the introduction and restores its pages.
        ((ViewPager2) intro.get().findViewById(R.id.vp_intro)).setCurrentItem(3, false);
        shadowIdle();
        // Recreating while on page 3 and then going back to page 0 checks that skip still works on
        // a restored pager.
        intro.recreate();
        shadowIdle();
        ((ViewPager2) intro.get().findViewById(R.id.vp_intro)).setCurrentItem(0, false);
        shadowIdle();
        View skip = intro.get().findViewById(R.id.btn_skip);
        skip.performClick();
        shadowIdle();
        Intent main = Shadows.shadowOf(intro.get()).getNextStartedActivity();
        assertEquals(Main.class.getName(), main.getComponent().getClassName());
        // With default true a missing key reads as a first launch, so only an explicitly stored
        // false passes.
        assertFalse(SessionManager.preferences.getBoolean(SessionManager.firstLaunchKey, true));

        Main activity = Robolectric.buildActivity(Main.class, main).setup().get();
        shadowIdle();
        assertEquals(R.id.nav_pick_up, activity.getNavController().getCurrentDestination().getId());
        assertEquals(Typeface.BOLD, activity.pickupNavLabel.getTypeface().getStyle());
        Typeface orders = activity.ordersNavLabel.getTypeface();
        // A label with no typeface set counts as normal.
        assertEquals(Typeface.NORMAL, orders == null ? Typeface.NORMAL : orders.getStyle());

        // Preferences persist within the test, so this second Splash sees the flag stored by skip.
        Intent second = launchAfterSplash();
        assertEquals(Main.class.getName(), second.getComponent().getClassName());
    }

    private static void shadowIdle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
