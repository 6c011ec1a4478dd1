/*
 * Each get call builds a new ChatFragmentFactory2 from the held IntroductionComponent's
 * appComponent and self fields, read when get runs.
 */
package app.di;

import providers.f_2;

public final class ChatFragmentFactory2Provider implements f_2<Object> {
  public final IntroductionComponent component;

  public ChatFragmentFactory2Provider(IntroductionComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ChatFragmentFactory2(component.appComponent, component.self);
  }
}
