/*
 * Each get call returns a new SignInWithFragmentInjectorFactory made from the
 * IntroductionComponent's appComponent and self; that factory keeps only the appComponent.
 */
package app.di;

public final class SignInWithFragmentInjectorProvider implements nh.f_2<Object> {
   public final IntroductionComponent introductionComponent;

   public SignInWithFragmentInjectorProvider(IntroductionComponent introductionComponent) {
      this.introductionComponent = introductionComponent;
   }

   @Override
   public final Object get() {
      IntroductionComponent component = this.introductionComponent;
      return new SignInWithFragmentInjectorFactory(component.appComponent, component.self);
   }
}
