/*
 * Implements ProductDao on an AppDatabase, pairing a ProductInsertAdapter with a
 * DeleteProductStatement. Both methods use the same order: database.b(), then c(), then the work,
 * then q() only if the work returned, and k() in finally.
 */
package app.dao;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.product.Product;

import java.util.List;

public final class ProductDaoImpl implements ProductDao {
    public final q1.m_2 database;
    public final ProductInsertAdapter insertAdapter;
    public final DeleteProductStatement deleteStatement;

    public ProductDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new ProductInsertAdapter(database, 1);
        this.deleteStatement = new DeleteProductStatement(database);
    }

    @Override
    public final void deleteAll() {
        this.database.b();
        u1.f_2 statement = this.deleteStatement.a();
        this.database.c();
        try {
            statement.v();
            this.database.q();
        } finally {
            this.database.k();
            // The delete statement goes back through c(statement) even when execution threw, after
            // k() has run.
            this.deleteStatement.c(statement);
        }
    }

    @Override
    public final void insertAll(List<Product> items) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.e(items);
            this.database.q();
        } finally {
            this.database.k();
        }
    }
}
