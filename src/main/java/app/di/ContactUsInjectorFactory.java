/*
 * Turns a ContactUsFragment source into a new ContactUsMembersInjector2 that shares the stored
 * AppComponent.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.ContactUsFragment;
import app.util.callback.a_2;

public final class ContactUsInjectorFactory implements a_2.a_3 {
  public final AppComponent component;

  public ContactUsInjectorFactory(AppComponent component, MainComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((ContactUsFragment) source).getClass();
    // Reached only if the cast passes, because a null or other-typed source throws before any
    // injector exists.
    return new ContactUsMembersInjector2(component);
  }
}
