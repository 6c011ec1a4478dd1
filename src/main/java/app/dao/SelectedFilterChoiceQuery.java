/*
 * Reads filter_store_choices rows into a list of FilterChoice objects for the LiveData that
 * FilterChoiceDaoImpl.observeSelected returns. call() gets a Cursor from ck.a_2.v0 using the DAO's
 * database field and the statement, maps every row, and closes the cursor in finally before
 * returning. The mapping is identical to AllFilterChoiceQuery, so a column that is added or
 * renamed has to be changed in both classes.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.filter.FilterChoice;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SelectedFilterChoiceQuery implements Callable {
    /**
     * Shared by call(), which hands it to v0, and by finalize(), which calls h on it.
     */
    public final q1.o_2 query;
    public final FilterChoiceDaoImpl filterChoiceDao;

    public SelectedFilterChoiceQuery(final FilterChoiceDaoImpl filterChoiceDaoImpl, final q1.o_2 statement) {
        this.filterChoiceDao = filterChoiceDaoImpl;
        this.query = statement;
    }

    @Override
    public final Object call() {
        // The cursor is closed in the finally block, so it is closed even when a getter throws,
        // and every value has already been copied into the list by then.
        final Cursor query = ck.a_2.v0(filterChoiceDao.database, this.query);
        try {
            final int filterChoiceIdIndex = ck.a_2.R(query, "filterChoiceId");
            final int filterChoiceNameIndex = ck.a_2.R(query, "filterChoiceName");
            final int filterChoiceIconIndex = ck.a_2.R(query, "filterChoiceIcon");
            final int filterIsMultipleIndex = ck.a_2.R(query, "filterIsMultiple");
            final int isFilterSelectedIndex = ck.a_2.R(query, "isFilterSelected");
            final int filterKeyIndex = ck.a_2.R(query, "filterKey");
            // Presized to the row count; when no choice is selected the cursor has no rows and the
            // result is an empty list, never null.
            final ArrayList<FilterChoice> list = new ArrayList<FilterChoice>(query.getCount());
            while (query.moveToNext()) {
                final Integer filterChoiceId;
                // Each nullable column is checked with isNull before its getter runs, so a SQL
                // NULL maps to a Java null.
                if (query.isNull(filterChoiceIdIndex)) {
                    filterChoiceId = null;
                }
                else {
                    filterChoiceId = query.getInt(filterChoiceIdIndex);
                }
                final String filterChoiceName;
                if (query.isNull(filterChoiceNameIndex)) {
                    filterChoiceName = null;
                }
                else {
                    filterChoiceName = query.getString(filterChoiceNameIndex);
                }
                final String filterChoiceIcon;
                if (query.isNull(filterChoiceIconIndex)) {
                    filterChoiceIcon = null;
                }
                else {
                    filterChoiceIcon = query.getString(filterChoiceIconIndex);
                }
                final Integer filterIsMultiple;
                if (query.isNull(filterIsMultipleIndex)) {
                    filterIsMultiple = null;
                }
                else {
                    filterIsMultiple = query.getInt(filterIsMultipleIndex);
                }
                final Integer selectedValue;
                if (query.isNull(isFilterSelectedIndex)) {
                    selectedValue = null;
                }
                else {
                    selectedValue = query.getInt(isFilterSelectedIndex);
                }
                // The three-state conversion still handles NULL and 0. Under the SQL that
                // observeSelected passes, every row holds 1, so each row maps to true.
                Boolean isFilterSelected;
                if (selectedValue == null) {
                    isFilterSelected = null;
                }
                else {
                    isFilterSelected = (selectedValue != 0);
                }
                final String filterKey;
                if (query.isNull(filterKeyIndex)) {
                    filterKey = null;
                }
                else {
                    filterKey = query.getString(filterKeyIndex);
                }
                // The arguments are positional, and filterChoiceName, filterChoiceIcon and
                // filterKey are all Strings, so swapping two of them would still compile.
                list.add(new FilterChoice(filterChoiceId, filterChoiceName, filterChoiceIcon, filterIsMultiple, isFilterSelected, filterKey));
            }
            return list;
        }
        finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Ties the h call on the statement to this object's finalization, not to any single
        // call().
        this.query.h();
    }
}
