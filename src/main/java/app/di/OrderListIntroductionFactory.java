/*
 * Maps an OrderListFragment to a new ScanMembersInjector bound to this factory's AppComponent.
 */
package app.di;

import app.orderhistory.OrderListFragment;

import java.util.Objects;

/**
 * Builds the OrderListFragment injector under an IntroductionComponent; only the app component is kept.
 */
public final class OrderListIntroductionFactory implements mh.a_2.a_3 {
    public final AppComponent appComponent;

    public OrderListIntroductionFactory(AppComponent appComponent, IntroductionComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-OrderListFragment instance throws before the injector is built.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        // Cast before null check: a wrong type raises ClassCastException, and null raises
        // NullPointerException from requireNonNull.
        Objects.requireNonNull((OrderListFragment) obj);
        // One injector per call.
        return new ScanMembersInjector(appComponent);
    }
}
