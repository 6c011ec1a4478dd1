/*
 * Checks that the argument is an Introduction, then returns a new IntroductionInjector; this
 * factory holds no state.
 */
package app.di;

import com.galtenix.app.ui.introduction.Introduction;

public final class IntroductionInjectorFactory implements mh.a_2.a_3 {
    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((Introduction) obj).getClass();
        return new IntroductionInjector();
    }
}
