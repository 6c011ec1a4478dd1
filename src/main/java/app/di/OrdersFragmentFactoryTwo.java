/*
 * IntroductionComponent counterpart of OrdersFragmentFactory, building the same
 * OrdersMembersInjector for an Orders instance.
 */
package app.di;

import com.galtenix.app.ui.orders.Orders;

import java.util.Objects;

/**
 * Builds the Orders injector under an IntroductionComponent; only the app component is kept.
 */
public final class OrdersFragmentFactoryTwo implements mh.a_2.a_3 {
    public final AppComponent appComponent;

    public OrdersFragmentFactoryTwo(AppComponent appComponent, IntroductionComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-Orders instance throws before the injector is built.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        // A wrong type throws ClassCastException at the cast; null passes the cast and throws
        // NullPointerException here.
        Objects.requireNonNull((Orders) obj);
        return new OrdersMembersInjector(appComponent);
    }
}
