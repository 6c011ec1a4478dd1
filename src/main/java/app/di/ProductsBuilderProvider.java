/*
 * Each get() returns a new StoreProductsMemberFactory created from the subcomponent's parent and
 * self fields.
 */
package app.di;

public final class ProductsBuilderProvider implements nh.f_2<Object> {
  public final MainSubcomponent component;

  public ProductsBuilderProvider(MainSubcomponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return new StoreProductsMemberFactory(component.parent, this.component
            .self);
  }
}
