package app.di;

public final class DialogBuilderProvider implements nh.f_2<Object> {
  public final IntroductionComponent component;

  public DialogBuilderProvider(IntroductionComponent component) {
    this.component = component;
  }

  /**
   * Returns a new CyvozaWebFragmentSubcomponentFactory on each call from appComponent and self.
   */
  @Override
  public Object get() {
    return new CyvozaWebFragmentSubcomponentFactory(component.appComponent, component.self);
  }
}
