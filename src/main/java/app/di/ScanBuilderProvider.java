/*
 * Each get() returns a new RegistrationSuccessInjectorFactory with no constructor arguments, so
 * nothing from the held introduction component is passed in.
 */
package app.di;

public final class ScanBuilderProvider implements nh.f_2<Object> {

  public final IntroductionComponent component;

  public ScanBuilderProvider(IntroductionComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    AppComponent appComponent = component.appComponent;
    return new RegistrationSuccessInjectorFactory();
  }
}
