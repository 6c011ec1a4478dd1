/*
 * Each get() returns a new RegistrationVerifyProfileSubcomponentBuilder built from the
 * subcomponent's parent and self fields.
 */
package app.di;

public final class RegistrationVerifyProfileBuilderProvider implements nh.f_2<Object> {
  public final MainSubcomponent component;

  public RegistrationVerifyProfileBuilderProvider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new RegistrationVerifyProfileSubcomponentBuilder(component.parent, this.component.self);
  }
}
