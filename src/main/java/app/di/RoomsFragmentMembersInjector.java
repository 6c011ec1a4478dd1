/*
 * Sets a RoomsFragment's viewModelFactory from the AppComponent's viewModelFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.chat.room.RoomsFragment;

public final class RoomsFragmentMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public RoomsFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked on every call, and a null or non-RoomsFragment argument fails at the
     * cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((RoomsFragment) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
