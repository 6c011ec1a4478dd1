/*
 * Stores and reads customer addresses in the customer_address table. insertAll writes a list
 * through the insert adapter, deleteAll takes a statement from the deleter with a and calls v on
 * it, and observeAll wraps a SELECT of every row in a CustomerAddressQuery. Both writes call
 * database.b and then database.c before the work, reach database.q only if the work returns
 * normally, and call database.k in a finally block.
 */
package app.dao;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.auth.address.management.CustomerAddress;

import java.util.List;

public final class CustomerAddressDaoImpl implements CustomerAddressDao {
  public final q1.m_2 database;

  public final CustomerAddressInsertAdapter customerAddressInserter;

  public final DeleteCustomerAddressStatement customerAddressDeleter;

  public CustomerAddressDaoImpl(final AppDatabase database) {
    this.database = database;
    this.customerAddressInserter = new CustomerAddressInsertAdapter(database, 1);
    this.customerAddressDeleter = new DeleteCustomerAddressStatement(database);
  }

  @Override
  public final void insertAll(final List<CustomerAddress> rows) {
    this.database.b();
    database.c();
    try {
      customerAddressInserter.e(rows);
      database.q();
    } finally {
      database.k();
    }
  }

  @Override
  public final void deleteAll() {
    this.database.b();
    final u1.f_2 _stmt = customerAddressDeleter.a();
    database.c();
    try {
      _stmt.v();
      database.q();
    } finally {
      database.k();
      // The statement taken from customerAddressDeleter.a is handed back through c after k, also
      // when v throws.
      customerAddressDeleter.c(_stmt);
    }
  }

  @Override
  public final androidx.lifecycle.LiveData observeAll() {
    final String _sql = "SELECT * FROM customer_address";
    final q1.o_2 _statement = q1.o_2.e(0, _sql);
    return database.e.b(new String[] {"customer_address"}, new CustomerAddressQuery(this, _statement));
  }
}
