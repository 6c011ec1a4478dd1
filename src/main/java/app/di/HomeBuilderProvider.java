/*
 * Each get() returns a new HistoryTransactionFragmentFactoryTwo from the introduction component's
 * appComponent and self references.
 */
package app.di;

public final class HomeBuilderProvider implements nh.f_2<Object> {
  public final IntroductionComponent component;

  public HomeBuilderProvider(IntroductionComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new HistoryTransactionFragmentFactoryTwo(component.appComponent, component.self);
  }
}
