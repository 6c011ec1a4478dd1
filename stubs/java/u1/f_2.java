/** Stand-in: the obfuscated name of androidx.sqlite.db.SupportSQLiteStatement; wraps the statement Room hands out and hands the obfuscated calls on to it. */
package u1;

import java.io.IOException;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 implements SupportSQLiteStatement {
    /** The library's statement. */
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull. */
    public final void A(int index) {
        statement.bindNull(index);
    }

    /** bindDouble. */
    public final void C(int index, double value) {
        statement.bindDouble(index, value);
    }

    /** bindLong. */
    public final void e0(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindString. */
    public final void r(int index, String value) {
        statement.bindString(index, value);
    }

    /** executeUpdateDelete. */
    public final int v() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws IOException {
        statement.close();
    }
}
