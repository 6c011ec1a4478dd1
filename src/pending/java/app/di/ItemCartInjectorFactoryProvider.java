package app.di;

/**
 * Supplies ItemCartInjectorFactory instances scoped to one activity component.
 */
public final class ItemCartInjectorFactoryProvider implements nh.f_2<Object> {
   public final ActivityComponent activityComponent;

   public ItemCartInjectorFactoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
   }

   @Override
   public final Object get() {
      ActivityComponent component = this.activityComponent;
      // Each get() builds a new factory; the factory keeps only component.appComponent.
      return new ItemCartInjectorFactory(component.appComponent, component.self);
   }
}
