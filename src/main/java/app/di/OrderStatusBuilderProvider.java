/*
 * Every get() returns a new RegistrationProfileInjectorFactory built from the main component's
 * component and self fields.
 */
package app.di;

public final class OrderStatusBuilderProvider implements nh.f_2<Object> {
  public final MainComponent component;

  public OrderStatusBuilderProvider(MainComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new RegistrationProfileInjectorFactory(component.component, this.component.self);
  }
}
