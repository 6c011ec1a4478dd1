/*
 * Each get call returns a new ProfileMemberFactory, built from the appComponent and self fields of
 * the IntroductionComponent given to the constructor.
 */
package app.di;

public final class ProfileFragmentFactoryTwoProvider implements nh.f_2<Object> {
   public final IntroductionComponent introductionComponent;

   public ProfileFragmentFactoryTwoProvider(IntroductionComponent introductionComponent) {
      this.introductionComponent = introductionComponent;
   }

   @Override
   public final Object get() {
      IntroductionComponent component = this.introductionComponent;
      return new ProfileMemberFactory(component.appComponent, component.self);
   }
}
