/*
 * Returns from b() the same unconditional current_order delete as CurrentOrderDeleteAllQuery, word
 * for word.
 */
package app.dao;

import q1.m_2;
import q1.s_2;

public final class CurrentOrderDeleteQuery extends s_2 {
    public CurrentOrderDeleteQuery(final m_2 database) {
        super(database);
    }

    @Override
    public String b() {
        final String query = "DELETE FROM current_order";
        return query;
    }
}
