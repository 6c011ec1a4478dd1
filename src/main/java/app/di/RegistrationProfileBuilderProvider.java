/*
 * Each get() creates a RegistrationProfileSubcomponentBuilder from the subcomponent's parent and
 * self, holds it in a local variable and returns it.
 */
package app.di;

public final class RegistrationProfileBuilderProvider implements nh.f_2<Object> {
  public final MainSubcomponent component;

  public RegistrationProfileBuilderProvider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    Object type = new RegistrationProfileSubcomponentBuilder(component.parent, this.component.self);
    return type;
  }
}
