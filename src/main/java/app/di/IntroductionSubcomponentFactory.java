/*
 * Takes the ui.introduction Introduction, null-checks it, and returns a new IntroductionInjector;
 * it holds no component reference.
 */
package app.di;

import com.galtenix.app.ui.introduction.Introduction;

import java.util.Objects;

public final class IntroductionSubcomponentFactory implements mh.a_2.a_3 {

  public IntroductionSubcomponentFactory() {
  }

  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((Introduction) instance);
    return new IntroductionInjector();
  }
}
