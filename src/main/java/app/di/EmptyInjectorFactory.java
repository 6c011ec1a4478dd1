/*
 * Checks that it was given a TrafficFragment and returns a new members injector for it.
 */
package app.di;

import app.intro.TrafficFragment;

import java.util.Objects;

/**
 * Needs no component: the TrafficFragment injector sets no members.
 */
public final class EmptyInjectorFactory implements mh.a_2.a_3 {
    @Override
    public final mh.a_2 a(Object obj) {
        // A wrong type throws ClassCastException, and null throws NullPointerException.
        Objects.requireNonNull((TrafficFragment) obj);
        return new TrafficFragmentMembersInjector();
    }
}
