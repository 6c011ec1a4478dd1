/*
 * Every get() builds a new FPVerifyMobileSubcomponentBuilder from the main component's component
 * and self fields.
 */
package app.di;

public final class FPVerifyMobileBuilderProvider implements nh.f_2<Object> {
  public final MainComponent component;

  public FPVerifyMobileBuilderProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new FPVerifyMobileSubcomponentBuilder(component.component, component.self);
  }
}
