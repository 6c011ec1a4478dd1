/*
 * Supplies SQL setting subTotal to productPrice times the first bound value on every row with the
 * bound productId.
 */
package app.dao;

public final class UpdateSubTotalByProductIdQuery extends q1.s_2 {
  public UpdateSubTotalByProductIdQuery(q1.m_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "UPDATE cart SET subTotal = productPrice * ? WHERE productId=?";
    return _query;
  }
}
