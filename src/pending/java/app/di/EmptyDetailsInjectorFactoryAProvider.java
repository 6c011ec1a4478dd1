package app.di;

import providers.f_2;

public final class EmptyDetailsInjectorFactoryAProvider implements f_2<Object> {
  public final ApplicationModule component;

  public EmptyDetailsInjectorFactoryAProvider(ApplicationModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppComponent parent = component.parent;
    // Each call returns a separate EmptyDetailsInjectorFactoryA with no constructor arguments.
    return new EmptyDetailsInjectorFactoryA();
  }
}
