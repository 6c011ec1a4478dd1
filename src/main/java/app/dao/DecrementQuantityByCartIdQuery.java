/*
 * Supplies SQL lowering quantity by exactly 1 on the cart row with the bound cartId; a row at 0
 * would become -1.
 */
package app.dao;

public final class DecrementQuantityByCartIdQuery extends q1.s_2 {
  public DecrementQuantityByCartIdQuery(q1.m_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "UPDATE cart SET quantity = quantity - 1 WHERE cartId=?";
    return _query;
  }
}
