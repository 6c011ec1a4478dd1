/*
 * Declares cart-extra storage calls: bulk insert, a LiveData observer, and deletion by one id, a
 * list, or all.
 */
package app.dao;

import java.util.ArrayList;
import java.util.List;

public interface CartExtrasDao {

    void insertAll(ArrayList extras);

    androidx.lifecycle.LiveData observeAll();

    void deleteById(Integer extraId);

    void deleteAll();

    void deleteByIds(List<Integer> ids);
}
