/*
 * Reads the rows of one prepared query on filter_product_choices into a list of
 * FilterProductChoice. FilterProductChoiceDaoImpl.getAll creates it with its statement and passes
 * it to the database's e.b. Each call() runs the query through ck.a_2.v0 on the DAO's database,
 * finds five columns by name and builds one object per row.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.filter.product.FilterProductChoice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FilterChoiceQueryCallable implements Callable<List<FilterProductChoice>> {
    public final q1.o_2 statement;
    public final FilterProductChoiceDaoImpl dao;

    public FilterChoiceQueryCallable(FilterProductChoiceDaoImpl dao, q1.o_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The same statement is reused by every call(). It reaches h() only when this object is
     * finalized, not after each run.
     */
    @Override
    public final void finalize() {
        this.statement.h();
    }

    @Override
    public final List<FilterProductChoice> call() {
        Cursor cursor = ck.a_2.v0(this.dao.database, this.statement);
        try {
            int idIndex = ck.a_2.R(cursor, "filterChoiceId");
            int nameIndex = ck.a_2.R(cursor, "filterChoiceName");
            int iconIndex = ck.a_2.R(cursor, "filterChoiceIcon");
            int multiIndex = ck.a_2.R(cursor, "filterIsMultiple");
            int selIndex = ck.a_2.R(cursor, "isFilterSelected");
            // The list is presized to the cursor's row count; a query with no rows returns an
            // empty list, not null.
            ArrayList<FilterProductChoice> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each labelled block leaves its value null when the column is SQL NULL, so
                // missing values stay distinct from 0 or an empty string.
                Integer id = null;
                readId:
                {
                    if (cursor.isNull(idIndex)) break readId;
                    id = cursor.getInt(idIndex);
                }

                String name = null;
                readName:
                {
                    if (cursor.isNull(nameIndex)) break readName;
                    name = cursor.getString(nameIndex);
                }

                String icon = null;
                readIcon:
                {
                    if (cursor.isNull(iconIndex)) break readIcon;
                    icon = cursor.getString(iconIndex);
                }

                Integer multi = null;
                readMultiple:
                {
                    if (cursor.isNull(multiIndex)) break readMultiple;
                    multi = cursor.getInt(multiIndex);
                }

                Boolean selected = null;
                readSelected:
                {
                    Integer selectedValue;
                    if (cursor.isNull(selIndex)) break readSelected;
                    // The stored integer becomes a Boolean: 0 gives false, any other value such as
                    // 1 or 2 gives true, and NULL stays null.
                    selectedValue = cursor.getInt(selIndex);
                    if (selectedValue == null) break readSelected;
                    selected = selectedValue != 0;
                }

                list.add(new FilterProductChoice(id, name, icon, multi, selected));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
