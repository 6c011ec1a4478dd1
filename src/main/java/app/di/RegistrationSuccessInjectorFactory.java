/*
 * Method a checks that the source is a RegistrationSuccess, then returns a new, stateless
 * RegistrationSuccessMembersInjector2.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationSuccess;
import app.util.callback.a_2;

public final class RegistrationSuccessInjectorFactory implements a_2.a_3 {
  @Override
  public final a_2 a(Object source) {
    ((RegistrationSuccess) source).getClass();
    return new RegistrationSuccessMembersInjector2();
  }
}
