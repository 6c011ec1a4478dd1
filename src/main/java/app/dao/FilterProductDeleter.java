/*
 * Supplies the SQL that removes every row of filter_product.
 */
package app.dao;

public final class FilterProductDeleter extends q1.s_2 {
  public FilterProductDeleter(q1.m_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    return "DELETE FROM filter_product";
  }
}
