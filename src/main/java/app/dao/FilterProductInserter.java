/*
 * Binds one FilterProduct to an INSERT OR REPLACE into filter_product, so a row with a conflicting
 * key is replaced by the new one. The four scalar columns are bound as nullable values, and the
 * choices list goes into the fifth column as text.
 */
package app.dao;

import com.galtenix.app.vo.filter.product.FilterProduct;
import com.galtenix.app.vo.filter.product.FilterProductChoice;

import java.util.List;

public final class FilterProductInserter extends q1.d_2 {
  public FilterProductInserter(q1.m_2 database, int kind) {
    super(database, kind);
  }

  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `filter_product` (`filterId`,`filterTitle`,`filterIsMultiple`,`filterItemType`,`filterChoices`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void d(u1.f_2 statement, Object item) {
    final FilterProduct entity = (FilterProduct) item;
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
    // The choices are stored as a JSON string
    List<FilterProductChoice> filterChoices = entity.getFilterChoices();
    pi.k_2.g(filterChoices,"list");
    // The string returned by fa.h_2.g for the choices list is bound as column 5, with no null
    // branch unlike columns 1 to 4. FilterProductQuery reads this text back, so both sides must
    // agree on its format.
    fa.h_2 serializer = new fa.h_2();
    String tmp = serializer.g(filterChoices);
    pi.k_2.f(tmp, "toJson(...)");
    statement.r(5, tmp);
  }
}
