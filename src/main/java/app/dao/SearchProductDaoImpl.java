/*
 * Inserts, deletes by id and observes search_products rows. Each write uses the same bracket as
 * FilterChoiceDaoImpl: b, then c, the work, q only once the work has returned, and k in finally.
 */
package app.dao;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.search.SearchProduct;

public final class SearchProductDaoImpl implements SearchProductDao
{
    public final q1.m_2 database;
    public final SearchProductInserter insertionAdapter;
    public final SearchProductDeleteById deleteByIdStatement;

    public SearchProductDaoImpl(final AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new SearchProductInserter(database, 1);
        this.deleteByIdStatement = new SearchProductDeleteById(database);
        new SearchProductDeleteAll(database);
    }

    @Override
    public void deleteById(final Integer searchProductId) {
        // A null id goes to A at index 1. The statement from a() is passed back through c in
        // finally, after k, on both success and failure.
        this.database.b();
        final u1.f_2 statement = this.deleteByIdStatement.a();
        if (searchProductId == null) {
            statement.A(1);
        }
        else {
            statement.e0(1, searchProductId.intValue());
        }
        this.database.c();
        try {
            statement.v();
            this.database.q();
        }
        finally {
            this.database.k();
            this.deleteByIdStatement.c(statement);
        }
    }

    @Override
    public void insertAll(final SearchProduct... products) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.g(products);
            this.database.q();
        }
        finally {
            this.database.k();
        }
    }

    @Override
    public androidx.lifecycle.LiveData observeAll() {
        // Only rows whose deleted column equals 0 are read; rows with any other value, or NULL,
        // never reach SearchProductQuery.
        return this.database.e.b(new String[] { "search_products" }, new SearchProductQuery(this, q1.o_2.e(0, "SELECT * FROM search_products WHERE deleted=0")));
    }
}
