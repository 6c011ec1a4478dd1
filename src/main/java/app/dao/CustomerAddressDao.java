/*
 * Contract for clearing and inserting customer addresses, and for observing them as LiveData.
 */
package app.dao;

import com.galtenix.app.vo.auth.address.management.CustomerAddress;

import java.util.List;

public interface CustomerAddressDao {

    void deleteAll();

    void insertAll(List<CustomerAddress> addresses);

    androidx.lifecycle.LiveData observeAll();
}
