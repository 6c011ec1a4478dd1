/*
 * Gives an FPFormPasswordFragment the same injection and is returned by the IntroductionComponent
 * builder; a null instance still calls get() before the assignment throws.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPFormPasswordFragment;

public final class FPFormPasswordMembersInjector2 implements mh.a_2 {
  public final AppComponent component;

  public FPFormPasswordMembersInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((FPFormPasswordFragment)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
