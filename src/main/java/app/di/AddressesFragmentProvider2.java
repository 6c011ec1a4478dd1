/*
 * Each get call returns a new AddressesFragmentFactoryTwo, built from the appComponent and self
 * fields of the IntroductionComponent given to the constructor.
 */
package app.di;

public final class AddressesFragmentProvider2 implements nh.f_2<Object> {
   public final IntroductionComponent introductionComponent;

   public AddressesFragmentProvider2(IntroductionComponent introductionComponent) {
      this.introductionComponent = introductionComponent;
   }

   @Override
   public final Object get() {
      IntroductionComponent component = this.introductionComponent;
      return new AddressesFragmentFactoryTwo(component.appComponent, component.self);
   }
}
