/*
 * Accepts a MainSubcomponent but keeps only the AppComponent; a() uses the cast and getClass() to
 * reject a null or non-FPFormPasswordFragment argument, then returns
 * FPFormPasswordMembersInjector.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPFormPasswordFragment;

public final class FPFormPasswordSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public FPFormPasswordSubcomponentBuilder(AppComponent component, MainSubcomponent mainSubcomponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((FPFormPasswordFragment)builder).getClass();
    return new FPFormPasswordMembersInjector(component);
  }
}
