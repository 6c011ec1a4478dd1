/*
 * Supplies SQL setting subTotal to productPrice times the first bound value for the row with the
 * bound cartId.
 */
package app.dao;

public final class UpdateSubTotalByCartIdQuery extends q1.s_2 {
  public UpdateSubTotalByCartIdQuery(q1.m_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "UPDATE cart SET subTotal = productPrice * ? WHERE cartId=?";
    return _query;
  }
}
