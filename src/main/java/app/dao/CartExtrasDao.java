package app.dao;

import java.util.ArrayList;
import java.util.List;

public interface CartExtrasDao {

    /**
     * Takes a raw ArrayList, so element types are not checked when compiling.
     */
    void insertAll(ArrayList extras);

    q1.q_2 observeAll();

    void deleteById(Integer extraId);

    void deleteAll();

    void deleteByIds(List<Integer> ids);
}
