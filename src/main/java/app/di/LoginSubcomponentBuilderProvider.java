/*
 * Each get call returns a new LoginSubcomponentBuilder made from the appComponent and self fields
 * of the IntroductionComponent handed to the constructor.
 */
package app.di;

public final class LoginSubcomponentBuilderProvider implements nh.f_2<Object> {
   public final IntroductionComponent introductionComponent;

   public LoginSubcomponentBuilderProvider(IntroductionComponent introductionComponent) {
      this.introductionComponent = introductionComponent;
   }

   @Override
   public final Object get() {
      IntroductionComponent component = this.introductionComponent;
      return new LoginSubcomponentBuilder(component.appComponent, component.self);
   }
}
