/*
 * SQL text that removes every row from filter_product_choices; it takes no parameters.
 */
package app.dao;

public final class DeleteFilterChoicesStatement extends q1.s_2 {
    public DeleteFilterChoicesStatement(q1.m_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM filter_product_choices";
    }
}
