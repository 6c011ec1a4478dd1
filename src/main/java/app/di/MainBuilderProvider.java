/*
 * Each get() returns a new MainSubcomponentBuilder built from the subcomponent's parent and self
 * fields.
 */
package app.di;

public final class MainBuilderProvider implements nh.f_2<Object> {
  public final MainSubcomponent component;

  public MainBuilderProvider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new MainSubcomponentBuilder(component.parent, component.self);
  }
}
