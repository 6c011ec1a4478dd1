/*
 * Reads every filter_product row from a cursor into a list of FilterProduct, rebuilding each row's
 * choices from the text column that FilterProductInserter writes. call passes the owning
 * FilterProductDaoImpl's database field and the statement to ck.a_2.v0, looks up five column
 * indexes by name, and loops with moveToNext, so no rows give an empty list. The cursor is closed
 * in a finally block, and finalize passes the statement to h when the object is collected.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.filter.product.FilterProduct;
import com.galtenix.app.vo.filter.product.FilterProductChoice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FilterProductQuery implements Callable
{
	public final q1.o_2 statement;
	
	public final FilterProductDaoImpl dao;
	
    public FilterProductQuery(FilterProductDaoImpl dao, q1.o_2 statement)
    {
        this.dao = dao;
        this.statement = statement;
    }
    
    @Override
    public final Object call()
    {
        Cursor _cursor = ck.a_2.v0(this.dao.database, this.statement) ;
        try
        {
            int _cursorIndexOfFilterId = ck.a_2.R(_cursor, "filterId");
            int _cursorIndexOfFilterTitle = ck.a_2.R(_cursor,"filterTitle");
            int _cursorIndexOfFilterIsMultiple = ck.a_2.R(_cursor, "filterIsMultiple");
            int _cursorIndexOfFilterItemType = ck.a_2.R(_cursor, "filterItemType");
            int _cursorIndexOfFilterChoices = ck.a_2.R(_cursor, "filterChoices");
            // The raw ArrayList is sized from getCount and receives one FilterProduct per row, in
            // cursor order.
            List<FilterProduct> list = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext())
            {
                Integer filterId;
                if (_cursor.isNull(_cursorIndexOfFilterId))
                {
                    filterId = null;
                }
                else
                {
                    // filterId and filterIsMultiple are boxed only when the column is not NULL, so
                    // a NULL keeps them null instead of 0.
                    filterId = Integer.valueOf(_cursor.getInt(_cursorIndexOfFilterId));
                }

                String filterTitle;
                if (_cursor.isNull(_cursorIndexOfFilterTitle))
                {
                    filterTitle = null;
                }
                else
                {
                    filterTitle = _cursor.getString(_cursorIndexOfFilterTitle);
                }

                Integer filterIsMultiple;
                if (_cursor.isNull(_cursorIndexOfFilterIsMultiple))
                {
                    filterIsMultiple = null;
                }
                else
                {
                    filterIsMultiple = Integer.valueOf(_cursor.getInt(_cursorIndexOfFilterIsMultiple));
                }

                String filterItemType;
                if (_cursor.isNull(_cursorIndexOfFilterItemType))
                {
                    filterItemType = null;
                }
                else
                {
                    filterItemType = _cursor.getString(_cursorIndexOfFilterItemType);
                }

                String filterChoicesJson;
                if (_cursor.isNull(_cursorIndexOfFilterChoices))
                {
                    filterChoicesJson = null;
                }
                else
                {
                    filterChoicesJson = _cursor.getString(_cursorIndexOfFilterChoices);
                }

                // The choices column holds a JSON array of FilterProductChoice
                Object jsonObject = new fa.h_2().b(FilterProductChoice[].class, filterChoicesJson);
                // fa.h_2.b is given the FilterProductChoice[] class and the column text. Its
                // result is cast to Object[] and handed to di.i_2.k1, whose return value becomes
                // the product's choices, so the text must be what FilterProductInserter bound in
                // column 5.
                pi.k_2.f(jsonObject, "fromJson(...)");
                List choicesList = di.i_2.k1((Object[])jsonObject);
                // FilterProduct takes its five values by position, in the same order as the column
                // lookups.
                FilterProduct item = new FilterProduct(filterId, filterTitle, filterIsMultiple, filterItemType, choicesList);
                list.add(item);
            }
            return list;
        }
        finally
        {
            _cursor.close();
        }
    }

    @Override
    public final void finalize()
    {
        statement.h();
    }
}
