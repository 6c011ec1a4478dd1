/*
 * Supplies one fixed SQL statement through b(), with no arguments to bind.
 */
package app.dao;

import q1.m_2;
import q1.s_2;

/**
 * Clears the history_order table; HistoryOrderDaoImpl.deleteAll runs it.
 */
public final class HistoryOrderDeleteAllQuery extends s_2 {
    public HistoryOrderDeleteAllQuery(final m_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // With no WHERE clause, it removes every row.
        return "DELETE FROM history_order";
    }
}
