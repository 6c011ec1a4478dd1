/** Stand-in: the obfuscated name of androidx.room.RoomDatabase; hands the obfuscated calls on. */
package q1;

import java.util.concurrent.Callable;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import u1.f_2;

public abstract class m_2 extends RoomDatabase {
    /** Stand-in for the invalidationTracker field, read as db.e. */
    public final Tracker e = new Tracker(this);

    public m_2() {
        super();
    }

    /** assertNotSuspendingTransaction. */
    public final void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction. */
    public final void c() {
        beginTransaction();
    }

    /** compileStatement. */
    public final f_2 d(String sql) {
        return new f_2(compileStatement(sql));
    }

    /** endTransaction. */
    public final void k() {
        endTransaction();
    }

    /** runInTransaction. */
    public final void p(Runnable body) {
        runInTransaction(body);
    }

    /** setTransactionSuccessful. */
    public final void q() {
        setTransactionSuccessful();
    }

    /** Stand-in for the InvalidationTracker behind db.e; asks the database for it on each call, since Room builds it in init(). */
    public static final class Tracker {
        private final RoomDatabase database;

        Tracker(RoomDatabase database) {
            this.database = database;
        }

        /** createLiveData(tableNames, computeFunction). */
        public final <T> LiveData<T> b(String[] tableNames, Callable<T> computeFunction) {
            return database.getInvalidationTracker().createLiveData(tableNames, computeFunction);
        }
    }
}
