/*
 * Reads and writes rows of the cart table as CartItem objects through one q1.m_2 handed to the
 * constructor and kept in __db. The observe methods build a query statement and pass it, with the
 * table name cart, to __db.e.b, returning the resulting LiveData. getItemById instead reads one
 * row straight into a CartItem. Every write method keeps one order on __db: b first, then c, the
 * write, q only once the write has finished, and k in a finally block. Statements taken with a()
 * from a query or adapter object are passed back through that object's c in a finally block.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.cart.CartItem;

import java.util.List;

public final class CartDaoImpl implements CartItemDao {
  /**
   * The same instance is handed to every adapter and query object in the constructor, so all of
   * them work against one database.
   */
  public final q1.m_2 __db;

  /**
   * Used only by insertAll; its SQL is INSERT OR ABORT, so a row that breaks a constraint of the
   * cart table raises an error.
   */
  public final CartInsertOrAbortAdapter insertOrAbortAdapter;

  /**
   * Used only by updateAll; its INSERT OR REPLACE SQL inserts rows that do not exist yet as well
   * as replacing clashing ones.
   */
  public final CartInsertOrReplaceAdapter insertOrReplaceAdapter;

  /**
   * Used only by updateItem; it writes all 34 columns of the row whose cartId equals the item's
   * cartId.
   */
  public final CartUpdateAdapter updateAdapter;

  /**
   * Used by updateQuantity; the SQL adds to quantity instead of setting it.
   */
  public final AddQuantityByCartIdQuery addQuantityQuery;

  /**
   * Used by updateSubTotal to recompute subTotal from productPrice for one cartId.
   */
  public final UpdateSubTotalByCartIdQuery updateSubTotalByCartIdQuery;

  /**
   * Used by deleteById.
   */
  public final DeleteCartItemByCartIdQuery deleteByCartIdQuery;

  /**
   * Used by deleteAll.
   */
  public final ClearCartQuery clearQuery;

  public CartDaoImpl(q1.m_2 __db) {
    this.__db = __db;
    // The second argument goes to q1.d_2 unchanged: 1 for both insert adapters and 0 for the
    // update adapter.
    this.insertOrAbortAdapter = new CartInsertOrAbortAdapter(__db, 1);
    this.insertOrReplaceAdapter = new CartInsertOrReplaceAdapter(__db, 1);
    this.updateAdapter = new CartUpdateAdapter(__db, 0);
    this.addQuantityQuery = new AddQuantityByCartIdQuery(__db);
    // Created but not kept: no method of this DAO runs these statements.
    new IncrementQuantityByProductIdQuery(__db);
    new DecrementQuantityByCartIdQuery(__db);
    this.updateSubTotalByCartIdQuery = new UpdateSubTotalByCartIdQuery(__db);
    new UpdateSubTotalByProductIdQuery(__db);
    this.deleteByCartIdQuery = new DeleteCartItemByCartIdQuery(__db);
    this.clearQuery = new ClearCartQuery(__db);
  }

  /**
   * Selects every row whose deleted flag is 0 and wraps the statement in a CartItemQuery2 that
   * holds this DAO.
   */
  @Override
  public androidx.lifecycle.LiveData observeAll() {
    final String _sql = "SELECT * FROM cart WHERE deleted=0";
    // The first argument to q1.o_2.e matches the number of ? placeholders in the SQL: zero here,
    // one in observeItemById and getItemById.
    final q1.o_2 _statement = q1.o_2.e(0, _sql);
    return __db.e.b(new String[] {"cart"}, new CartItemQuery2(this, _statement));
  }

  /**
   * The argument is compared with the storeId column, and rows with a nonzero deleted flag are
   * left out. A null argument takes the A call at index 1 instead of e0.
   */
  @Override
  public androidx.lifecycle.LiveData observeItemById(Integer productId) {
    final String _sql = "SELECT * FROM cart WHERE storeId=? AND deleted=0";
    final q1.o_2 _statement = q1.o_2.e(1, _sql);
    int _argIndex = 1;
    if (productId == null) {
      _statement.A(_argIndex);
    } else {
      _statement.e0(_argIndex, productId);
    }
    return __db.e.b(new String[] {"cart"}, new CartItemQuery(this, _statement));
  }

  /**
   * Sums productPrice over rows with deleted=0. It neither reads subTotal nor multiplies by
   * quantity: rows priced 3.0 and 5.0 with quantities 1 and 2 give 8.0, not 13.0. Under standard
   * SQL, SUM over no matching rows is NULL rather than 0, so an empty cart yields a NULL value for
   * CartSubtotalQuery.
   */
  @Override
  public androidx.lifecycle.LiveData observeItems() {
    final String _sql = "SELECT SUM(productPrice) FROM cart WHERE deleted=0";
    final q1.o_2 _statement = q1.o_2.e(0, _sql);
    return __db.e.b(new String[] {"cart"}, new CartSubtotalQuery(this, _statement));
  }

  /**
   * Looks up a row by cartId without a deleted filter, so a row with a nonzero deleted flag is
   * still returned. It returns null when no row matches; if several rows match, only the first one
   * is read.
   */
  @Override
  public CartItem getItemById(Integer id) {
    final String _sql = "SELECT * FROM cart WHERE cartId=?";
    final q1.o_2 _statement = q1.o_2.e(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.A(_argIndex);
    } else {
      _statement.e0(_argIndex, id);
    }
    // b runs before the cursor is opened, in the same place it runs in every write method.
    __db.b();
    // The cursor from ck.a_2.v0 is closed in the finally block on every exit, including an
    // exception while a column is being read.
    final Cursor _cursor = ck.a_2.v0(__db, _statement);
    try {
      // Each column name goes through ck.a_2.R once. The resulting int is the position passed to
      // every isNull and getter call below.
      final int _cursorIndexOfCartId = ck.a_2.R(_cursor, "cartId");
      final int _cursorIndexOfProductId = ck.a_2.R(_cursor, "productId");
      final int _cursorIndexOfStoreId = ck.a_2.R(_cursor, "storeId");
      final int _cursorIndexOfProductName = ck.a_2.R(_cursor, "productName");
      final int _cursorIndexOfProductImage = ck.a_2.R(_cursor, "productImage");
      final int _cursorIndexOfProductPrice = ck.a_2.R(_cursor, "productPrice");
      final int _cursorIndexOfOriginalProductPrice = ck.a_2.R(_cursor, "originalProductPrice");
      final int _cursorIndexOfProductDescription = ck.a_2.R(_cursor, "productDescription");
      final int _cursorIndexOfStoreName = ck.a_2.R(_cursor, "storeName");
      final int _cursorIndexOfStoreImage = ck.a_2.R(_cursor, "storeImage");
      final int _cursorIndexOfStoreDescription = ck.a_2.R(_cursor, "storeDescription");
      final int _cursorIndexOfStoreServiceFee = ck.a_2.R(_cursor, "storeServiceFee");
      final int _cursorIndexOfStorePreparationMinimumMinutes = ck.a_2.R(_cursor, "storePreparationMinimumMinutes");
      final int _cursorIndexOfStorePreparationMaximumDays = ck.a_2.R(_cursor, "storePreparationMaximumDays");
      final int _cursorIndexOfQuantity = ck.a_2.R(_cursor, "quantity");
      final int _cursorIndexOfSubTotal = ck.a_2.R(_cursor, "subTotal");
      final int _cursorIndexOfOrderType = ck.a_2.R(_cursor, "orderType");
      final int _cursorIndexOfStoreOpeningTime = ck.a_2.R(_cursor, "storeOpeningTime");
      final int _cursorIndexOfStoreClosingTime = ck.a_2.R(_cursor, "storeClosingTime");
      final int _cursorIndexOfStoreBroadcast = ck.a_2.R(_cursor, "storeBroadcast");
      final int _cursorIndexOfStoreSupportPickup = ck.a_2.R(_cursor, "storeSupportPickup");
      final int _cursorIndexOfStoreSupportDinein = ck.a_2.R(_cursor, "storeSupportDinein");
      final int _cursorIndexOfStoreSupportDelivery = ck.a_2.R(_cursor, "storeSupportDelivery");
      final int _cursorIndexOfLatitude = ck.a_2.R(_cursor, "latitude");
      final int _cursorIndexOfLongitude = ck.a_2.R(_cursor, "longitude");
      final int _cursorIndexOfAdded = ck.a_2.R(_cursor, "added");
      final int _cursorIndexOfDeleted = ck.a_2.R(_cursor, "deleted");
      final int _cursorIndexOfExtras = ck.a_2.R(_cursor, "extras");
      final int _cursorIndexOfChoices = ck.a_2.R(_cursor, "choices");
      final int _cursorIndexOfStoreCity = ck.a_2.R(_cursor, "storeCity");
      final int _cursorIndexOfIsSoldOut = ck.a_2.R(_cursor, "isSoldOut");
      final int _cursorIndexOfForAdvance = ck.a_2.R(_cursor, "forAdvance");
      final int _cursorIndexOfStoreSupportAdvanceOrder = ck.a_2.R(_cursor, "storeSupportAdvanceOrder");
      final int _cursorIndexOfStoreClosedDays = ck.a_2.R(_cursor, "storeClosedDays");
      final CartItem _result;
      // moveToFirst returns false on an empty result, which leads to the null result in the else
      // branch.
      if(_cursor.moveToFirst()) {
        final Integer _tmpCartId;
        // Every nullable column is checked with isNull before its getter, so a SQL NULL becomes a
        // Java null in the boxed Integer, String or Double.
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
        final boolean _tmpAdded;
        // added and deleted are read without an isNull check into primitive booleans: 0 gives
        // false, and any other value, such as 1 or 2, gives true.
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
        // isSoldOut keeps three states: NULL stays null, 0 becomes false and any other integer
        // becomes true.
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsSoldOut)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSoldOut);
        }
        final Boolean _tmpIsSoldOut;
        if(_tmp_2 == null) {
          _tmpIsSoldOut = null;
        } else {
          _tmpIsSoldOut = _tmp_2 != 0;
        }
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
        final String _tmpStoreClosedDays;
        if (_cursor.isNull(_cursorIndexOfStoreClosedDays)) {
          _tmpStoreClosedDays = null;
        } else {
          _tmpStoreClosedDays = _cursor.getString(_cursorIndexOfStoreClosedDays);
        }
        // The argument order is the CartItem constructor's order, which is also the column order
        // that the three adapters bind.
        _result = new CartItem(_tmpCartId,_tmpProductId,_tmpStoreId,_tmpProductName,_tmpProductImage,_tmpProductPrice,_tmpOriginalProductPrice,_tmpProductDescription,_tmpStoreName,_tmpStoreImage,_tmpStoreDescription,_tmpStoreServiceFee,_tmpStorePreparationMinimumMinutes,_tmpStorePreparationMaximumDays,_tmpQuantity,_tmpSubTotal,_tmpOrderType,_tmpStoreOpeningTime,_tmpStoreClosingTime,_tmpStoreBroadcast,_tmpStoreSupportPickup,_tmpStoreSupportDinein,_tmpStoreSupportDelivery,_tmpLatitude,_tmpLongitude,_tmpAdded,_tmpDeleted,_tmpExtras,_tmpChoices,_tmpStoreCity,_tmpIsSoldOut,_tmpForAdvance,_tmpStoreSupportAdvanceOrder,_tmpStoreClosedDays);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // h is called on the query statement in the same finally block, after the cursor is closed.
      _statement.h();
    }
  }

  /**
   * All items go through one g call between c and q. If any insert raises an error, as INSERT OR
   * ABORT does on a constraint conflict, q is skipped and k still runs.
   */
  @Override
  public void insertAll(CartItem... items) {
    __db.b();
    __db.c();
    try {
      insertOrAbortAdapter.g(items);
      __db.q();
    } finally {
      __db.k();
    }
  }

  /**
   * Because of INSERT OR REPLACE, under SQLite an item whose row clashes on a unique or primary
   * key replaces that row, and an item with no matching row is inserted. An empty list leads to no
   * insert.
   */
  @Override
  public void updateAll(List<CartItem> items) {
    __db.b();
    __db.c();
    try {
      insertOrReplaceAdapter.e(items);
      __db.q();
    } finally {
      __db.k();
    }
  }

  /**
   * The statement from updateAdapter.a() is filled by d with 35 values and run by v. It is then
   * handed back through c in the inner finally block, before q and k.
   */
  @Override
  public void updateItem(CartItem cartItem) {
    __db.b();
    __db.c();
    try {
      final u1.f_2 _stmt = updateAdapter.a();
      try {
        updateAdapter.d(_stmt, cartItem);
        _stmt.v();
      } finally {
        updateAdapter.c(_stmt);
      }
      __db.q();
    } finally {
      __db.k();
    }
  }

  /**
   * Adds quantity to the stored value rather than replacing it. For example, a row holding 3 and a
   * call with 2 ends at 5, and a call with -1 lowers 3 to 2. subTotal is not recomputed here;
   * updateSubTotal does that.
   */
  @Override
  public void updateQuantity(Integer cartId, Integer quantity) {
    __db.b();
    final u1.f_2 _stmt = addQuantityQuery.a();
    // Binding order follows the SQL, not the method signature: the amount is index 1 in quantity +
    // ?, and cartId is index 2 in the WHERE clause.
    int _argIndex = 1;
    if (quantity == null) {
      _stmt.A(_argIndex);
    } else {
      _stmt.e0(_argIndex, quantity);
    }
    _argIndex = 2;
    if (cartId == null) {
      _stmt.A(_argIndex);
    } else {
      _stmt.e0(_argIndex, cartId);
    }
    // c comes after binding. Once it has run, an error in v still reaches k and then
    // addQuantityQuery.c in the finally block.
    __db.c();
    try {
      _stmt.v();
      __db.q();
    } finally {
      __db.k();
      addQuantityQuery.c(_stmt);
    }
  }

  /**
   * Sets subTotal to the row's own productPrice times the quantity passed in; the stored quantity
   * column is not read. For example, productPrice 4.5 with quantity 3 gives 13.5.
   */
  @Override
  public void updateSubTotal(Integer cartId, Integer quantity) {
    __db.b();
    final u1.f_2 _stmt = updateSubTotalByCartIdQuery.a();
    // As in updateQuantity, quantity binds to index 1 as the multiplier and cartId to index 2, the
    // reverse of the parameter order.
    int _argIndex = 1;
    if (quantity == null) {
      _stmt.A(_argIndex);
    } else {
      _stmt.e0(_argIndex, quantity);
    }
    _argIndex = 2;
    if (cartId == null) {
      _stmt.A(_argIndex);
    } else {
      _stmt.e0(_argIndex, cartId);
    }
    __db.c();
    try {
      _stmt.v();
      __db.q();
    } finally {
      __db.k();
      updateSubTotalByCartIdQuery.c(_stmt);
    }
  }

  /**
   * Removes the row with DELETE. It does not set the deleted flag that observeAll, observeItemById
   * and observeItems filter on.
   */
  @Override
  public void deleteById(Integer id) {
    __db.b();
    final u1.f_2 _stmt = deleteByCartIdQuery.a();
    int _argIndex = 1;
    if (id == null) {
      _stmt.A(_argIndex);
    } else {
      _stmt.e0(_argIndex, id);
    }
    __db.c();
    try {
      _stmt.v();
      __db.q();
    } finally {
      __db.k();
      deleteByCartIdQuery.c(_stmt);
    }
  }

  /**
   * Deletes every cart row, including rows already flagged deleted; there is nothing to bind.
   */
  @Override
  public void deleteAll() {
    __db.b();
    final u1.f_2 _stmt = clearQuery.a();
    __db.c();
    try {
      _stmt.v();
      __db.q();
    } finally {
      __db.k();
      clearQuery.c(_stmt);
    }
  }

  /**
   * Writes the isSoldOut column for every row whose productId is in productIds; the deleted column
   * is left untouched. The SQL is built on each call. For ids [7, 9, 12] it reads UPDATE cart SET
   * isSoldOut=? WHERE productId IN (?,?,?), with isSoldOut at index 1 and the ids at indexes 2, 3
   * and 4.
   */
  @Override
  public void updateDeletedState(Boolean isSoldOut, List productIds) {
    __db.b();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE cart SET isSoldOut=? WHERE productId IN (");
    // productIds must not be null, since size() is called on it directly. appendPlaceholders
    // writes one comma-separated ? per element, so the placeholder count matches the binding loop
    // below.
    final int _inputSize = productIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final u1.f_2 _stmt = __db.d(_sql);
    int _argIndex = 1;
    final Integer _tmp;
    // true binds 1 and false binds 0. null leaves _tmp null, so the A call is made at index 1.
    if(isSoldOut == null) {
      _tmp = null;
    } else {
      _tmp = isSoldOut ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.A(_argIndex);
    } else {
      _stmt.e0(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Each element of the raw List is cast to Integer, so an element of another type throws
    // ClassCastException during binding. _argIndex starts at 2 and goes up by one per element.
    for (Integer _item : (List<Integer>) productIds) {
      if (_item == null) {
        _stmt.A(_argIndex);
      } else {
        _stmt.e0(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.c();
    try {
      _stmt.v();
      __db.q();
    } finally {
      __db.k();
    }
  }
}
