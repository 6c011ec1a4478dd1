/*
 * Reads every row of a cursor into a list of SearchProduct in cursor order, returning an empty
 * list when there are no rows. call passes the owning SearchProductDaoImpl's database field and
 * the statement to ck.a_2.v0 and closes the cursor in a finally block. finalize passes the
 * statement to h when the object is collected.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.search.SearchProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchProductQuery implements Callable {
  public final q1.o_2 statement;

  public final SearchProductDaoImpl dao;

  public SearchProductQuery(SearchProductDaoImpl dao, q1.o_2 statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    final Cursor _cursor = ck.a_2.v0(dao.database, statement);
    try {
      final int _cursorIndexOfSearchId = ck.a_2.R(_cursor, "searchId");
      final int _cursorIndexOfSearchName = ck.a_2.R(_cursor, "searchName");
      final int _cursorIndexOfAdded = ck.a_2.R(_cursor, "added");
      final int _cursorIndexOfDeleted = ck.a_2.R(_cursor, "deleted");
      // The list is sized from getCount, and with zero rows the loop never runs.
      final List<SearchProduct> _result = new ArrayList<SearchProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchProduct _item;
        final Integer _tmpSearchId;
        if (_cursor.isNull(_cursorIndexOfSearchId)) {
          _tmpSearchId = null;
        } else {
          _tmpSearchId = _cursor.getInt(_cursorIndexOfSearchId);
        }
        final String _tmpSearchName;
        if (_cursor.isNull(_cursorIndexOfSearchName)) {
          _tmpSearchName = null;
        } else {
          _tmpSearchName = _cursor.getString(_cursorIndexOfSearchName);
        }
        // searchId and searchName may be NULL and then stay null. added and deleted are read as
        // ints without an isNull check, giving true for any non-zero value, such as 1, and false
        // for 0.
        final boolean _tmpAdded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdded);
        _tmpAdded = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item = new SearchProduct(_tmpSearchId,_tmpSearchName,_tmpAdded,_tmpDeleted);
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
