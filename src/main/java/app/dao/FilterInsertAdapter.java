/*
 * Binds a Filter into an INSERT OR REPLACE on filter_store, with positions 1 to 5 following the
 * column list in b(). A row that clashes on a key is replaced rather than rejected.
 */
package app.dao;

import com.galtenix.app.vo.filter.Filter;
import com.galtenix.app.vo.filter.FilterChoice;

import java.util.List;

import fa.h_2;
import q1.d_2;
import q1.m_2;
import u1.f_2;

public final class FilterInsertAdapter extends d_2 {
    public FilterInsertAdapter(final m_2 db, int conflictStrategy) {
        super(db, conflictStrategy);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `filter_store` (`filterId`,`filterTitle`,`filterIsMultiple`,`filterItemType`,`filterChoices`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void d(final f_2 statement, final Object o) {
        final Filter entity = (Filter) o;
        if (entity.getFilterId() == null) {
            statement.A(1);
        } else {
            statement.e0(1, entity.getFilterId());
        }
        if (entity.getFilterTitle() == null) {
            statement.A(2);
        } else {
            statement.r(2, entity.getFilterTitle());
        }
        if (entity.getFilterIsMultiple() == null) {
            statement.A(3);
        } else {
            statement.e0(3, entity.getFilterIsMultiple());
        }
        if (entity.getFilterItemType() == null) {
            statement.A(4);
        } else {
            statement.r(4, entity.getFilterItemType());
        }
        // Unlike columns 1 to 4, the choices column has no null branch: whatever g returns for the
        // list, even when the list is null, goes to r at position 5.
        List<FilterChoice> filterChoices = entity.getFilterChoices();
        // the choices are stored as a JSON string
        String _tmp = new h_2().g(filterChoices);
        statement.r(5, _tmp);
    }
}
