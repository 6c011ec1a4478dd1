/*
 * SQL text that removes every row from customer_address; it has no placeholders to fill.
 */
package app.dao;

public final class DeleteCustomerAddressStatement extends q1.s_2 {
    public DeleteCustomerAddressStatement(q1.m_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM customer_address";
    }
}
