/*
 * Turns every row of the query it holds into a CurrentOrder and returns them as a list.
 * CurrentOrderDaoImpl.getAll builds one from itself and a SELECT on current_order. call() reads
 * through the dao's database field, so that field must be set before call() runs. The statement
 * stays held across calls, and only finalize calls h() on it.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.order.current.CurrentOrder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CurrentOrderQuery implements Callable {
    public final CurrentOrderDaoImpl dao;
    public final q1.o_2 statement;

    /**
     * Takes the dao for its database field and the statement to run; nothing is read until call().
     */
    public CurrentOrderQuery(CurrentOrderDaoImpl dao, q1.o_2 roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Runs at garbage collection, not after each call(), so call() can run several times on
        // the same statement.
        this.statement.h();
    }

    @Override
    public final Object call() {
        // The cursor comes from the dao's database and is closed in the finally block below,
        // whether the loop ends or a read throws.
        Cursor cursor = ck.a_2.v0(this.dao.database, this.statement);
        try {
            // Each index is fetched once by column name, before any row is read, and is reused for
            // every row.
            int columnIndexOrThrow = ck.a_2.R(cursor, "orderId");
            int columnIndexOrThrow2 = ck.a_2.R(cursor, "customerId");
            int columnIndexOrThrow3 = ck.a_2.R(cursor, "storeId");
            int columnIndexOrThrow4 = ck.a_2.R(cursor, "customerPaymentMethodId");
            int columnIndexOrThrow5 = ck.a_2.R(cursor, "orderStatusCode");
            int columnIndexOrThrow6 = ck.a_2.R(cursor, "orderQrCode");
            int columnIndexOrThrow7 = ck.a_2.R(cursor, "orderEta");
            int columnIndexOrThrow8 = ck.a_2.R(cursor, "orderType");
            int columnIndexOrThrow9 = ck.a_2.R(cursor, "orderTransactionId");
            int columnIndexOrThrow10 = ck.a_2.R(cursor, "orderPaymentType");
            int columnIndexOrThrow11 = ck.a_2.R(cursor, "orderDateCreated");
            int columnIndexOrThrow12 = ck.a_2.R(cursor, "storeName");
            int columnIndexOrThrow13 = ck.a_2.R(cursor, "storeImage");
            int columnIndexOrThrow14 = ck.a_2.R(cursor, "storeServiceFee");
            int columnIndexOrThrow15 = ck.a_2.R(cursor, "comments");
            int columnIndexOrThrow16 = ck.a_2.R(cursor, "customerFullName");
            int columnIndexOrThrow17 = ck.a_2.R(cursor, "productId");
            int columnIndexOrThrow18 = ck.a_2.R(cursor, "productName");
            int columnIndexOrThrow19 = ck.a_2.R(cursor, "productImage");
            int columnIndexOrThrow20 = ck.a_2.R(cursor, "productPrice");
            int columnIndexOrThrow21 = ck.a_2.R(cursor, "productDescription");
            int columnIndexOrThrow22 = ck.a_2.R(cursor, "orderPrice");
            // The list is sized to the row count up front, so adding rows never grows it.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string;
                // orderId is the one column read straight into a primitive int with no isNull
                // test; every other column below turns SQL NULL into a Java null.
                int i2 = cursor.getInt(columnIndexOrThrow);
                Integer valueOf = cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                String string2 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                String string3 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String string4 = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String string5 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                String string6 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                String string7 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                String string8 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                String string9 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                if (cursor.isNull(columnIndexOrThrow13)) {
                    string = null;
                } else {
                    string = cursor.getString(columnIndexOrThrow13);
                }
                // storeServiceFee, productPrice and orderPrice are read as Double, so a NULL fee
                // stays null rather than becoming 0.0.
                Double valueOf4 = cursor.isNull(columnIndexOrThrow14) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow14));
                String string10 = cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15);
                String string11 = cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16);
                Integer valueOf5 = cursor.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow17));
                String string12 = cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18);
                String string13 = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                Double valueOf6 = cursor.isNull(columnIndexOrThrow20) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow20));
                String string14 = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                Double valueOf7 = cursor.isNull(columnIndexOrThrow22) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow22));
                // The arguments follow the order of the column lookups above, 22 in all; for
                // example, a row with orderId 7 and a NULL comments column gives a CurrentOrder
                // with 7 first and null as its fifteenth argument.
                arrayList.add(new CurrentOrder(i2, valueOf, valueOf2, valueOf3, string2, string3, string4, string5, string6, string7, string8, string9, string, valueOf4, string10, string11, valueOf5, string12, string13, valueOf6, string14, valueOf7));
            }
            // An empty table gives an empty list, never null.
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
