/*
 * Each get call returns a new OrdersFragmentFactoryTwo, built from the appComponent and self
 * fields of the IntroductionComponent passed to the constructor.
 */
package app.di;

public final class OrdersFragmentFactoryProvider implements nh.f_2<Object> {
   public final IntroductionComponent introductionComponent;

   public OrdersFragmentFactoryProvider(IntroductionComponent introductionComponent) {
      this.introductionComponent = introductionComponent;
   }

   @Override
   public final Object get() {
      IntroductionComponent component = this.introductionComponent;
      return new OrdersFragmentFactoryTwo(component.appComponent, component.self);
   }
}
