/*
 * Implements d as a type check only: it casts to RegistrationSuccess and sets no fields.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationSuccess;
import app.util.callback.a_2;

public final class RegistrationSuccessMembersInjector2 implements a_2 {
  @Override
  public final void d(Object t) {
    RegistrationSuccess success = (RegistrationSuccess) t;
  }
}
