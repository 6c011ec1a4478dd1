/*
 * Each get() returns a new RegistrationVerifyProfileSubcomponentBuilder2 made from the
 * introduction component's appComponent and self references.
 */
package app.di;

public final class RegistrationVerifyProfileSubcomponentProvider implements nh.f_2<Object> {

  public final IntroductionComponent component;


  public RegistrationVerifyProfileSubcomponentProvider(IntroductionComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new RegistrationVerifyProfileSubcomponentBuilder2(component.appComponent, component.self);
  }
}
