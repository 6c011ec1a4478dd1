/*
 * Maps a SearchFragment to a new SearchFragmentMembersInjector that shares this factory's
 * AppComponent.
 */
package app.di;

import com.galtenix.app.ui.search.SearchFragment;

import java.util.Objects;

/**
 * Builds the SearchFragment injector under a MainSubcomponent; only the app component is kept.
 */
public final class MainSubcomponentBuilder implements mh.a_2.a_3 {
    public final AppComponent appComponent;

    public MainSubcomponentBuilder(AppComponent appComponent, MainSubcomponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-SearchFragment instance throws before the injector is built.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        // A wrong type throws ClassCastException at the cast; null gets past the cast and throws
        // NullPointerException in requireNonNull.
        Objects.requireNonNull((SearchFragment) obj);
        // A separate injector per call.
        return new SearchFragmentMembersInjector(appComponent);
    }
}
