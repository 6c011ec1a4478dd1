/*
 * Each get() call returns a new ProfileSecondInjectorFactory built from the main component's
 * component and self fields.
 */
package app.di;

public final class CheckoutBuilderProvider implements nh.f_2<Object> {
  public final MainComponent component;

  public CheckoutBuilderProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ProfileSecondInjectorFactory(component.component, this.component.self);
  }
}
