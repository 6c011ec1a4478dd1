/*
 * Supplies SQL that raises quantity by 1 on every cart row with the bound productId, so several
 * rows may change.
 */
package app.dao;

public final class IncrementQuantityByProductIdQuery extends q1.s_2 {
  public IncrementQuantityByProductIdQuery(q1.m_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "UPDATE cart SET quantity = quantity + 1 WHERE productId=?";
    return _query;
  }
}
