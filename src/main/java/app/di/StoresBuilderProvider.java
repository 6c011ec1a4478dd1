/*
 * Each get() returns a new HistoryTransactionFragmentFactory from the subcomponent's parent and
 * self fields.
 */
package app.di;

public final class StoresBuilderProvider implements nh.f_2<Object> {
  public final MainSubcomponent component;

  public StoresBuilderProvider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new HistoryTransactionFragmentFactory(component.parent, this.component.self);
  }
}
