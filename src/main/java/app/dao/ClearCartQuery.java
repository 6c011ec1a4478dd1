/*
 * Supplies SQL that removes every cart row, whatever its deleted flag.
 */
package app.dao;

public final class ClearCartQuery extends q1.s_2 {
  public ClearCartQuery(q1.m_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "DELETE FROM cart";
    return _query;
  }
}
