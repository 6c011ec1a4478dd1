package app.di;

public final class LoginBuilderProvider implements nh.f_2<Object> {
  public final MainSubcomponent component;

  public LoginBuilderProvider(MainSubcomponent component) {
    this.component = component;
  }

  /**
   * Each call returns a new CyvozaWebFragmentInjectorFactory from parent and self.
   */
  @Override
  public Object get() {
    return new CyvozaWebFragmentInjectorFactory(component.parent, this.component.self);
  }
}
