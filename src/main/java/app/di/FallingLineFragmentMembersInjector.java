/*
 * Type check for FallingLineFragment that sets no fields and holds no state, so one instance can
 * serve every call.
 */
package app.di;

import app.intro.FallingLineFragment;

/**
 * FallingLineFragment has no injected members; injecting it only checks its type.
 */
public final class FallingLineFragmentMembersInjector implements mh.a_2 {
    @Override
    public final void d(Object obj) {
        // Only the cast runs: a wrong type throws, and null passes.
        FallingLineFragment target = (FallingLineFragment) obj;
    }
}
