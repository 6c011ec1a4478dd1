/*
 * Maps a RoomsFragment to a new RoomsFragmentMembersInjector, matching RoomsFragmentFactory2 apart
 * from the constructor's second parameter type.
 */
package app.di;

import com.galtenix.app.ui.chat.room.RoomsFragment;

import java.util.Objects;

/**
 * Builds the RoomsFragment injector under a MainSubcomponent; only the app component is kept.
 */
public final class RoomsMainFactory implements mh.a_2.a_3 {
    /**
     * Set from the first constructor argument, which MainRoomsFragmentInjectorProvider fills with
     * the component's parent.
     */
    public final AppComponent appComponent;

    public RoomsMainFactory(AppComponent appComponent, MainSubcomponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-RoomsFragment instance throws before the injector is built.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((RoomsFragment) obj);
        return new RoomsFragmentMembersInjector(appComponent);
    }
}
