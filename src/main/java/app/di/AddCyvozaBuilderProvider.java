package app.di;

public final class AddCyvozaBuilderProvider implements nh.f_2<Object> {
  public final IntroductionComponent component;

  public AddCyvozaBuilderProvider(IntroductionComponent component) {
    this.component = component;
  }

  /**
   * Each call builds a new AddCyvozaFragmentSubcomponentBuilder from appComponent and self.
   */
  @Override
  public Object get() {
    return new AddCyvozaFragmentSubcomponentBuilder(component.appComponent, component.self);
  }
}
