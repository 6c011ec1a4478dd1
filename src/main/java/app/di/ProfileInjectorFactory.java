/*
 * Once the cast accepts a Profile, a returns a new ProfileMembersInjector bound to the app
 * component; other types throw ClassCastException and the MainSubcomponent argument is not kept.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.Profile;

public final class ProfileInjectorFactory implements mh.a_2.a_3 {
   public final AppComponent appComponent;

   public ProfileInjectorFactory(AppComponent appComponent, MainSubcomponent mainSubcomponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((Profile) o).getClass();
      return new ProfileMembersInjector(appComponent);
   }
}
