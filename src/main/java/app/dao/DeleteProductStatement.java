/*
 * SQL text that empties the product table; it takes no parameters.
 */
package app.dao;

public final class DeleteProductStatement extends q1.s_2 {
    public DeleteProductStatement(q1.m_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM product";
    }
}
