/** Stand-in: the obfuscated name of androidx.room.EntityInsertionAdapter; bridges createQuery and bind to b and d and hands the obfuscated calls on. The int is R8's tag for merged adapter classes and has no library meaning. */
package q1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import u1.f_2;

public abstract class d_2 extends EntityInsertionAdapter<Object> {
    /**
     * mergedClassId is ignored; EntityInsertionAdapter itself takes only the database.
     */
    public d_2(RoomDatabase database, int mergedClassId) {
        super(database);
    }

    /** createQuery. */
    public abstract String b();

    /** bind. */
    public abstract void d(f_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        d(new f_2(statement), entity);
    }

    /** acquire. */
    public final f_2 a() {
        return new f_2(acquire());
    }

    /** release. */
    public final void c(f_2 statement) {
        release(statement.statement);
    }

    /** insert(Iterable). */
    public final void e(Iterable<?> entities) {
        insert(entities);
    }

    /** insert(array). */
    public final void g(Object[] entities) {
        insert(entities);
    }
}
