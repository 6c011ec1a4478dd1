/*
 * Maps a LocationStoreDialog to a new LocationStoreDialogMembersInjector, which takes no
 * arguments.
 */
package app.di;

import app.store.dialog.LocationStoreDialog;

import java.util.Objects;

/**
 * Needs no component: the LocationStoreDialog injector sets no members.
 */
public final class LocationStoreDialogInjectorFactory implements mh.a_2.a_3 {
    @Override
    public final mh.a_2 a(Object obj) {
        // Wrong types fail the cast; null fails requireNonNull.
        Objects.requireNonNull((LocationStoreDialog) obj);
        return new LocationStoreDialogMembersInjector();
    }
}
