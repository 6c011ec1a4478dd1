/*
 * Once the cast accepts a Profile, a returns a new ProfileSecondMembersInjector bound to the app
 * component; other types throw ClassCastException, and the MainComponent argument is not stored.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.Profile;

public final class ProfileSecondInjectorFactory implements mh.a_2.a_3 {
   public final AppComponent appComponent;

   public ProfileSecondInjectorFactory(AppComponent appComponent, MainComponent activityComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((Profile) o).getClass();
      return new ProfileSecondMembersInjector(appComponent);
   }
}
