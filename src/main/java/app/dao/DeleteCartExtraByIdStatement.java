/*
 * Supplies SQL deleting cart_extras rows whose extraId matches its single placeholder.
 */
package app.dao;

public final class DeleteCartExtraByIdStatement extends q1.s_2
{
    @Override
    public final String b() {
        return "DELETE FROM cart_extras WHERE extraId=?";
    }

    public DeleteCartExtraByIdStatement(final q1.m_2 database) {
        super(database);
    }
}
