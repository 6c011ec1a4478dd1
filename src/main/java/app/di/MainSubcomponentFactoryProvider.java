/*
 * Each get call creates a new MainSubcomponentFactory from the app component's self reference and
 * caches nothing between calls.
 */
package app.di;

public final class MainSubcomponentFactoryProvider implements nh.f_2<Object> {
   public final AppComponent appComponent;

   public MainSubcomponentFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final Object get() {
      return new MainSubcomponentFactory(appComponent.self);
   }
}
