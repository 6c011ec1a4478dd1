/*
 * Supplies SQL that removes every search_stores row; it takes no parameters.
 */
package app.dao;

public final class DeleteAllSearchStoresStatement extends q1.s_2
{
    @Override
    public final String b() {
        return "DELETE FROM search_stores";
    }

    public DeleteAllSearchStoresStatement(final q1.m_2 database) {
        super(database);
    }
}
