/*
 * Supplies a new RegistrationVerifyMobileSubcomponentFactory on every get(), built from the
 * introduction component's appComponent and self fields.
 */
package app.di;

public final class AuthScreenBuilderProvider implements nh.f_2<Object> {
  public final IntroductionComponent component;

  public AuthScreenBuilderProvider(IntroductionComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new RegistrationVerifyMobileSubcomponentFactory(component.appComponent, component.self);
  }
}
