package app.di;

/**
 * Supplies NoDependencyInjectorFactory instances for one activity component.
 */
public final class NoDependencyInjectorFactoryProvider implements nh.f_2<Object> {
   public final ActivityComponent activityComponent;

   public NoDependencyInjectorFactoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
   }

   @Override
   public final Object get() {
      AppComponent appComponent = activityComponent.appComponent;
      // Returns a new NoDependencyInjectorFactory on every get(); it takes no constructor
      // arguments.
      return new NoDependencyInjectorFactory();
   }
}
