/*
 * Supplies SQL that removes every row of cart_extras, with no parameters.
 */
package app.dao;

public final class DeleteAllCartExtrasStatement extends q1.s_2
{
    @Override
    public final String b() {
        return "DELETE FROM cart_extras";
    }

    public DeleteAllCartExtrasStatement(final q1.m_2 database) {
        super(database);
    }
}
