/*
 * Binds one CustomerAddress to an eight-column INSERT OR REPLACE into customer_address. b()
 * supplies the SQL, and d() fills placeholders 1 to 8 in the same order as the column list. For
 * each field, d() calls A(index) when the getter returns null and a value call otherwise.
 */
package app.dao;

import com.galtenix.app.vo.auth.address.management.CustomerAddress;

public final class CustomerAddressInsertAdapter extends q1.d_2 {
    public CustomerAddressInsertAdapter(q1.m_2 database, int variant) {
        super(database, variant);
    }

    @Override
    public final String b() {
        // With INSERT OR REPLACE, SQLite deletes an existing row that clashes on a unique or
        // primary key and then inserts. Writing an address with the same key therefore overwrites
        // the row instead of failing.
        return "INSERT OR REPLACE INTO `customer_address` (`addressId`,`addressHouse`,`addressBarangay`,`addressCity`,`addressProvince`,`addressLandmark`,`addressLabel`,`customerId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(u1.f_2 statement, Object entity) {
        // The cast throws ClassCastException if the entity is not a CustomerAddress.
        CustomerAddress item = (CustomerAddress) entity;
        if (item.getAddressId() == null) {
            statement.A(1);
        } else {
            // The two id columns (1 and 8) go through e0 with intValue(); the six text columns go
            // through r.
            statement.e0(1, item.getAddressId().intValue());
        }
        if (item.getAddressHouse() == null) {
            statement.A(2);
        } else {
            statement.r(2, item.getAddressHouse());
        }
        if (item.getAddressBarangay() == null) {
            statement.A(3);
        } else {
            statement.r(3, item.getAddressBarangay());
        }
        if (item.getAddressCity() == null) {
            statement.A(4);
        } else {
            statement.r(4, item.getAddressCity());
        }
        if (item.getAddressProvince() == null) {
            statement.A(5);
        } else {
            statement.r(5, item.getAddressProvince());
        }
        if (item.getAddressLandmark() == null) {
            statement.A(6);
        } else {
            statement.r(6, item.getAddressLandmark());
        }
        if (item.getAddressLabel() == null) {
            statement.A(7);
        } else {
            statement.r(7, item.getAddressLabel());
        }
        if (item.getCustomerId() == null) {
            statement.A(8);
        } else {
            statement.e0(8, item.getCustomerId().intValue());
        }
    }
}
