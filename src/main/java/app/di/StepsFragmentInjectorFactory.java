/*
 * Checks that the argument is a StepsFragment, then returns a new StepsFragmentMembersInjector,
 * which holds no state.
 */
package app.di;

import app.intro.StepsFragment;

public final class StepsFragmentInjectorFactory implements mh.a_2.a_3 {
    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((StepsFragment) obj).getClass();
        return new StepsFragmentMembersInjector();
    }
}
