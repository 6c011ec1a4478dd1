/*
 * Created by FilterFragmentFactoryProvider; for a non-null FilterFragmentDialog, a() returns a new
 * ExtraInjector over the stored AppComponent, and other types throw ClassCastException.
 */
package app.di;

import app.ui.addons.FilterFragmentDialog;

import java.util.Objects;

public final class ExtraMemberFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public ExtraMemberFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((FilterFragmentDialog) obj);

        return new ExtraInjector(component);
    }
}
