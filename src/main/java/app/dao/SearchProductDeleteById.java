/*
 * Supplies the SQL that deletes the search_products row whose searchId equals the single
 * placeholder value.
 */
package app.dao;

public final class SearchProductDeleteById extends q1.s_2 {
  public SearchProductDeleteById(q1.m_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    return "DELETE FROM search_products WHERE searchId=?";
  }
}
