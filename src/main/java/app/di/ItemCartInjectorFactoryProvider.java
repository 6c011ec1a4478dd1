/*
 * Each get call returns a new ItemCartSplashFactory built from the held MainComponent's component
 * field and its self reference; the provider keeps no other state.
 */
package app.di;

public final class ItemCartInjectorFactoryProvider implements nh.f_2<Object> {
   public final MainComponent activityComponent;

   public ItemCartInjectorFactoryProvider(MainComponent activityComponent) {
      this.activityComponent = activityComponent;
   }

   @Override
   public final Object get() {
      MainComponent component = this.activityComponent;
      return new ItemCartSplashFactory(component.component, component.self);
   }
}
