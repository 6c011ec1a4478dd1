/*
 * Reads and updates filter_store_choices rows, and inserts rows through FilterChoiceInserter.
 * Every write uses the same order: b, then c, the work, q only after the work returns, and k in
 * finally so that it also runs on failure. The reads return the LiveData from database.e.b, which
 * is given the table name and a Callable that maps the rows into FilterChoice objects.
 */
package app.dao;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.filter.FilterChoice;

import java.util.List;

public final class FilterChoiceDaoImpl implements FilterChoiceDao {
    public final q1.m_2 database;
    public final FilterChoiceInserter insertionAdapter;
    public final ClearFilterSelectionStatement clearSelectionStatement;

    public FilterChoiceDaoImpl(final AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new FilterChoiceInserter(database, 1);
        new FilterChoiceUpdater(database, 0);
        this.clearSelectionStatement = new ClearFilterSelectionStatement(database);
        new DeleteAllFilterChoicesStatement(database);
    }

    @Override
    public void insertAll(final FilterChoice... choices) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.g(choices);
            this.database.q();
        }
        finally {
            this.database.k();
        }
    }

    @Override
    public androidx.lifecycle.LiveData observeAll() {
        return this.database.e.b(new String[]{"filter_store_choices"}, new AllFilterChoiceQuery(this, q1.o_2.e(0, "SELECT * FROM filter_store_choices")));
    }

    @Override
    public void updateSelection(final Boolean selected, final List choiceIds) {
        this.database.b();
        // The SQL is built on every call because the placeholder count follows choiceIds.size().
        // For selected=true and ids [3, 7] it becomes IN (?,?), with 1 at index 1, 3 at index 2
        // and 7 at index 3. An empty list gives IN (), which SQLite accepts and which matches no
        // row.
        final StringBuilder builder = new StringBuilder();
        builder.append("UPDATE filter_store_choices SET isFilterSelected=? WHERE filterChoiceId IN (");
        // one placeholder per id
        androidx.room.util.StringUtil.appendPlaceholders(builder, choiceIds.size());
        final u1.f_2 statement = this.database.d(builder.append(")").toString());
        Integer value = null;
        // A null selected reaches A at index 1 and is not turned into 0.
        if (selected != null) {
            value = (selected ? 1 : 0);
        }
        if (value == null) {
            statement.A(1);
        }
        else {
            statement.e0(1, value.intValue());
        }
        int index = 2;
        for (final Integer choiceId : (List<Integer>) choiceIds) {
            if (choiceId == null) {
                statement.A(index);
            }
            else {
                statement.e0(index, choiceId.intValue());
            }
            ++index;
        }
        // All binding is done before c, so only the execution sits between c and q.
        this.database.c();
        try {
            statement.v();
            this.database.q();
        }
        finally {
            this.database.k();
        }
    }

    // Clears the selection flag of the stored filter choices.
    @Override
    public void deleteAll() {
        // The statement from a() goes back through c in the finally block, after k, whether v
        // succeeds or not. Rows whose filterChoiceId is NULL or 0 fail the bare WHERE test and
        // keep their flag.
        this.database.b();
        final q1.s_2 clearSelectionStatement = this.clearSelectionStatement;
        final u1.f_2 statement = clearSelectionStatement.a();
        this.database.c();
        try {
            statement.v();
            this.database.q();
        }
        finally {
            this.database.k();
            clearSelectionStatement.c(statement);
        }
    }

    @Override
    public androidx.lifecycle.LiveData observeSelected() {
        // Only rows whose isFilterSelected equals exactly 1 match, and the same table name is
        // passed to e.b as in observeAll.
        final q1.o_2 statement = q1.o_2.e(0, "SELECT * FROM filter_store_choices WHERE isFilterSelected=1");
        return this.database.e.b(new String[]{"filter_store_choices"}, new SelectedFilterChoiceQuery(this, statement));
    }
}
