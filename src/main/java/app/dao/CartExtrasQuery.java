/*
 * Turns cart_extras cursor rows into CartProductExtras objects for CartExtraDaoImpl. call() gets a
 * Cursor from v0 using the DAO's __db and the statement. For each row it creates an empty
 * CartProductExtras, fills it through setters, and adds it to a list. The list is returned once
 * the cursor has been closed. Unlike the filter queries, it builds each object through setters
 * rather than through a constructor.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.cart.CartProductExtras;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CartExtrasQuery implements Callable {
    public final q1.o_2 statement;
    public final CartExtraDaoImpl cartExtrasDao;

    public CartExtrasQuery(final CartExtraDaoImpl cartExtraDaoImpl, final q1.o_2 statement) {
        this.cartExtrasDao = cartExtraDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Closed in finally, so a getter that throws still leaves the cursor closed.
        final Cursor query = ck.a_2.v0(cartExtrasDao.__db, this.statement);
        try {
            final int extraIdIndex = ck.a_2.R(query, "extraId");
            final int storeIdIndex = ck.a_2.R(query, "storeId");
            final int extraNameIndex = ck.a_2.R(query, "extraName");
            final int extraPriceIndex = ck.a_2.R(query, "extraPrice");
            final int quantityIndex = ck.a_2.R(query, "quantity");
            final int deletedIndex = ck.a_2.R(query, "deleted");
            // Presized to the row count; an empty result gives an empty list, never null.
            final ArrayList<CartProductExtras> list = new ArrayList<CartProductExtras>(query.getCount());
            while (query.moveToNext()) {
                final CartProductExtras cartProductExtras = new CartProductExtras();
                final Integer extraId;
                // A SQL NULL becomes a Java null because isNull is checked before the getter.
                if (query.isNull(extraIdIndex)) {
                    extraId = null;
                }
                else {
                    extraId = query.getInt(extraIdIndex);
                }
                cartProductExtras.setExtraId(extraId);
                final Integer storeId;
                if (query.isNull(storeIdIndex)) {
                    storeId = null;
                }
                else {
                    storeId = query.getInt(storeIdIndex);
                }
                cartProductExtras.setStoreId(storeId);
                final String extraName;
                if (query.isNull(extraNameIndex)) {
                    extraName = null;
                }
                else {
                    extraName = query.getString(extraNameIndex);
                }
                cartProductExtras.setExtraName(extraName);
                final Double extraPrice;
                if (query.isNull(extraPriceIndex)) {
                    extraPrice = null;
                }
                else {
                    // The price is read as a double, the same Double field that the insertion
                    // adapter passes to C.
                    extraPrice = query.getDouble(extraPriceIndex);
                }
                cartProductExtras.setExtraPrice(extraPrice);
                final Integer quantity;
                if (query.isNull(quantityIndex)) {
                    quantity = null;
                }
                else {
                    quantity = query.getInt(quantityIndex);
                }
                cartProductExtras.setQuantity(quantity);
                // deleted has no isNull check, so it is read as a plain flag: 0 gives false and
                // any other integer gives true.
                cartProductExtras.setDeleted(query.getInt(deletedIndex) != 0);
                list.add(cartProductExtras);
            }
            return list;
        }
        finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Ties the h call on the statement to this object's finalization, not to each call().
        this.statement.h();
    }
}
