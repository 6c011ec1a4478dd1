/*
 * Keeps one static h_2 instance, created when the class loads.
 */
package app.services;

import fa.h_2;

public final class SharedInstances {
    public static final h_2 serviceLocator = new h_2();
}
