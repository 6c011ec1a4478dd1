/*
 * Each get() returns a new FPFormPasswordSubcomponentBuilder2 from the introduction component's
 * appComponent and self, so every call yields a distinct builder.
 */
package app.di;

public final class FPFormPasswordBuilderProvider implements nh.f_2<Object> {
  public final IntroductionComponent component;

  public FPFormPasswordBuilderProvider(IntroductionComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new FPFormPasswordSubcomponentBuilder2(this.component.appComponent, component.self);
  }
}
