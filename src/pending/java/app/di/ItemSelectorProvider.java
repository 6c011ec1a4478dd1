package app.di;

/**
 * Supplies ItemSelectorFactory instances for one activity component.
 */
public final class ItemSelectorProvider implements nh.f_2<Object> {
   public final ActivityComponent activityComponent;

   public ItemSelectorProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
   }

   @Override
   public final Object get() {
      AppComponent appComponent = activityComponent.appComponent;
      // Returns a new ItemSelectorFactory on every get(); it takes no constructor arguments.
      return new ItemSelectorFactory();
   }
}
