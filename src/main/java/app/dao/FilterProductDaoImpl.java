/*
 * Writes and observes filter_product rows. insertAll binds a list through FilterProductInserter
 * between database.c and database.k, reaching database.q only if the insert returns normally.
 * observeAll wraps a SELECT of every row in a FilterProductQuery.
 */
package app.dao;

import com.galtenix.app.vo.filter.product.FilterProduct;

import java.util.List;

public final class FilterProductDaoImpl implements FilterProductDao {
  public final q1.m_2 database;

  public final FilterProductInserter inserter;

  public FilterProductDaoImpl(final q1.m_2 database) {
    this.database = database;
    this.inserter = new FilterProductInserter(database, 1);
    new FilterProductDeleter(database);
  }

  @Override
  public final void insertAll(final List<FilterProduct> filterProducts) {
    this.database.b();
    database.c();
    try {
      inserter.e(filterProducts);
      database.q();
    } finally {
      database.k();
    }
  }

  @Override
  public final androidx.lifecycle.LiveData observeAll() {
    final String _sql = "SELECT * FROM filter_product";
    final q1.o_2 _statement = q1.o_2.e(0, _sql);
    return database.e.b(new String[] {"filter_product"}, new FilterProductQuery(this, _statement));
  }
}
