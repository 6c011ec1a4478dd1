/*
 * Holds one non-null AppDatabase; the constructor fails fast on a null db instead of storing it.
 */
package app.repository;

import com.galtenix.app.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder {
    public final AppDatabase database;

    public DatabaseHolder(AppDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }
}
