/*
 * Type check for LocationStoreDialog; no fields are set and no state is kept, so the injector
 * behaves the same on every call.
 */
package app.di;

import app.store.dialog.LocationStoreDialog;

/**
 * LocationStoreDialog has no injected members; injecting it only checks its type.
 */
public final class LocationStoreDialogMembersInjector implements mh.a_2 {
    @Override
    public final void d(Object obj) {
        // Only the cast runs: a wrong type throws, and null passes.
        LocationStoreDialog target = (LocationStoreDialog) obj;
    }
}
