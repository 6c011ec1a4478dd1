/*
 * Implements FilterProductDao2 for the filter_product_choices table on the given AppDatabase.
 * Every write uses the same order: database.b(), then c(), then the work, then q() only if the
 * work returned, and k() in finally. If the statement throws, q() is skipped but k() still runs.
 * Reads are passed on as a FilterChoiceQueryCallable.
 */
package app.dao;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.filter.product.FilterProductChoice;

import java.util.List;

public final class FilterProductChoiceDaoImpl implements FilterProductDao2 {
    public final q1.m_2 database;
    public final FilterProductChoiceInsertAdapter insertAdapter;
    /**
     * This is a FilterSelectResetStatement; deleteAll executes whatever SQL that class supplies.
     */
    public final FilterSelectResetStatement deleteStatement;

    public FilterProductChoiceDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new FilterProductChoiceInsertAdapter(database, 1);
        this.deleteStatement = new FilterSelectResetStatement(database);
        new DeleteFilterChoicesStatement(database);
    }

    @Override
    public final void deleteAll() {
        this.database.b();
        u1.f_2 statement = this.deleteStatement.a();
        this.database.c();
        try {
            statement.v();
            this.database.q();
        } finally {
            this.database.k();
            // The acquired statement is handed back through c(statement) in finally, after k(),
            // whether or not execution succeeded.
            this.deleteStatement.c(statement);
        }
    }

    @Override
    public final void insertAll(List<FilterProductChoice> items) {
        this.database.b();
        this.database.c();
        try {
            // The whole list is written by one adapter call inside a single bracket, so an
            // exception part-way leaves q() uncalled for the entire batch.
            this.insertAdapter.e(items);
            this.database.q();
        } finally {
            this.database.k();
        }
    }

    @Override
    public final androidx.lifecycle.LiveData getAll() {
        // Only rows with isFilterSelected=1 are read; the callable comes with a table-name array
        // naming filter_product_choices.
        q1.o_2 statement = q1.o_2.e(0, "SELECT * FROM filter_product_choices WHERE isFilterSelected=1");
        return this.database.e.b(new String[]{"filter_product_choices"}, new FilterChoiceQueryCallable(this, statement));
    }

    @Override
    public final void updateFilterSelection(Boolean isSelected, List<Integer> ids) {
        this.database.b();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE filter_product_choices SET isFilterSelected=? WHERE filterChoiceId IN (");
        // one "?" placeholder per id
        androidx.room.util.StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        String sql = builder.toString();
        u1.f_2 statement = this.database.d(sql);
        // Index 1 carries the selection: 1 for true, 0 for false, or the A(1) branch for a null
        // Boolean. The ids fill index 2 onward. For ids [4, 7] and true, the SQL ends with IN
        // (?,?) and indexes 1, 2 and 3 get 1, 4 and 7.
        Integer selectedValue = null;
        if (isSelected != null) {
            selectedValue = isSelected ? 1 : 0;
        }
        if (selectedValue == null) {
            statement.A(1);
        } else {
            statement.e0(1, selectedValue);
        }
        int idx = 2;
        for (Integer id : ids) {
            if (id == null) {
                statement.A(idx);
            } else {
                statement.e0(idx, id);
            }
            idx += 1;
        }
        this.database.c();
        try {
            statement.v();
            this.database.q();
        } finally {
            this.database.k();
        }
    }
}
