/*
 * Each get() returns a fresh RegistrationProfileFactory made from the held component's
 * appComponent and self references.
 */
package app.di;

public final class CartBuilderProvider implements nh.f_2<Object> {
  public final IntroductionComponent component;

  public CartBuilderProvider(IntroductionComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new RegistrationProfileFactory(component.appComponent, component.self);
  }
}
