/*
 * Each get() builds a new FPMobileInjectorFactory2 from the main component's component and self
 * references.
 */
package app.di;

public final class ProductBuilderProvider implements nh.f_2<Object> {
  public final MainComponent component;

  public ProductBuilderProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new FPMobileInjectorFactory2(this.component.component, this.component.self);
  }
}
