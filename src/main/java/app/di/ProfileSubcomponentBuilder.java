/*
 * Keeps only the AppComponent; a() uses the cast and getClass() to reject a null or
 * non-CityStoreDialog argument, then returns a new CityStoreDialogMembersInjector.
 */
package app.di;

import app.store.dialog.CityStoreDialog;

public final class ProfileSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public ProfileSubcomponentBuilder(AppComponent component, MainSubcomponent mainSubcomponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((CityStoreDialog)builder).getClass();
    return new CityStoreDialogMembersInjector(component);
  }
}
