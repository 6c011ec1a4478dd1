package app.di;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

public final class AddCyvozaFragmentSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public AddCyvozaFragmentSubcomponentBuilder(AppComponent component, IntroductionComponent introductionComponent) {
    this.component = component;
  }

  /**
   * The cast and the getClass() call reject a null or non-AddCyvozaFragment argument before the
   * injector is built.
   */
  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((AddCyvozaFragment)builder).getClass();
    return new AddCyvozaFragmentMembersInjector(component);
  }
}
