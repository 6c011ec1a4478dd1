/*
 * Binds a FilterChoice to an UPDATE OR REPLACE of filter_store_choices, which rewrites all six
 * columns of the row with a matching filterChoiceId. Under OR REPLACE, SQLite removes any other
 * row that the update would collide with on a unique key.
 */
package app.dao;

import com.galtenix.app.vo.filter.FilterChoice;

public final class FilterChoiceUpdater extends q1.d_2 {
  public FilterChoiceUpdater(q1.m_2 database, int kind) {
    super(database, kind);
  }

  @Override
  public final String b() {
    return "UPDATE OR REPLACE `filter_store_choices` SET `filterChoiceId` = ?,`filterChoiceName` = ?,`filterChoiceIcon` = ?,`filterIsMultiple` = ?,`isFilterSelected` = ?,`filterKey` = ? WHERE `filterChoiceId` = ?";
  }

  @Override
  public final void d(u1.f_2 statement, Object item) {
    final FilterChoice entity = (FilterChoice) item;
    if (entity.getFilterChoiceId() == null) {
      statement.A(1);
    } else {
      statement.e0(1, entity.getFilterChoiceId());
    }
    if (entity.getFilterChoiceName() == null) {
      statement.A(2);
    } else {
      statement.r(2, entity.getFilterChoiceName());
    }
    if (entity.getFilterChoiceIcon() == null) {
      statement.A(3);
    } else {
      statement.r(3, entity.getFilterChoiceIcon());
    }
    if (entity.getFilterIsMultiple() == null) {
      statement.A(4);
    } else {
      statement.e0(4, entity.getFilterIsMultiple());
    }
    // This uses the same Boolean-to-1, 0 or null conversion as FilterChoiceInserter, so both paths
    // store the selected flag identically.
    final Boolean _tmp_1 = entity.isFilterSelected();
    final Integer _tmp_2;
    if (_tmp_1 == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = _tmp_1 ? 1 : 0;
    }
    if (_tmp_2 == null) {
      statement.A(5);
    } else {
      statement.e0(5, _tmp_2);
    }
    if (entity.getFilterKey() == null) {
      statement.A(6);
    } else {
      statement.r(6, entity.getFilterKey());
    }
    // Placeholder 7 is the WHERE key, so filterChoiceId is bound twice. With id 12, positions 1
    // and 7 both get 12, which picks row 12 and leaves its key unchanged. A null id takes the A
    // branch here too.
    if (entity.getFilterChoiceId() == null) {
      statement.A(7);
    } else {
      statement.e0(7, entity.getFilterChoiceId());
    }
  }
}
