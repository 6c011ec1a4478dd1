/*
 * Reads at most one cart line from a cursor and turns it into a CartItem, returning null when the
 * cursor has no rows. Each call passes the dao's __db field and the statement to ck.a_2.v0 and
 * works on the cursor it returns. It looks up the index of each of the 34 columns by name, reads
 * the first row column by column, and closes the cursor in a finally block. finalize passes the
 * statement to its h method once the object is collected.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.cart.CartItem;

import java.util.concurrent.Callable;

public final class CartItemQuery implements Callable {
  /**
   * The statement is passed to ck.a_2.v0 on every call and is kept for the object's whole life. In
   * this class it is handed to h only from finalize, so the same instance can serve repeated
   * calls.
   */
  public final q1.o_2 statement;

  /**
   * Only its __db field is read, as the first argument to ck.a_2.v0.
   */
  public final CartDaoImpl dao;

  /**
   * Both references are stored without checks, so a null dao or statement shows up only when call
   * or finalize runs.
   */
  public CartItemQuery(CartDaoImpl dao, q1.o_2 statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * The return type is Object because the class implements the raw Callable, so callers must cast.
   * The value is either a CartItem or null.
   */
  @Override
  public final Object call() {
    // The cursor is closed in the finally below even if a column lookup or read throws, so no exit
    // path leaves it open.
    final Cursor _cursor = ck.a_2.v0(dao.__db, statement);
    try {
      // Each column index is fetched once by name before any row is read. These ints are the
      // positions passed to isNull, getInt, getString and getDouble below, so a column renamed in
      // the query must be renamed here as well.
      final int _cursorIndexOfCartId = ck.a_2.R(_cursor, "cartId");
      final int _cursorIndexOfProductId = ck.a_2.R(_cursor, "productId");
      final int _cursorIndexOfStoreId = ck.a_2.R(_cursor, "storeId");
      final int _cursorIndexOfProductName = ck.a_2.R(_cursor, "productName");
      final int _cursorIndexOfProductImage = ck.a_2.R(_cursor, "productImage");
      final int _cursorIndexOfProductPrice = ck.a_2.R(_cursor, "productPrice");
      final int _cursorIndexOfOriginalProductPrice = ck.a_2.R(_cursor,
          "originalProductPrice");
      final int _cursorIndexOfProductDescription = ck.a_2.R(_cursor,
          "productDescription");
      final int _cursorIndexOfStoreName = ck.a_2.R(_cursor, "storeName");
      final int _cursorIndexOfStoreImage = ck.a_2.R(_cursor, "storeImage");
      final int _cursorIndexOfStoreDescription = ck.a_2.R(_cursor,
          "storeDescription");
      final int _cursorIndexOfStoreServiceFee = ck.a_2.R(_cursor,"storeServiceFee");
      final int _cursorIndexOfStorePreparationMinimumMinutes = ck.a_2.R(_cursor,"storePreparationMinimumMinutes");
      final int _cursorIndexOfStorePreparationMaximumDays = ck.a_2.R(_cursor,"storePreparationMaximumDays");
      final int _cursorIndexOfQuantity = ck.a_2.R(_cursor, "quantity");
      final int _cursorIndexOfSubTotal = ck.a_2.R(_cursor, "subTotal");
      final int _cursorIndexOfOrderType = ck.a_2.R(_cursor, "orderType");
      final int _cursorIndexOfStoreOpeningTime = ck.a_2.R(_cursor, "storeOpeningTime");
      final int _cursorIndexOfStoreClosingTime = ck.a_2.R(_cursor, "storeClosingTime");
      final int _cursorIndexOfStoreBroadcast = ck.a_2.R(_cursor, "storeBroadcast");
      final int _cursorIndexOfStoreSupportPickup = ck.a_2.R(_cursor,"storeSupportPickup");
      final int _cursorIndexOfStoreSupportDinein = ck.a_2.R(_cursor,"storeSupportDinein");
      final int _cursorIndexOfStoreSupportDelivery = ck.a_2.R(_cursor,"storeSupportDelivery");
      final int _cursorIndexOfLatitude = ck.a_2.R(_cursor, "latitude");
      final int _cursorIndexOfLongitude = ck.a_2.R(_cursor, "longitude");
      final int _cursorIndexOfAdded = ck.a_2.R(_cursor, "added");
      final int _cursorIndexOfDeleted = ck.a_2.R(_cursor, "deleted");
      final int _cursorIndexOfExtras = ck.a_2.R(_cursor, "extras");
      final int _cursorIndexOfChoices = ck.a_2.R(_cursor, "choices");
      final int _cursorIndexOfStoreCity = ck.a_2.R(_cursor, "storeCity");
      final int _cursorIndexOfIsSoldOut = ck.a_2.R(_cursor, "isSoldOut");
      final int _cursorIndexOfForAdvance = ck.a_2.R(_cursor, "forAdvance");
      final int _cursorIndexOfStoreSupportAdvanceOrder = ck.a_2.R(_cursor,"storeSupportAdvanceOrder");
      final int _cursorIndexOfStoreClosedDays = ck.a_2.R(_cursor,"storeClosedDays");

      final CartItem _result;
      // Only the first row is used. moveToFirst fails on an empty cursor, which sends control to
      // the else branch and a null result, and any rows after the first are ignored: for a cursor
      // with three rows, the CartItem is built from row one alone.
      if(_cursor.moveToFirst()) {
        // Nullable columns follow one pattern: isNull is checked first and the boxed value stays
        // null, otherwise the value is read and boxed. So a NULL cartId reaches CartItem as null
        // rather than 0.
        final Integer _tmpCartId;
        if (_cursor.isNull(_cursorIndexOfCartId)) {
          _tmpCartId = null;
        } else {
          _tmpCartId = _cursor.getInt(_cursorIndexOfCartId);
        }
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final Integer _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        }
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpProductImage;
        if (_cursor.isNull(_cursorIndexOfProductImage)) {
          _tmpProductImage = null;
        } else {
          _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
        }
        // Prices, fees, the subtotal and the coordinates are read with getDouble into Double,
        // while ids, counts and store flags use getInt into Integer. Each temporary's type has to
        // match the CartItem constructor parameter in the same position.
        final Double _tmpProductPrice;
        if (_cursor.isNull(_cursorIndexOfProductPrice)) {
          _tmpProductPrice = null;
        } else {
          _tmpProductPrice = _cursor.getDouble(_cursorIndexOfProductPrice);
        }
        final Double _tmpOriginalProductPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalProductPrice)) {
          _tmpOriginalProductPrice = null;
        } else {
          _tmpOriginalProductPrice = _cursor.getDouble(_cursorIndexOfOriginalProductPrice);
        }
        final String _tmpProductDescription;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProductDescription = null;
        } else {
          _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        }
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        final String _tmpStoreImage;
        if (_cursor.isNull(_cursorIndexOfStoreImage)) {
          _tmpStoreImage = null;
        } else {
          _tmpStoreImage = _cursor.getString(_cursorIndexOfStoreImage);
        }
        final String _tmpStoreDescription;
        if (_cursor.isNull(_cursorIndexOfStoreDescription)) {
          _tmpStoreDescription = null;
        } else {
          _tmpStoreDescription = _cursor.getString(_cursorIndexOfStoreDescription);
        }
        final Double _tmpStoreServiceFee;
        if (_cursor.isNull(_cursorIndexOfStoreServiceFee)) {
          _tmpStoreServiceFee = null;
        } else {
          _tmpStoreServiceFee = _cursor.getDouble(_cursorIndexOfStoreServiceFee);
        }
        final Integer _tmpStorePreparationMinimumMinutes;
        if (_cursor.isNull(_cursorIndexOfStorePreparationMinimumMinutes)) {
          _tmpStorePreparationMinimumMinutes = null;
        } else {
          _tmpStorePreparationMinimumMinutes = _cursor.getInt(_cursorIndexOfStorePreparationMinimumMinutes);
        }
        final Integer _tmpStorePreparationMaximumDays;
        if (_cursor.isNull(_cursorIndexOfStorePreparationMaximumDays)) {
          _tmpStorePreparationMaximumDays = null;
        } else {
          _tmpStorePreparationMaximumDays = _cursor.getInt(_cursorIndexOfStorePreparationMaximumDays);
        }
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final Double _tmpSubTotal;
        if (_cursor.isNull(_cursorIndexOfSubTotal)) {
          _tmpSubTotal = null;
        } else {
          _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
        }
        final String _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
        }
        final String _tmpStoreOpeningTime;
        if (_cursor.isNull(_cursorIndexOfStoreOpeningTime)) {
          _tmpStoreOpeningTime = null;
        } else {
          _tmpStoreOpeningTime = _cursor.getString(_cursorIndexOfStoreOpeningTime);
        }
        final String _tmpStoreClosingTime;
        if (_cursor.isNull(_cursorIndexOfStoreClosingTime)) {
          _tmpStoreClosingTime = null;
        } else {
          _tmpStoreClosingTime = _cursor.getString(_cursorIndexOfStoreClosingTime);
        }
        // storeBroadcast and the three storeSupport columns stay nullable Integer, not Boolean, so
        // the stored number reaches CartItem unchanged; for example, 1 stays 1.
        final Integer _tmpStoreBroadcast;
        if (_cursor.isNull(_cursorIndexOfStoreBroadcast)) {
          _tmpStoreBroadcast = null;
        } else {
          _tmpStoreBroadcast = _cursor.getInt(_cursorIndexOfStoreBroadcast);
        }
        final Integer _tmpStoreSupportPickup;
        if (_cursor.isNull(_cursorIndexOfStoreSupportPickup)) {
          _tmpStoreSupportPickup = null;
        } else {
          _tmpStoreSupportPickup = _cursor.getInt(_cursorIndexOfStoreSupportPickup);
        }
        final Integer _tmpStoreSupportDinein;
        if (_cursor.isNull(_cursorIndexOfStoreSupportDinein)) {
          _tmpStoreSupportDinein = null;
        } else {
          _tmpStoreSupportDinein = _cursor.getInt(_cursorIndexOfStoreSupportDinein);
        }
        final Integer _tmpStoreSupportDelivery;
        if (_cursor.isNull(_cursorIndexOfStoreSupportDelivery)) {
          _tmpStoreSupportDelivery = null;
        } else {
          _tmpStoreSupportDelivery = _cursor.getInt(_cursorIndexOfStoreSupportDelivery);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        // added and deleted are primitive booleans read with no isNull check. The int from the
        // column becomes true for any non-zero value, so 1 or 5 give true and 0 gives false.
        final boolean _tmpAdded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdded);
        _tmpAdded = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final String _tmpChoices;
        if (_cursor.isNull(_cursorIndexOfChoices)) {
          _tmpChoices = null;
        } else {
          _tmpChoices = _cursor.getString(_cursorIndexOfChoices);
        }
        final String _tmpStoreCity;
        if (_cursor.isNull(_cursorIndexOfStoreCity)) {
          _tmpStoreCity = null;
        } else {
          _tmpStoreCity = _cursor.getString(_cursorIndexOfStoreCity);
        }
        // isSoldOut keeps three states by reading into a nullable Integer first: a NULL column
        // gives null, 0 gives false, and any other number, such as 1, gives true.
        final Boolean _tmpIsSoldOut;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsSoldOut)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSoldOut);
        }
        if (_tmp_2 == null) {
          _tmpIsSoldOut = null;
        } else {
          _tmpIsSoldOut = _tmp_2 != 0;
        }
        // forAdvance is passed on as the raw nullable Integer, unlike isSoldOut, which becomes a
        // Boolean.
        final Integer _tmpForAdvance;
        if (_cursor.isNull(_cursorIndexOfForAdvance)) {
          _tmpForAdvance = null;
        } else {
          _tmpForAdvance = _cursor.getInt(_cursorIndexOfForAdvance);
        }
        final Integer _tmpStoreSupportAdvanceOrder;
        if (_cursor.isNull(_cursorIndexOfStoreSupportAdvanceOrder)) {
          _tmpStoreSupportAdvanceOrder = null;
        } else {
          _tmpStoreSupportAdvanceOrder = _cursor.getInt(_cursorIndexOfStoreSupportAdvanceOrder);
        }
        // The test is written negated here, but the outcome matches the other string columns: a
        // non-NULL value is read with getString and NULL stays null.
        final String _tmpStoreClosedDays;
        if (!_cursor.isNull(_cursorIndexOfStoreClosedDays)) {
          _tmpStoreClosedDays = _cursor.getString(_cursorIndexOfStoreClosedDays);
        } else {
          _tmpStoreClosedDays = null;
        }
        // The 34 arguments go in the same order as the index lookups above. CartItem's constructor
        // is positional, so adding or swapping a column means changing the lookups, the
        // temporaries and this call together.
        _result = new CartItem(_tmpCartId,_tmpProductId,_tmpStoreId,_tmpProductName,_tmpProductImage,_tmpProductPrice,_tmpOriginalProductPrice,_tmpProductDescription,_tmpStoreName,_tmpStoreImage,_tmpStoreDescription,_tmpStoreServiceFee,_tmpStorePreparationMinimumMinutes,_tmpStorePreparationMaximumDays,_tmpQuantity,_tmpSubTotal,_tmpOrderType,_tmpStoreOpeningTime,_tmpStoreClosingTime,_tmpStoreBroadcast,_tmpStoreSupportPickup,_tmpStoreSupportDinein,_tmpStoreSupportDelivery,_tmpLatitude,_tmpLongitude,_tmpAdded,_tmpDeleted,_tmpExtras,_tmpChoices,_tmpStoreCity,_tmpIsSoldOut,_tmpForAdvance,_tmpStoreSupportAdvanceOrder,_tmpStoreClosedDays);

      }  else{
        // This is the empty-cursor case, so callers get null when no row was returned.
        _result  = null;
      }
      return _result;
    } finally {
      // This runs on every exit, including an exception while reading a column.
      _cursor.close();
    }
  }

  /**
   * The garbage collector calls this, not application code, so the statement reaches h only after
   * this query object is unreachable, at no defined time.
   */
  @Override
  public final void finalize() {
    statement.h();
  }
}
