/*
 * For a non-null Stores instance, returns a new StoresInjector2 over the application component. It
 * is built with a MainComponent as parent.
 */
package app.di;

import com.galtenix.app.ui.stores.Stores;

import java.util.Objects;

public final class StoresSecondSubcomponentFactory implements mh.a_2.a_3 {
  public final AppComponent parentComponent;

  public StoresSecondSubcomponentFactory(
      AppComponent parentComponent,
      MainComponent parent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((Stores) instance);
    return new StoresInjector2(parentComponent);
  }
}
