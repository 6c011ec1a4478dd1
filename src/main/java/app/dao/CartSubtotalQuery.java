/*
 * Reads one nullable double from the first column of the first row for CartDaoImpl, returning null
 * when there is no row or that value is NULL.
 */
package app.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class CartSubtotalQuery implements Callable {
    public final q1.o_2 statement;
    public final CartDaoImpl cartDao;

    public CartSubtotalQuery(final CartDaoImpl cartDao, final q1.o_2 statement) {
        this.cartDao = cartDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final Cursor cursor = ck.a_2.v0(this.cartDao.__db, this.statement);
        try {
            // With one row holding 12.5 the result is 12.5; with no rows moveToFirst is false and
            // isNull is never reached.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.h();
    }
}
