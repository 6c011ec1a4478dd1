/*
 * Writes one PickupStore per statement into pickup_store: b() gives the INSERT OR REPLACE text
 * with 29 columns and 29 placeholders, and d() fills them from the store's getters. The first 25
 * values come straight from PickupStore. The last four come from its StoreCoordinate and
 * CenterCoordinate, flattened into x, y, centerX and centerY. PickupStoreQuery reads these same
 * column names back and rebuilds the two coordinate objects.
 */
package app.dao;

import com.galtenix.app.vo.store.CenterCoordinate;
import com.galtenix.app.vo.store.PickupStore;
import com.galtenix.app.vo.store.StoreCoordinate;

public final class PickupStoreInsertAdapter extends q1.d_2 {

    /**
     * database and i go straight to the superclass; PickupStoreDaoImpl passes 1 for i.
     */
    public PickupStoreInsertAdapter(q1.m_2 database, int i) {
        super(database, i);
    }

    @Override
    public final String b() {
        // INSERT OR REPLACE removes any existing row that conflicts on a key or unique column
        // before inserting, so inserting a store again updates it. Any column added here needs a
        // matching placeholder and a bind in d() at the same position.
        return "INSERT OR REPLACE INTO `pickup_store` (`storeId`,`storeName`,`storeImage`,`storeImageThumbnail`,`storeBroadcastReason`,`storeDescription`,`storeAddress`,`storeDateCreated`,`storeDateUpdated`,`storeDateDeleted`,`storeOpeningTime`,`storeClosingTime`,`storeCity`,`storePreparationMinimumMinutes`,`storePreparationMaximumDays`,`storeBroadcast`,`storeSupportPickup`,`storeSupportDinein`,`storeSupportDelivery`,`isStoreOpen`,`storeDeliversTo`,`isStoreClosedToday`,`storeClosedDays`,`storeSupportAdvanceOrder`,`dayToday`,`x`,`y`,`centerX`,`centerY`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(u1.f_2 statement, Object value) {
        // The cast assumes every object handed in is a PickupStore; any other type throws
        // ClassCastException.
        PickupStore pickupStore = (PickupStore) value;
        // Each field is tested for null before binding, and its index is its position in the
        // column list of b(); a mismatch would put a value under the wrong column.
        if (pickupStore.getStoreId() == null) {
            statement.A(1);
        } else {
            statement.e0(1, pickupStore.getStoreId().intValue());
        }
        if (pickupStore.getStoreName() == null) {
            statement.A(2);
        } else {
            statement.r(2, pickupStore.getStoreName());
        }
        if (pickupStore.getStoreImage() == null) {
            statement.A(3);
        } else {
            statement.r(3, pickupStore.getStoreImage());
        }
        if (pickupStore.getStoreImageThumbnail() == null) {
            statement.A(4);
        } else {
            statement.r(4, pickupStore.getStoreImageThumbnail());
        }
        if (pickupStore.getStoreBroadcastReason() == null) {
            statement.A(5);
        } else {
            statement.r(5, pickupStore.getStoreBroadcastReason());
        }
        if (pickupStore.getStoreDescription() == null) {
            statement.A(6);
        } else {
            statement.r(6, pickupStore.getStoreDescription());
        }
        if (pickupStore.getStoreAddress() == null) {
            statement.A(7);
        } else {
            statement.r(7, pickupStore.getStoreAddress());
        }
        if (pickupStore.getStoreDateCreated() == null) {
            statement.A(8);
        } else {
            statement.r(8, pickupStore.getStoreDateCreated());
        }
        if (pickupStore.getStoreDateUpdated() == null) {
            statement.A(9);
        } else {
            statement.r(9, pickupStore.getStoreDateUpdated());
        }
        if (pickupStore.getStoreDateDeleted() == null) {
            statement.A(10);
        } else {
            statement.r(10, pickupStore.getStoreDateDeleted());
        }
        if (pickupStore.getStoreOpeningTime() == null) {
            statement.A(11);
        } else {
            statement.r(11, pickupStore.getStoreOpeningTime());
        }
        if (pickupStore.getStoreClosingTime() == null) {
            statement.A(12);
        } else {
            statement.r(12, pickupStore.getStoreClosingTime());
        }
        if (pickupStore.getStoreCity() == null) {
            statement.A(13);
        } else {
            statement.r(13, pickupStore.getStoreCity());
        }
        // The preparation times and the support and open flags are Integers, bound through e0 like
        // storeId, not as strings.
        if (pickupStore.getStorePreparationMinimumMinutes() == null) {
            statement.A(14);
        } else {
            statement.e0(14, pickupStore.getStorePreparationMinimumMinutes().intValue());
        }
        if (pickupStore.getStorePreparationMaximumDays() == null) {
            statement.A(15);
        } else {
            statement.e0(15, pickupStore.getStorePreparationMaximumDays().intValue());
        }
        if (pickupStore.getStoreBroadcast() == null) {
            statement.A(16);
        } else {
            statement.e0(16, pickupStore.getStoreBroadcast().intValue());
        }
        if (pickupStore.getStoreSupportPickup() == null) {
            statement.A(17);
        } else {
            statement.e0(17, pickupStore.getStoreSupportPickup().intValue());
        }
        if (pickupStore.getStoreSupportDinein() == null) {
            statement.A(18);
        } else {
            statement.e0(18, pickupStore.getStoreSupportDinein().intValue());
        }
        if (pickupStore.getStoreSupportDelivery() == null) {
            statement.A(19);
        } else {
            statement.e0(19, pickupStore.getStoreSupportDelivery().intValue());
        }
        // isStoreOpen and isStoreClosedToday return Integer, not Boolean, so no 1/0 conversion is
        // done here, unlike in FilterProductChoiceInsertAdapter.
        if (pickupStore.isStoreOpen() == null) {
            statement.A(20);
        } else {
            statement.e0(20, pickupStore.isStoreOpen().intValue());
        }
        if (pickupStore.getStoreDeliversTo() == null) {
            statement.A(21);
        } else {
            statement.r(21, pickupStore.getStoreDeliversTo());
        }
        if (pickupStore.isStoreClosedToday() == null) {
            statement.A(22);
        } else {
            statement.e0(22, pickupStore.isStoreClosedToday().intValue());
        }
        if (pickupStore.getStoreClosedDays() == null) {
            statement.A(23);
        } else {
            statement.r(23, pickupStore.getStoreClosedDays());
        }
        if (pickupStore.getStoreSupportAdvanceOrder() == null) {
            statement.A(24);
        } else {
            statement.e0(24, pickupStore.getStoreSupportAdvanceOrder().intValue());
        }
        if (pickupStore.getDayToday() == null) {
            statement.A(25);
        } else {
            statement.r(25, pickupStore.getDayToday());
        }
        // A null StoreCoordinate takes the same path as one whose x and y are both null: indexes
        // 26 and 27 both go through A. For a coordinate of (3.2, null), index 26 goes through C
        // with 3.2 and index 27 through A.
        StoreCoordinate storeCoordinate = pickupStore.getStoreCoordinate();
        if (storeCoordinate != null) {
            if (storeCoordinate.getX() == null) {
                statement.A(26);
            } else {
                // x and y are bound through C with doubleValue, so they stay numbers rather than
                // text.
                statement.C(26, storeCoordinate.getX().doubleValue());
            }
            if (storeCoordinate.getY() == null) {
                statement.A(27);
            } else {
                statement.C(27, storeCoordinate.getY().doubleValue());
            }
        } else {
            statement.A(26);
            statement.A(27);
        }
        // CenterCoordinate follows the same rule for indexes 28 and 29. When read back,
        // PickupStoreQuery builds no object if both columns are NULL, so a CenterCoordinate with
        // both parts null comes back as null.
        CenterCoordinate centerCoordinate = pickupStore.getCenterCoordinate();
        if (centerCoordinate != null) {
            if (centerCoordinate.getCenterX() == null) {
                statement.A(28);
            } else {
                statement.C(28, centerCoordinate.getCenterX().doubleValue());
            }
            if (centerCoordinate.getCenterY() == null) {
                statement.A(29);
                return;
            } else {
                statement.C(29, centerCoordinate.getCenterY().doubleValue());
                return;
            }
        } else {
            statement.A(28);
            statement.A(29);
            return;
        }
    }
}
