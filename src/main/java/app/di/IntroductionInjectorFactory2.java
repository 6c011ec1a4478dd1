/*
 * Method a checks that the source is an Introduction, then returns a new IntroductionInjector
 * built with no arguments.
 */
package app.di;

import com.galtenix.app.ui.introduction.Introduction;
import app.util.callback.a_2;

public final class IntroductionInjectorFactory2 implements a_2.a_3 {
  @Override
  public final a_2 a(Object source) {
    ((Introduction) source).getClass();
    return new IntroductionInjector();
  }
}
