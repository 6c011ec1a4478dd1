/*
 * Each get() returns a new RegistrationVerifyMobileMemberFactory built from the main component's
 * component and self fields.
 */
package app.di;

public final class OrderBuilderProvider implements nh.f_2<Object> {
  public final MainComponent component;

  public OrderBuilderProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new RegistrationVerifyMobileMemberFactory(this.component.component, this.component.self);
  }
}
