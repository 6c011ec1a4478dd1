/*
 * Holds in b() the SQL that removes every row from filter_store, with nothing to bind.
 */
package app.dao;

import q1.m_2;
import q1.s_2;

public final class FilterDeleteAllQuery extends s_2 {
    public FilterDeleteAllQuery(final m_2 database) {
        super(database);
    }

    @Override
    public String b() {
        final String query = "DELETE FROM filter_store";
        return query;
    }
}
