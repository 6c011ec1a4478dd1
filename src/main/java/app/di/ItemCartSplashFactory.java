/*
 * Maps an ItemCart to a new ItemCartMembersInjector2 that shares this factory's AppComponent.
 */
package app.di;

import com.galtenix.app.ui.bottomsheet.ItemCart;

import java.util.Objects;

/**
 * Builds the ItemCart injector under a MainComponent; only the app component is kept.
 */
public final class ItemCartSplashFactory implements mh.a_2.a_3 {
    public final AppComponent appComponent;

    public ItemCartSplashFactory(AppComponent appComponent, MainComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-ItemCart instance throws before the injector is built.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        // The cast rejects non-ItemCart values with ClassCastException; requireNonNull then
        // rejects null with NullPointerException.
        Objects.requireNonNull((ItemCart) obj);
        // A new injector per call.
        return new ItemCartMembersInjector2(appComponent);
    }
}
