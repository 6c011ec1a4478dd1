/*
 * Each get() returns a new RegistrationMobileSubcomponentBuilder from the main component's
 * component and self fields.
 */
package app.di;

public final class RegistrationMobileBuilderProvider implements nh.f_2<Object> {
  public final MainComponent component;

  public RegistrationMobileBuilderProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new RegistrationMobileSubcomponentBuilder(component.component, component.self);
  }
}
