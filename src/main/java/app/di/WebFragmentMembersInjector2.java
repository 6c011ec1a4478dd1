/*
 * d only casts its argument to WebFragment and sets no field on it.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.WebFragment;

public final class WebFragmentMembersInjector2 implements mh.a_2 {
   @Override
   public final void d(Object o) {
      WebFragment fragment = (WebFragment) o;
   }
}
