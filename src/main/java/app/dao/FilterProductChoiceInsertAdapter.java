/*
 * Supplies the insert text and the per-row binding for FilterProductChoice rows in
 * filter_product_choices; d() fills the five placeholders of b() in column order.
 */
package app.dao;

import com.galtenix.app.vo.filter.product.FilterProductChoice;

public final class FilterProductChoiceInsertAdapter extends q1.d_2 {
    @Override
    public final String b() {
        // INSERT OR IGNORE skips a row that breaks a key or uniqueness constraint, so a choice
        // already stored is kept rather than overwritten.
        return "INSERT OR IGNORE INTO `filter_product_choices` (`filterChoiceId`,`filterChoiceName`,`filterChoiceIcon`,`filterIsMultiple`,`isFilterSelected`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(u1.f_2 statement, Object obj) {
        Integer num;
        FilterProductChoice filterProductChoice = (FilterProductChoice) obj;
        // Each field is checked for null first; indexes 1 to 5 match the column list in b().
        if (filterProductChoice.getFilterChoiceId() == null) {
            statement.A(1);
        } else {
            statement.e0(1, filterProductChoice.getFilterChoiceId().intValue());
        }
        if (filterProductChoice.getFilterChoiceName() == null) {
            statement.A(2);
        } else {
            statement.r(2, filterProductChoice.getFilterChoiceName());
        }
        if (filterProductChoice.getFilterChoiceIcon() == null) {
            statement.A(3);
        } else {
            statement.r(3, filterProductChoice.getFilterChoiceIcon());
        }
        if (filterProductChoice.getFilterIsMultiple() == null) {
            statement.A(4);
        } else {
            statement.e0(4, filterProductChoice.getFilterIsMultiple().intValue());
        }
        // isFilterSelected becomes 1 for true and 0 for false, while null stays null, so TRUE
        // binds 1 at index 5.
        Boolean isFilterSelected = filterProductChoice.isFilterSelected();
        if (isFilterSelected == null) {
            num = null;
        } else {
            num = Integer.valueOf(isFilterSelected.booleanValue() ? 1 : 0);
        }
        if (num == null) {
            statement.A(5);
        } else {
            statement.e0(5, num.intValue());
        }
    }

    public FilterProductChoiceInsertAdapter(q1.m_2 roomDatabase, int i) {
        super(roomDatabase, i);
    }
}
