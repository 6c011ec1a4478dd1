/*
 * Checks that it was given a FallingLineFragment and returns a new members injector for it.
 */
package app.di;

import app.intro.FallingLineFragment;

import java.util.Objects;

/**
 * Needs no component: the FallingLineFragment injector sets no members.
 */
public final class EmptyFactory implements mh.a_2.a_3 {
    @Override
    public final mh.a_2 a(Object obj) {
        // A wrong type throws ClassCastException, and null throws NullPointerException.
        Objects.requireNonNull((FallingLineFragment) obj);
        return new FallingLineFragmentMembersInjector();
    }
}
