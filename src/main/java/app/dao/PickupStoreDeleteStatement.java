/*
 * Gives deleteAll text that removes every pickup_store row, as it has no WHERE.
 */
package app.dao;

public final class PickupStoreDeleteStatement extends q1.s_2 {
    @Override
    public final String b() {
        return "DELETE FROM pickup_store";
    }

    public PickupStoreDeleteStatement(q1.m_2 roomDatabase) {
        super(roomDatabase);
    }
}
