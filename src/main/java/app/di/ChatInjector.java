/*
 * d() casts its argument to CurrentOrderFragment and assigns that fragment's viewModelFactory from
 * the AppComponent's mapFactoryProvider, calling get() on it every time.
 */
package app.di;

import app.orders.CurrentOrderFragment;

public final class ChatInjector implements mh.a_2 {
    public final AppComponent component;

    public ChatInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        CurrentOrderFragment fragment = (CurrentOrderFragment) obj;

        fragment.viewModelFactory = component.mapFactoryProvider.get();
    }
}
