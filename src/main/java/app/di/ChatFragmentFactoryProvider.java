/*
 * Each get call builds a new ChatFragmentFactory from the held MainSubcomponent's parent and self
 * fields, read at call time.
 */
package app.di;

import providers.f_2;

public final class ChatFragmentFactoryProvider implements f_2<Object> {
  public final MainSubcomponent component;

  public ChatFragmentFactoryProvider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ChatFragmentFactory(component.parent, component.self);
  }
}
