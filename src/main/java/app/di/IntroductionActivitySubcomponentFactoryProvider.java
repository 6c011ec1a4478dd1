/*
 * Each get call creates a new IntroductionActivitySubcomponentFactory from the app component's
 * self reference; nothing is cached between calls.
 */
package app.di;

public final class IntroductionActivitySubcomponentFactoryProvider implements nh.f_2<Object> {
   public final AppComponent appComponent;

   public IntroductionActivitySubcomponentFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final Object get() {
      return new IntroductionActivitySubcomponentFactory(appComponent.self);
   }
}
