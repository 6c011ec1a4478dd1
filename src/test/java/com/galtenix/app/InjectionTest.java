/*
 * Boots Main under Robolectric with the StandIn server set up, then drains the main looper so the
 * navigation host's first screen is in place. It takes the primary fragment of the host's child
 * manager as Stores and checks that it received a view-model factory. It also checks that
 * getStoresViewModel returns one object across calls, and that Main has its own factory.
 */
package com.galtenix.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.stores.Stores;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.viewmodel.FilterViewModel;

/** The injection graph: a screen opened inside Main gets its view-model factory from the app component. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
    @Test
    public void theStoresScreenInsideMainGetsItsFactoryAndViewModel() {
        StandIn.server();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Stores stores = (Stores) screen;
        assertNotNull(stores.viewModelFactory);
        FilterViewModel viewModel = stores.getStoresViewModel();
        // Two calls returning the same reference shows the view model is not rebuilt on each call.
        assertSame(viewModel, stores.getStoresViewModel());
        assertNotNull(main.viewModelFactory);
    }
}
