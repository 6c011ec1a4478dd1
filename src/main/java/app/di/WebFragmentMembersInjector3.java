/*
 * d(Object) casts its argument to WebFragment, throwing ClassCastException for other types, and
 * sets no fields.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.WebFragment;

public final class WebFragmentMembersInjector3 implements mh.a_2 {
  public WebFragmentMembersInjector3() {
  }

  @Override
  public void d(Object instance) {
    WebFragment fragment = (WebFragment) instance;
  }
}
