/*
 * Holds one static step run before schema migrations. It delegates to Room's DBUtil and keeps no
 * state, and the private constructor prevents instances.
 */
package dbutil;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Steps AppDatabase_Impl's open helper runs around a schema migration.
 */
public final class DatabaseUtils {
    private DatabaseUtils() {
    }

    /**
     * Runs once before the migration steps: drops the FTS sync triggers Room left in the file, so
     * the migrations see the plain tables.
     */
    public static void prepareForMigration(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
