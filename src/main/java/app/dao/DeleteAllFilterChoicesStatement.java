/*
 * Supplies SQL that removes every filter_store_choices row; it takes no parameters.
 */
package app.dao;

public final class DeleteAllFilterChoicesStatement extends q1.s_2 {

    @Override
    public final String b() {
        return "DELETE FROM filter_store_choices";
    }

    public DeleteAllFilterChoicesStatement(final q1.m_2 database) {
        super(database);
    }
}
