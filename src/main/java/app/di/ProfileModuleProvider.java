/*
 * Each get() returns a new RegistrationSuccessInjectorFactory constructed with no arguments, so
 * nothing from the held subcomponent is passed to it.
 */
package app.di;

public final class ProfileModuleProvider implements nh.f_2<Object> {
  public final MainSubcomponent component;

  public ProfileModuleProvider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    AppComponent appComponent = component.parent;
    return new RegistrationSuccessInjectorFactory();
  }
}
