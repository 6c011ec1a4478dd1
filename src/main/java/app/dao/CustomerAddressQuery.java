/*
 * Reads every row of a cursor into a list of CustomerAddress objects, one per row in cursor order.
 * call passes the owning CustomerAddressDaoImpl's database field and the statement to ck.a_2.v0,
 * looks up the eight column indexes by name, then loops with moveToNext. An empty cursor yields an
 * empty list, never null. The cursor is closed in a finally block, and finalize passes the
 * statement to h when the object is collected.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.auth.address.management.CustomerAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CustomerAddressQuery implements Callable {
  public final q1.o_2 statement;

  public final CustomerAddressDaoImpl dao;

  public CustomerAddressQuery(CustomerAddressDaoImpl dao, q1.o_2 statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    // The cursor is closed in the finally below on every exit, including a failed lookup or read.
    final Cursor _cursor = ck.a_2.v0(this.dao.database, statement);
    try {
      // Indexes are found once by column name before the loop, and the loop reuses them for every
      // row.
      final int _cursorIndexOfAddressId = ck.a_2.R(_cursor,
          "addressId");
      final int _cursorIndexOfAddressHouse = ck.a_2.R(_cursor,
          "addressHouse");
      final int _cursorIndexOfAddressBarangay = ck.a_2.R(_cursor,
          "addressBarangay");
      final int _cursorIndexOfAddressCity = ck.a_2.R(_cursor,
          "addressCity");
      final int _cursorIndexOfAddressProvince = ck.a_2.R(_cursor,
          "addressProvince");
      final int _cursorIndexOfAddressLandmark = ck.a_2.R(_cursor,
          "addressLandmark");
      final int _cursorIndexOfAddressLabel = ck.a_2.R(_cursor,
          "addressLabel");
      final int _cursorIndexOfCustomerId = ck.a_2.R(_cursor, "customerId");
      // getCount sizes the list for the rows about to be added. With zero rows the loop body never
      // runs and the empty list is returned.
      final List<CustomerAddress> _result = new ArrayList<CustomerAddress>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final CustomerAddress _item;
        final Integer _tmpAddressId;
        // Every column is treated as nullable: isNull is checked before each read, so a NULL
        // addressId or customerId gives null rather than 0.
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _tmpAddressId = null;
        } else {
          _tmpAddressId = _cursor.getInt(_cursorIndexOfAddressId);
        }
        final String _tmpAddressHouse;
        if (_cursor.isNull(_cursorIndexOfAddressHouse)) {
          _tmpAddressHouse = null;
        } else {
          _tmpAddressHouse = _cursor.getString(_cursorIndexOfAddressHouse);
        }
        final String _tmpAddressBarangay;
        if (_cursor.isNull(_cursorIndexOfAddressBarangay)) {
          _tmpAddressBarangay = null;
        } else {
          _tmpAddressBarangay = _cursor.getString(_cursorIndexOfAddressBarangay);
        }
        final String _tmpAddressCity;
        if (_cursor.isNull(_cursorIndexOfAddressCity)) {
          _tmpAddressCity = null;
        } else {
          _tmpAddressCity = _cursor.getString(_cursorIndexOfAddressCity);
        }
        final String _tmpAddressProvince;
        if (_cursor.isNull(_cursorIndexOfAddressProvince)) {
          _tmpAddressProvince = null;
        } else {
          _tmpAddressProvince = _cursor.getString(_cursorIndexOfAddressProvince);
        }
        final String _tmpAddressLandmark;
        if (_cursor.isNull(_cursorIndexOfAddressLandmark)) {
          _tmpAddressLandmark = null;
        } else {
          _tmpAddressLandmark = _cursor.getString(_cursorIndexOfAddressLandmark);
        }
        final String _tmpAddressLabel;
        if (_cursor.isNull(_cursorIndexOfAddressLabel)) {
          _tmpAddressLabel = null;
        } else {
          _tmpAddressLabel = _cursor.getString(_cursorIndexOfAddressLabel);
        }
        final Integer _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        // The arguments follow the column lookup order. CustomerAddress takes them by position, so
        // adding a column means updating the lookups, the reads and this call together.
        _item = new CustomerAddress(_tmpAddressId,_tmpAddressHouse,_tmpAddressBarangay,_tmpAddressCity,_tmpAddressProvince,_tmpAddressLandmark,_tmpAddressLabel,_tmpCustomerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    statement.h();
  }
}
