/*
 * Turns every row from the query it holds into a PickupStore, the read side of
 * PickupStoreInsertAdapter. PickupStoreDaoImpl.getAll creates it with a SELECT on pickup_store.
 * call() reads through the dao's database field and looks up all 29 column names. For each row it
 * then builds 25 plain values and two coordinate objects before passing 27 arguments to the
 * PickupStore constructor. finalize is the only method here that calls h() on the statement.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.store.CenterCoordinate;
import com.galtenix.app.vo.store.PickupStore;
import com.galtenix.app.vo.store.StoreCoordinate;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PickupStoreQuery implements Callable {
    /**
     * The dao gives call() its database; statement is the SELECT built in
     * PickupStoreDaoImpl.getAll.
     */
    public final PickupStoreDaoImpl dao;
    public final q1.o_2 statement;

    /**
     * Keeps the dao only for its database field; the statement is not run until call().
     */
    public PickupStoreQuery(PickupStoreDaoImpl pickupStoreDaoImpl, q1.o_2 roomSQLiteQuery) {
        this.dao = pickupStoreDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Runs at garbage collection rather than after each call(), so call() can run repeatedly
        // on the same statement.
        this.statement.h();
    }

    @Override
    public final Object call() {
        // The cursor is closed in the finally block whether the loop finishes or a read throws.
        Cursor cursor = ck.a_2.v0(this.dao.database, this.statement);
        try {
            // Each column's int is computed once by name before the loop and reused for all rows;
            // x, y, centerX and centerY are looked up like the rest.
            int columnIndexOrThrow = ck.a_2.R(cursor, "storeId");
            int columnIndexOrThrow2 = ck.a_2.R(cursor, "storeName");
            int columnIndexOrThrow3 = ck.a_2.R(cursor, "storeImage");
            int columnIndexOrThrow4 = ck.a_2.R(cursor, "storeImageThumbnail");
            int columnIndexOrThrow5 = ck.a_2.R(cursor, "storeBroadcastReason");
            int columnIndexOrThrow6 = ck.a_2.R(cursor, "storeDescription");
            int columnIndexOrThrow7 = ck.a_2.R(cursor, "storeAddress");
            int columnIndexOrThrow8 = ck.a_2.R(cursor, "storeDateCreated");
            int columnIndexOrThrow9 = ck.a_2.R(cursor, "storeDateUpdated");
            int columnIndexOrThrow10 = ck.a_2.R(cursor, "storeDateDeleted");
            int columnIndexOrThrow11 = ck.a_2.R(cursor, "storeOpeningTime");
            int columnIndexOrThrow12 = ck.a_2.R(cursor, "storeClosingTime");
            int columnIndexOrThrow13 = ck.a_2.R(cursor, "storeCity");
            int columnIndexOrThrow14 = ck.a_2.R(cursor, "storePreparationMinimumMinutes");
            int columnIndexOrThrow15 = ck.a_2.R(cursor, "storePreparationMaximumDays");
            int columnIndexOrThrow16 = ck.a_2.R(cursor, "storeBroadcast");
            int columnIndexOrThrow17 = ck.a_2.R(cursor, "storeSupportPickup");
            int columnIndexOrThrow18 = ck.a_2.R(cursor, "storeSupportDinein");
            int columnIndexOrThrow19 = ck.a_2.R(cursor, "storeSupportDelivery");
            int columnIndexOrThrow20 = ck.a_2.R(cursor, "isStoreOpen");
            int columnIndexOrThrow21 = ck.a_2.R(cursor, "storeDeliversTo");
            int columnIndexOrThrow22 = ck.a_2.R(cursor, "isStoreClosedToday");
            int columnIndexOrThrow23 = ck.a_2.R(cursor, "storeClosedDays");
            int columnIndexOrThrow24 = ck.a_2.R(cursor, "storeSupportAdvanceOrder");
            int columnIndexOrThrow25 = ck.a_2.R(cursor, "dayToday");
            int columnIndexOrThrow26 = ck.a_2.R(cursor, "x");
            int columnIndexOrThrow27 = ck.a_2.R(cursor, "y");
            int columnIndexOrThrow28 = ck.a_2.R(cursor, "centerX");
            int columnIndexOrThrow29 = ck.a_2.R(cursor, "centerY");
            // Sized by the row count, so the list never grows while rows are added; an empty table
            // yields an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Unlike orderId in CurrentOrderQuery, storeId goes through isNull too, so a NULL
                // storeId reaches PickupStore as null.
                Integer valueOf = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String string3 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                String string4 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                String string5 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String string6 = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String string7 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                String string8 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                String string9 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                String string10 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                String string11 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                String string12 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow14));
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow15));
                Integer valueOf4 = cursor.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow16));
                Integer valueOf5 = cursor.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow17));
                Integer valueOf6 = cursor.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow18));
                Integer valueOf7 = cursor.isNull(columnIndexOrThrow19) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow19));
                // isStoreOpen, like the other flags, comes back as an Integer, matching how the
                // insert adapter wrote it.
                Integer valueOf8 = cursor.isNull(columnIndexOrThrow20) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow20));
                String string13 = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                Integer valueOf9 = cursor.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow22));
                String string14 = cursor.isNull(columnIndexOrThrow23) ? null : cursor.getString(columnIndexOrThrow23);
                Integer valueOf10 = cursor.isNull(columnIndexOrThrow24) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow24));
                String string15 = cursor.isNull(columnIndexOrThrow25) ? null : cursor.getString(columnIndexOrThrow25);
                // A coordinate object is made unless both of its columns are NULL. For x 3.2 and y
                // NULL this gives StoreCoordinate(3.2, null), and for both NULL it gives null, so
                // an object with two null parts does not survive a write and read.
                StoreCoordinate storeCoordinate = (cursor.isNull(columnIndexOrThrow26) && cursor.isNull(columnIndexOrThrow27)) ? null : new StoreCoordinate(cursor.isNull(columnIndexOrThrow26) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow26)), cursor.isNull(columnIndexOrThrow27) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow27)));
                // centerX and centerY follow the same rule to build or skip the CenterCoordinate.
                CenterCoordinate centerCoordinate = (cursor.isNull(columnIndexOrThrow28) && cursor.isNull(columnIndexOrThrow29)) ? null : new CenterCoordinate(cursor.isNull(columnIndexOrThrow28) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow28)), cursor.isNull(columnIndexOrThrow29) ? null : Double.valueOf(cursor.getDouble(columnIndexOrThrow29)));
                // The argument order matches the lookups: the 25 scalar columns in table order,
                // then the two coordinate objects in place of the last four columns.
                PickupStore pickupStore = new PickupStore(valueOf, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, valueOf2, valueOf3, valueOf4, valueOf5, valueOf6, valueOf7, valueOf8, string13, valueOf9, string14, valueOf10, string15, storeCoordinate, centerCoordinate);
                arrayList.add(pickupStore);
            }
            // The list holds rows in the cursor's order; the SELECT has no ORDER BY, so that order
            // is not fixed by this code.
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
