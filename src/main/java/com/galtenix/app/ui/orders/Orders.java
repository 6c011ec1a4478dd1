/*
 * Fragment that shows order tabs in a ViewPager2 linked to a TabLayout and sends users who are not
 * logged in to sign-in. The constructor passes OrderViewModel's class and a chain of producers to
 * r0_2.a: the fragment as store owner, its store, its default extras and a factory read from
 * viewModelFactory. It also builds a delegate that yields the host only when it is a Main. D
 * reconnects Main's socket, clears the toolbar icon, checks login, installs a back handler and
 * observes orders_position. S finds the views and joins pager and tabs.
 */
package com.galtenix.app.ui.orders;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.f_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import java.util.ArrayList;

import com.galtenix.app.ui.orders.OrdersTabTitles;

import app.navigation.action.BaseFragment;

import kotlin.jvm.functions.Function0;

import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pi.Reflection;

import app.order.OrderTabsAdapter;
import app.order.OrderViewModel;

import io.socket.client.Socket;

import app.di.ExtrasDialogContract;

import session.SessionManager;


public final class Orders extends BaseFragment implements ExtrasDialogContract {

    public static final int DEFAULT_TAB = 0;

    public TabLayout tabLayout;

    public ViewModelProvider.Factory viewModelFactory;

    public ViewPager2 viewPager;

    /**
     * Built from MainActivityProducer; its value is the host activity cast to Main, or null when
     * the host is another activity type.
     */
    public final ci.j_2 mainActivity$delegate;

    @Override
    public final void D(Bundle bundle) {
        Toolbar toolbar;
        super.D(bundle);
        Main value = (Main) this.mainActivity$delegate.getValue();
        if (value != null) {
            Socket navDrawer = value.apiSocket;
            // Connects only when Main is the host, its apiSocket exists and is not connected; the
            // activity is read again through the delegate before the connect call.
            if (navDrawer != null && !navDrawer.connected()) {
                Main value2 = (Main) this.mainActivity$delegate.getValue();
                if (value2 != null) {
                    Socket navDrawer2 = value2.apiSocket;
                    if (navDrawer2 != null) {
                        navDrawer2.connect();
                    }
                }
            }
        }
        Main mainActivity = getMainActivity();
        if (mainActivity != null) {
            toolbar = mainActivity.getToolbar();
        } else {
            toolbar = null;
        }
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
        }
        SessionManager.Companion.getClass();
        // Navigates to sign-in unless SessionManager.isLoggedIn() matches Boolean.TRUE, passing a
        // tabStr tag and isIntro=false. The setup below still runs after this navigation.
        if (!Intrinsics.b(SessionManager.isLoggedIn(), Boolean.TRUE)) {
            NavController navController = findNavController();
            navController.getClass();
            Bundle bundle2 = new Bundle();
            bundle2.putString("tabStr", "'com.galtenix.app'.login.orders");
            bundle2.putBoolean("isIntro", false);
            navController.navigate(R.id.action_to_sign_in_with, bundle2);
        }
        OnBackPressedDispatcher onBackPressedDispatcher = W().getOnBackPressedDispatcher();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                Orders.this.handleBack();
            }
        };
        onBackPressedDispatcher.getClass();
        // Tied to getViewLifecycleOwner(), so the handler is removed when that owner is destroyed;
        // each back press goes to handleBack.
        onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), callback);
        NavBackStackEntry h2 = findNavController().getCurrentBackStackEntry();
        if (h2 != null) {
            SavedStateHandle savedStateHandle = h2.getSavedStateHandle();
            if (savedStateHandle != null) {
                // Each string posted under orders_position on the current back stack entry reaches
                // OrdersPositionHandler through ObserverAdapter. There is no observer when there
                // is no entry or no handle.
                savedStateHandle.getLiveData("orders_position").observe(x(), new ObserverAdapter(new OrdersPositionHandler(this)));
            }
        }
    }

    @Override
    public final void S(View view) {
        this.viewPager = (ViewPager2) f_2.g(view, "view", R.id.vp_order, "findViewById(...)");
        View findViewById = view.findViewById(R.id.tabs);
        Intrinsics.f(findViewById, "findViewById(...)");
        this.tabLayout = (TabLayout) findViewById;
        ViewPager2 viewPager2 = this.viewPager;
        // A field that is still null here ends in a throw, with the field's name passed to
        // Intrinsics.n first.
        if (viewPager2 == null) {
            Intrinsics.n("viewPager");
            throw null;
        }
        viewPager2.setAdapter(new OrderTabsAdapter(this));
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 == null) {
            Intrinsics.n("tabLayout");
            throw null;
        }
        ViewPager2 pager = this.viewPager;
        if (pager == null) {
            Intrinsics.n("viewPager");
            throw null;
        }
        // OrdersTabTitles is the mediator's TabConfigurationStrategy, called to set up the tab for
        // each position.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout2, pager, new OrdersTabTitles());
        // Attaches the mediator: links page changes, tab selection and adapter changes
        mediator.attach();
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 == null) {
            Intrinsics.n("viewPager");
            throw null;
        }
        // Keeps one page on each side of the current one alive off screen, so a neighbouring tab
        // is already built when a swipe reaches it.
        viewPager22.setOffscreenPageLimit(1);
    }

    @Override
    public final int getTitleRes() {
        return 0;
    }

    public final boolean isTopLevel() {
        return true;
    }

    public Orders() {
        super(R.layout.orders);
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The field is read only when this is invoked, so it can be filled after
                // construction but must be set before the first call, or this throws.
                ViewModelProvider.Factory factory = Orders.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.n("viewModelFactory");
                    throw null;
                }
                return factory;
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // Loads the enum class; the result is unused
        kotlin.LazyThreadSafetyMode[] modes = kotlin.LazyThreadSafetyMode.values();
        // One owner object is shared by the store and extras producers, so both work from the same
        // store owner.
        ci.e_2 owner = pi.j_2.S(new ViewModelStoreOwnerProducer(ownerProducer));
        r0_2.a(this, Reflection.a(OrderViewModel.class), new ViewModelStoreProducer(owner), new CreationExtrasProducer(owner), factoryProducer);
        final class MainActivityProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity activity = Orders.this.W();
                // Gives null rather than throwing when the host is not a Main, which is why D
                // checks for null before touching the socket.
                return activity instanceof Main ? (Main) activity : null;
            }

            public MainActivityProducer() {
                super(0);
            }
        }
        this.mainActivity$delegate = pi.j_2.T(new MainActivityProducer());
        final class PositionProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BaseBundle arguments = Orders.this.getArguments();
                // Gives null when the fragment has no arguments; a bundle without a position key
                // reads as 0 from getInt.
                return arguments != null ? Integer.valueOf(arguments.getInt("position")) : null;
            }

            public PositionProducer() {
                super(0);
            }
        }
        pi.j_2.T(new PositionProducer());
    }
}
