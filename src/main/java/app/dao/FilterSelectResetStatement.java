/*
 * Holds UPDATE text that sets isFilterSelected to 0 in filter_product_choices, with no bound
 * parameters.
 */
package app.dao;

public final class FilterSelectResetStatement extends q1.s_2 {
    @Override
    public final String b() {
        return "UPDATE filter_product_choices SET isFilterSelected=0 WHERE filterChoiceId";
    }

    public FilterSelectResetStatement(q1.m_2 roomDatabase) {
        super(roomDatabase);
    }
}
