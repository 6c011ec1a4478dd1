/*
 * Implements d as a type check only: it casts to StepsFragment and assigns nothing.
 */
package app.di;

import app.intro.StepsFragment;
import app.util.callback.a_2;

public final class GenericMembersInjector implements a_2 {
  @Override
  public final void d(Object t) {
    StepsFragment fragment = (StepsFragment) t;
  }
}
