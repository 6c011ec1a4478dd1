/*
 * Binds one CartItem to the 34 placeholders of an INSERT OR REPLACE statement on the cart table;
 * CartDaoImpl.updateAll drives it through e with a list. Under SQLite, an item whose row clashes
 * on a unique or primary key of cart causes the old row to be removed and the new one inserted in
 * its place, and an item with no clash is simply inserted. The positions bound in d must line up
 * one for one with the columns named in b.
 */
package app.dao;

import com.galtenix.app.vo.cart.CartItem;

public final class CartInsertOrReplaceAdapter extends q1.d_2 {
  /**
   * database and type go to q1.d_2 unchanged; CartDaoImpl passes 1 as type, the same value it
   * gives the abort adapter.
   */
  public CartInsertOrReplaceAdapter(q1.m_2 database, int type) {
    super(database, type);
  }

  /**
   * This SQL has the same 34 columns in the same order as the abort adapter's; only the conflict
   * clause differs, so d binds identically.
   */
  @Override
  public String b() {
    return "INSERT OR REPLACE INTO `cart` (`cartId`,`productId`,`storeId`,`productName`,`productImage`,`productPrice`,`originalProductPrice`,`productDescription`,`storeName`,`storeImage`,`storeDescription`,`storeServiceFee`,`storePreparationMinimumMinutes`,`storePreparationMaximumDays`,`quantity`,`subTotal`,`orderType`,`storeOpeningTime`,`storeClosingTime`,`storeBroadcast`,`storeSupportPickup`,`storeSupportDinein`,`storeSupportDelivery`,`latitude`,`longitude`,`added`,`deleted`,`extras`,`choices`,`storeCity`,`isSoldOut`,`forAdvance`,`storeSupportAdvanceOrder`,`storeClosedDays`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The cast to CartItem throws ClassCastException for any other object. Null fields take the A
   * call at their index. Non-null Integer fields go through e0, Strings through r and Doubles
   * through C.
   */
  @Override
  public void d(u1.f_2 statement, Object object) {
    final CartItem entity = (CartItem) object;
    if (entity.getCartId() == null) {
      statement.A(1);
    } else {
      statement.e0(1, entity.getCartId());
    }
    if (entity.getProductId() == null) {
      statement.A(2);
    } else {
      statement.e0(2, entity.getProductId());
    }
    if (entity.getStoreId() == null) {
      statement.A(3);
    } else {
      statement.e0(3, entity.getStoreId());
    }
    if (entity.getProductName() == null) {
      statement.A(4);
    } else {
      statement.r(4, entity.getProductName());
    }
    if (entity.getProductImage() == null) {
      statement.A(5);
    } else {
      statement.r(5, entity.getProductImage());
    }
    // Double-valued fields use C here, and CartDaoImpl reads the same columns back with getDouble.
    if (entity.getProductPrice() == null) {
      statement.A(6);
    } else {
      statement.C(6, entity.getProductPrice());
    }
    if (entity.getOriginalProductPrice() == null) {
      statement.A(7);
    } else {
      statement.C(7, entity.getOriginalProductPrice());
    }
    if (entity.getProductDescription() == null) {
      statement.A(8);
    } else {
      statement.r(8, entity.getProductDescription());
    }
    if (entity.getStoreName() == null) {
      statement.A(9);
    } else {
      statement.r(9, entity.getStoreName());
    }
    if (entity.getStoreImage() == null) {
      statement.A(10);
    } else {
      statement.r(10, entity.getStoreImage());
    }
    if (entity.getStoreDescription() == null) {
      statement.A(11);
    } else {
      statement.r(11, entity.getStoreDescription());
    }
    if (entity.getStoreServiceFee() == null) {
      statement.A(12);
    } else {
      statement.C(12, entity.getStoreServiceFee());
    }
    if (entity.getStorePreparationMinimumMinutes() == null) {
      statement.A(13);
    } else {
      statement.e0(13, entity.getStorePreparationMinimumMinutes());
    }
    if (entity.getStorePreparationMaximumDays() == null) {
      statement.A(14);
    } else {
      statement.e0(14, entity.getStorePreparationMaximumDays());
    }
    // quantity at index 15 is written as given; this adapter applies no range check, so a zero or
    // negative count is stored unchanged.
    if (entity.getQuantity() == null) {
      statement.A(15);
    } else {
      statement.e0(15, entity.getQuantity());
    }
    if (entity.getSubTotal() == null) {
      statement.A(16);
    } else {
      statement.C(16, entity.getSubTotal());
    }
    if (entity.getOrderType() == null) {
      statement.A(17);
    } else {
      statement.r(17, entity.getOrderType());
    }
    if (entity.getStoreOpeningTime() == null) {
      statement.A(18);
    } else {
      statement.r(18, entity.getStoreOpeningTime());
    }
    if (entity.getStoreClosingTime() == null) {
      statement.A(19);
    } else {
      statement.r(19, entity.getStoreClosingTime());
    }
    if (entity.getStoreBroadcast() == null) {
      statement.A(20);
    } else {
      statement.e0(20, entity.getStoreBroadcast());
    }
    if (entity.getStoreSupportPickup() == null) {
      statement.A(21);
    } else {
      statement.e0(21, entity.getStoreSupportPickup());
    }
    if (entity.getStoreSupportDinein() == null) {
      statement.A(22);
    } else {
      statement.e0(22, entity.getStoreSupportDinein());
    }
    if (entity.getStoreSupportDelivery() == null) {
      statement.A(23);
    } else {
      statement.e0(23, entity.getStoreSupportDelivery());
    }
    if (entity.getLatitude() == null) {
      statement.A(24);
    } else {
      statement.C(24, entity.getLatitude());
    }
    if (entity.getLongitude() == null) {
      statement.A(25);
    } else {
      statement.C(25, entity.getLongitude());
    }
    // added and deleted are primitive-style flags with no null branch: true becomes 1 and false
    // becomes 0, both through e0.
    final int _tmp;
    _tmp = entity.getAdded() ? 1 : 0;
    statement.e0(26, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.getDeleted() ? 1 : 0;
    statement.e0(27, _tmp_1);
    if (entity.getExtras() == null) {
      statement.A(28);
    } else {
      statement.r(28, entity.getExtras());
    }
    if (entity.getChoices() == null) {
      statement.A(29);
    } else {
      statement.r(29, entity.getChoices());
    }
    if (entity.getStoreCity() == null) {
      statement.A(30);
    } else {
      statement.r(30, entity.getStoreCity());
    }
    // isSoldOut is tri-state: null takes the A call at index 31, true binds 1 and false binds 0.
    final Integer _tmp_2;
    if(entity.isSoldOut() == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = entity.isSoldOut() ? 1 : 0;
    }
    if (_tmp_2 == null) {
      statement.A(31);
    } else {
      statement.e0(31, _tmp_2);
    }
    if (entity.getForAdvance() == null) {
      statement.A(32);
    } else {
      statement.e0(32, entity.getForAdvance());
    }
    if (entity.getStoreSupportAdvanceOrder() == null) {
      statement.A(33);
    } else {
      statement.e0(33, entity.getStoreSupportAdvanceOrder());
    }
    // Index 34, storeClosedDays, is the final binding and matches the 34th ? in b.
    if (entity.getStoreClosedDays() == null) {
      statement.A(34);
    } else {
      statement.r(34, entity.getStoreClosedDays());
    }
  }
}
