/*
 * Each get call reads the MainComponent's component field and then returns a new
 * QrOrderMemberFactory made with no constructor arguments.
 */
package app.di;

public final class ItemSelectorProvider implements nh.f_2<Object> {
   public final MainComponent activityComponent;

   public ItemSelectorProvider(MainComponent activityComponent) {
      this.activityComponent = activityComponent;
   }

   @Override
   public final Object get() {
      AppComponent appComponent = activityComponent.component;
      return new QrOrderMemberFactory();
   }
}
