/*
 * Supplies the SQL that adds a bound amount to quantity on the cart row whose cartId matches the
 * second bound value.
 */
package app.dao;

public final class AddQuantityByCartIdQuery extends q1.s_2 {
  public AddQuantityByCartIdQuery(q1.m_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "UPDATE cart SET quantity = quantity + ? WHERE cartId=?";
    return _query;
  }
}
