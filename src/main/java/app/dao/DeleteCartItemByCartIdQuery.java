/*
 * Supplies SQL that removes the cart row with the bound cartId outright.
 */
package app.dao;

public final class DeleteCartItemByCartIdQuery extends q1.s_2 {
  public DeleteCartItemByCartIdQuery(q1.m_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "DELETE FROM cart WHERE cartId=?";
    return _query;
  }
}
