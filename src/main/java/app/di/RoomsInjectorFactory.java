/*
 * Turns a RoomsFragment source into a new RoomsFragmentMembersInjector that shares the stored
 * AppComponent.
 */
package app.di;

import com.galtenix.app.ui.chat.room.RoomsFragment;
import app.util.callback.a_2;

public final class RoomsInjectorFactory implements a_2.a_3 {
  public final AppComponent component;

  public RoomsInjectorFactory(AppComponent component, MainComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((RoomsFragment) source).getClass();
    // Reached only after the cast succeeds, because a null or other-typed source throws first.
    return new RoomsFragmentMembersInjector(component);
  }
}
