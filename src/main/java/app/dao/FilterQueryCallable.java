/*
 * Runs the filter_store SELECT held in query and turns each row into a Filter. call() opens a
 * cursor on filterDao's __db, looks up all five column indexes by name once, then walks the rows.
 * For each row it reads every nullable column as either null or its value, and rebuilds the
 * choices list from its stored string. The cursor is closed in finally, so a row that fails still
 * releases it, and finalize ties query.h() to this object being collected.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.filter.Filter;
import com.galtenix.app.vo.filter.FilterChoice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ck.a_2;
import di.i_2;
import fa.h_2;
import q1.o_2;

public final class FilterQueryCallable implements Callable {
    public final o_2 query;

    public final FilterDaoImpl filterDao;

    public FilterQueryCallable(FilterDaoImpl filterDao, o_2 query){
        this.filterDao=filterDao;
        this.query=query;
    }

    @Override
    public Object call() {
        final Cursor _cursor = a_2.v0(filterDao.__db, query);
        try {
            final int _cursorIndexOfFilterId = a_2.R(_cursor, "filterId");
            final int _cursorIndexOfFilterTitle = a_2.R(_cursor, "filterTitle");
            final int _cursorIndexOfFilterIsMultiple = a_2.R(_cursor, "filterIsMultiple");
            final int _cursorIndexOfFilterItemType = a_2.R(_cursor, "filterItemType");
            final int _cursorIndexOfFilterChoices = a_2.R(_cursor, "filterChoices");
            // The list is presized to the row count, and call() returns it as is, so an empty
            // result gives an empty list, never null.
            final List<Filter> _result = new ArrayList<Filter>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Filter _item;
                final Integer _tmpFilterId;
                // Integer columns are checked with isNull first, so a SQL NULL stays null rather
                // than going through getInt.
                if (_cursor.isNull(_cursorIndexOfFilterId)) {
                    _tmpFilterId = null;
                } else {
                    _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
                }
                final String _tmpFilterTitle;
                if (_cursor.isNull(_cursorIndexOfFilterTitle)) {
                    _tmpFilterTitle = null;
                } else {
                    _tmpFilterTitle = _cursor.getString(_cursorIndexOfFilterTitle);
                }
                final Integer _tmpFilterIsMultiple;
                if (_cursor.isNull(_cursorIndexOfFilterIsMultiple)) {
                    _tmpFilterIsMultiple = null;
                } else {
                    _tmpFilterIsMultiple = _cursor.getInt(_cursorIndexOfFilterIsMultiple);
                }
                final String _tmpFilterItemType;
                if (_cursor.isNull(_cursorIndexOfFilterItemType)) {
                    _tmpFilterItemType = null;
                } else {
                    _tmpFilterItemType = _cursor.getString(_cursorIndexOfFilterItemType);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFilterChoices)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfFilterChoices);
                }
                // The string read above, null or not, goes to h_2's b with FilterChoice[].class,
                // and the array that comes back goes to i_2.k1; the list that results becomes the
                // Filter's choices.
                final List<FilterChoice> _tmpFilterChoices;
                // the choices are stored as a JSON array
                _tmpFilterChoices = i_2.k1((FilterChoice[]) new h_2().b(FilterChoice[].class, _tmp));
                // The constructor arguments follow the column order: id, title, multiple flag,
                // item type, choices.
                _item = new Filter(_tmpFilterId,_tmpFilterTitle,_tmpFilterIsMultiple,_tmpFilterItemType,_tmpFilterChoices);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.h();
    }
}
