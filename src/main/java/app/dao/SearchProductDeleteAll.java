/*
 * Supplies the SQL that removes every saved search from search_products.
 */
package app.dao;

public final class SearchProductDeleteAll extends q1.s_2 {
  public SearchProductDeleteAll(q1.m_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    return "DELETE FROM search_products";
  }
}
