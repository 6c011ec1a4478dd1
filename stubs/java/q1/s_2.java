/** Stand-in: the obfuscated name of androidx.room.SharedSQLiteStatement; bridges createQuery to b and hands the obfuscated calls on. */
package q1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import u1.f_2;

public abstract class s_2 extends SharedSQLiteStatement {
    public s_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery. */
    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    /** acquire. */
    public final f_2 a() {
        return new f_2(acquire());
    }

    /** release. */
    public final void c(f_2 statement) {
        release(statement.statement);
    }
}
