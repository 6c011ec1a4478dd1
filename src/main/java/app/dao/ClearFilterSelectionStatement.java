/*
 * Supplies SQL that sets isFilterSelected to 0 on filter_store_choices rows whose filterChoiceId
 * is non-null and non-zero.
 */
package app.dao;

public final class ClearFilterSelectionStatement extends q1.s_2 {
    @Override
    public final String b() {
        return "UPDATE filter_store_choices SET isFilterSelected=0 WHERE filterChoiceId";
    }

    public ClearFilterSelectionStatement(final q1.m_2 database) {
        super(database);
    }
}
