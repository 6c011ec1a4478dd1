/*
 * Keeps only the AppComponent; a() uses the cast and getClass() to reject a null or non-Stores
 * argument, then returns a new StoresMembersInjector.
 */
package app.di;

import com.galtenix.app.ui.stores.Stores;

public final class StoresSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public StoresSubcomponentBuilder(AppComponent component, IntroductionComponent introductionComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((Stores)builder).getClass();
    return new StoresMembersInjector(component);
  }
}
