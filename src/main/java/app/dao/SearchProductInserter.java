/*
 * Binds one SearchProduct to an INSERT OR REPLACE into search_products, so a new row that
 * conflicts on a key replaces the stored one.
 */
package app.dao;

import com.galtenix.app.vo.search.SearchProduct;

public final class SearchProductInserter extends q1.d_2 {
  public SearchProductInserter(q1.m_2 database, int kind) {
    super(database, kind);
  }

  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `search_products` (`searchId`,`searchName`,`added`,`deleted`) VALUES (?,?,?,?)";
  }

  @Override
  public final void d(u1.f_2 statement, Object item) {
    final SearchProduct entity = (SearchProduct) item;
    if (entity.getSearchId() == null) {
      statement.A(1);
    } else {
      statement.e0(1, entity.getSearchId());
    }
    if (entity.getSearchName() == null) {
      statement.A(2);
    } else {
      statement.r(2, entity.getSearchName());
    }
    // added and deleted have no null branch: each is bound as 1 for true and 0 for false.
    statement.e0(3, entity.getAdded() ? 1L : 0L);
    statement.e0(4, entity.getDeleted() ? 1L : 0L);
  }
}
