/*
 * Each get call returns a new CartInjectorFactory built from the held MainComponent's component
 * field and its self reference, with no caching.
 */
package app.di;

public final class ProfileSettingsInjectorProvider implements nh.f_2<Object> {
   public final MainComponent activityComponent;

   public ProfileSettingsInjectorProvider(MainComponent activityComponent) {
      this.activityComponent = activityComponent;
   }

   @Override
   public final Object get() {
      MainComponent component = this.activityComponent;
      return new CartInjectorFactory(component.component, component.self);
   }
}
