package app.di;

public final class AddCyvozaFragmentBuilderProvider implements nh.f_2<Object> {
  public final MainComponent component;

  public AddCyvozaFragmentBuilderProvider(MainComponent component) {
    this.component = component;
  }

  /**
   * Builds a new AddCyvozaFragmentSubcomponentBuilder2 on each call from component and self.
   */
  @Override
  public Object get() {
    return new AddCyvozaFragmentSubcomponentBuilder2(component.component, component.self);
  }
}
