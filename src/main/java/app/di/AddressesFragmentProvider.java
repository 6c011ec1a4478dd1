/*
 * Each get call builds a new AddressesFragmentFactory from the held MainSubcomponent's
 * appComponent and its self reference, so no factory is shared between calls.
 */
package app.di;

public final class AddressesFragmentProvider implements nh.f_2<Object> {
   public final MainSubcomponent mainSubcomponent;

   public AddressesFragmentProvider(MainSubcomponent mainSubcomponent) {
      this.mainSubcomponent = mainSubcomponent;
   }

   @Override
   public final Object get() {
      MainSubcomponent component = this.mainSubcomponent;
      return new AddressesFragmentFactory(component.appComponent, component.self);
   }
}
