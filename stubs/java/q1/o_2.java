/** Stand-in: the obfuscated name of androidx.room.RoomSQLiteQuery (final); wraps a pooled query from RoomSQLiteQuery.acquire and hands the obfuscated calls on to it. */
package q1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class o_2 implements SupportSQLiteQuery {
    /** The library's query. */
    public final RoomSQLiteQuery query;

    private o_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire(sql, argumentCount): R8 swapped the arguments. */
    public static o_2 e(int argumentCount, String sql) {
        return new o_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindNull. */
    public final void A(int index) {
        query.bindNull(index);
    }

    /** bindDouble. */
    public final void C(int index, double value) {
        query.bindDouble(index, value);
    }

    /** bindLong. */
    public final void e0(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindString. */
    public final void r(int index, String value) {
        query.bindString(index, value);
    }

    /** release. */
    public final void h() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
