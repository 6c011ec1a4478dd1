/*
 * Method a checks that the source is a StepsFragment, then returns a new GenericMembersInjector
 * that holds no state.
 */
package app.di;

import app.intro.StepsFragment;
import app.util.callback.a_2;

public final class GenericInjectorFactory implements a_2.a_3 {
  @Override
  public final a_2 a(Object source) {
    ((StepsFragment) source).getClass();
    return new GenericMembersInjector();
  }
}
