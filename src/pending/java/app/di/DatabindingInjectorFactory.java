/*
 * Checks that the argument is an IntroFragment, then returns a new androidx.databinding.a_2
 * instance.
 */
package app.di;

import app.intro.IntroFragment;

public final class DatabindingInjectorFactory implements mh.a_2.a_3 {
    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((IntroFragment) obj).getClass();
        return new androidx.databinding.a_2();
    }
}
