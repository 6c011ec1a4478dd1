/*
 * For a non-null Stores instance, returns a new StoresInjector over the application component. It
 * is built with a MainSubcomponent as parent.
 */
package app.di;

import com.galtenix.app.ui.stores.Stores;

import java.util.Objects;

public final class StoresSubcomponentFactory implements mh.a_2.a_3 {
  public final AppComponent parentComponent;

  public StoresSubcomponentFactory(
      AppComponent parentComponent,
      MainSubcomponent parent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((Stores) instance);
    return new StoresInjector(parentComponent);
  }
}
