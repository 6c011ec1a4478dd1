/*
 * Every get() yields a fresh CartSubcomponentFactory from the subcomponent's parent and self
 * references.
 */
package app.di;

public final class MapBuilderProvider implements nh.f_2<Object> {
  public final MainSubcomponent component;

  public MapBuilderProvider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new CartSubcomponentFactory(component.parent, this.component.self);
  }
}
