/*
 * Type check for IntroFragment that sets no fields and keeps no state between calls.
 */
package app.di;

import app.intro.IntroFragment;

/**
 * IntroFragment has no injected members; injecting it only checks its type.
 */
public final class IntroFragmentMembersInjector implements mh.a_2 {
    @Override
    public final void d(Object obj) {
        // Only the cast runs: a wrong type throws, and null passes.
        IntroFragment target = (IntroFragment) obj;
    }
}
