/*
 * For a non-null Main activity, returns a new MainSubcomponent over the application component, so
 * each activity instance gets its own subcomponent.
 */
package app.di;

import com.galtenix.app.ui.activity.Main;

import java.util.Objects;

public final class MainSubcomponentFactory implements mh.a_2.a_3 {
  public final AppComponent parentComponent;

  public MainSubcomponentFactory(AppComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((Main) instance);
    return new MainSubcomponent(parentComponent);
  }
}
