/*
 * d only casts its argument to StepsFragment, so a wrong type throws.
 */
package app.di;

import app.intro.StepsFragment;

public final class StepsFragmentMembersInjector implements mh.a_2 {
    @Override // mh.a_2
    public final void d(Object obj) {
        StepsFragment fragment = (StepsFragment) obj;
    }
}
