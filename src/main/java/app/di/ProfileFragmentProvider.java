/*
 * Each get call returns a new ProductExtrasFactory from the MainSubcomponent's appComponent and
 * self; MainSubcomponent registers this provider under ProductExtrasDialog.class.
 */
package app.di;

public final class ProfileFragmentProvider implements nh.f_2<Object> {
   public final MainSubcomponent mainSubcomponent;

   public ProfileFragmentProvider(MainSubcomponent mainSubcomponent) {
      this.mainSubcomponent = mainSubcomponent;
   }

   @Override
   public final Object get() {
      MainSubcomponent component = this.mainSubcomponent;
      return new ProductExtrasFactory(component.appComponent, component.self);
   }
}
