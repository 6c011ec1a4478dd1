/*
 * Takes an IntroductionComponent but keeps only the AppComponent; a() null- and type-checks the
 * FPFormPasswordFragment argument, then returns a fresh FPFormPasswordMembersInjector2 bound to
 * that component.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPFormPasswordFragment;

public final class FPFormPasswordSubcomponentBuilder2 implements mh.a_2.a_3 {
  public final AppComponent component;

  public FPFormPasswordSubcomponentBuilder2(AppComponent component, IntroductionComponent introductionComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((FPFormPasswordFragment)builder).getClass();
    return new FPFormPasswordMembersInjector2(component);
  }
}
