/*
 * Turns a SearchFragment source into a new SearchFragmentMembersInjector that shares the stored
 * AppComponent.
 */
package app.di;

import com.galtenix.app.ui.search.SearchFragment;
import app.util.callback.a_2;

public final class SearchInjectorFactory implements a_2.a_3 {
  public final AppComponent component;

  public SearchInjectorFactory(AppComponent component, MainComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((SearchFragment) source).getClass();
    // Reached only after the cast passes, because a null or mistyped source throws first.
    return new SearchFragmentMembersInjector(component);
  }
}
