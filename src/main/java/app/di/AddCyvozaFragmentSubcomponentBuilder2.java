package app.di;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

public final class AddCyvozaFragmentSubcomponentBuilder2 implements mh.a_2.a_3 {
  public final AppComponent component;

  public AddCyvozaFragmentSubcomponentBuilder2(AppComponent component, MainComponent mainComponent) {
    this.component = component;
  }

  /**
   * Variant taking a MainComponent. It null- and type-checks the argument, then returns
   * AddCyvozaFragmentMembersInjector2.
   */
  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((AddCyvozaFragment)builder).getClass();
    return new AddCyvozaFragmentMembersInjector2(component);
  }
}
