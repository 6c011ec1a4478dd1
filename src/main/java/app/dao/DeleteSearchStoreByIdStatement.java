/*
 * Supplies SQL deleting search_stores rows whose searchId matches its one placeholder.
 */
package app.dao;

public final class DeleteSearchStoreByIdStatement extends q1.s_2
{
    @Override
    public final String b() {
        return "DELETE FROM search_stores WHERE searchId=?";
    }

    public DeleteSearchStoreByIdStatement(final q1.m_2 database) {
        super(database);
    }
}
