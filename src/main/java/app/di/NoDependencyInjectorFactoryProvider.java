/*
 * Each get call reads the MainComponent's component field and then returns a new
 * WebFragmentInjectorFactory created with no constructor arguments.
 */
package app.di;

public final class NoDependencyInjectorFactoryProvider implements nh.f_2<Object> {
   public final MainComponent activityComponent;

   public NoDependencyInjectorFactoryProvider(MainComponent activityComponent) {
      this.activityComponent = activityComponent;
   }

   @Override
   public final Object get() {
      AppComponent appComponent = activityComponent.component;
      return new WebFragmentInjectorFactory();
   }
}
