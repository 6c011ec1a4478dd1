/*
 * Each get() returns a new FPFormPasswordFactory built from the main component's component and
 * self references.
 */
package app.di;

public final class SettingsBuilderProvider implements nh.f_2<Object> {
  public final MainComponent component;

  public SettingsBuilderProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new FPFormPasswordFactory(this.component.component, this.component.self);
  }
}
