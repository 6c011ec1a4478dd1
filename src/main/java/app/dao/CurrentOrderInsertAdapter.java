/*
 * Maps one CurrentOrder onto the 22-column insert into current_order: b() gives the SQL, and d()
 * fills its placeholders from the entity's getters, with position n taking the nth column listed
 * in b(). The OR ABORT clause makes SQLite stop the statement with a constraint error when the new
 * row clashes with an existing key or unique value, instead of replacing that row as
 * CurrentOrderReplaceAdapter does. Apart from that clause, the two adapters bind the same way.
 */
package app.dao;

import com.galtenix.app.vo.order.current.CurrentOrder;

import q1.d_2;
import q1.m_2;
import u1.f_2;

public final class CurrentOrderInsertAdapter extends d_2 {
    public CurrentOrderInsertAdapter(final m_2 db, int conflictStrategy) {
        super(db, conflictStrategy);
    }

    @Override
    public String b() {
        return "INSERT OR ABORT INTO `current_order` (`orderId`,`customerId`,`storeId`,`customerPaymentMethodId`,`orderStatusCode`,`orderQrCode`,`orderEta`,`orderType`,`orderTransactionId`,`orderPaymentType`,`orderDateCreated`,`storeName`,`storeImage`,`storeServiceFee`,`comments`,`customerFullName`,`productId`,`productName`,`productImage`,`productPrice`,`productDescription`,`orderPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(final f_2 statement, final Object o) {
        // The cast throws ClassCastException if d() is handed anything but a CurrentOrder.
        final CurrentOrder entity = (CurrentOrder) o;
        // orderId is the only column passed with no null branch; each of columns 2 to 22 sends a
        // null value to A with its position and any other value to a typed call at that same
        // position.
        statement.e0(1, entity.getOrderId());
        if (entity.getCustomerId() == null) {
            statement.A(2);
        } else {
            statement.e0(2, entity.getCustomerId());
        }
        if (entity.getStoreId() == null) {
            statement.A(3);
        } else {
            statement.e0(3, entity.getStoreId());
        }
        if (entity.getCustomerPaymentMethodId() == null) {
            statement.A(4);
        } else {
            statement.e0(4, entity.getCustomerPaymentMethodId());
        }
        if (entity.getOrderStatusCode() == null) {
            statement.A(5);
        } else {
            statement.r(5, entity.getOrderStatusCode());
        }
        if (entity.getOrderQrCode() == null) {
            statement.A(6);
        } else {
            statement.r(6, entity.getOrderQrCode());
        }
        if (entity.getOrderEta() == null) {
            statement.A(7);
        } else {
            statement.r(7, entity.getOrderEta());
        }
        if (entity.getOrderType() == null) {
            statement.A(8);
        } else {
            statement.r(8, entity.getOrderType());
        }
        if (entity.getOrderTransactionId() == null) {
            statement.A(9);
        } else {
            statement.r(9, entity.getOrderTransactionId());
        }
        if (entity.getOrderPaymentType() == null) {
            statement.A(10);
        } else {
            statement.r(10, entity.getOrderPaymentType());
        }
        if (entity.getOrderDateCreated() == null) {
            statement.A(11);
        } else {
            statement.r(11, entity.getOrderDateCreated());
        }
        if (entity.getStoreName() == null) {
            statement.A(12);
        } else {
            statement.r(12, entity.getStoreName());
        }
        if (entity.getStoreImage() == null) {
            statement.A(13);
        } else {
            statement.r(13, entity.getStoreImage());
        }
        if (entity.getStoreServiceFee() == null) {
            statement.A(14);
        } else {
            // Three columns go through C: storeServiceFee here, productPrice at 20 and orderPrice
            // at 22. Positions 1 to 4 and 17 use e0, and every other position uses r.
            statement.C(14, entity.getStoreServiceFee());
        }
        if (entity.getComments() == null) {
            statement.A(15);
        } else {
            statement.r(15, entity.getComments());
        }
        if (entity.getCustomerFullName() == null) {
            statement.A(16);
        } else {
            statement.r(16, entity.getCustomerFullName());
        }
        if (entity.getProductId() == null) {
            statement.A(17);
        } else {
            // For example, an order with productId 7 and a null productName binds 7 at position 17
            // through e0 and sends position 18 to A.
            statement.e0(17, entity.getProductId());
        }
        if (entity.getProductName() == null) {
            statement.A(18);
        } else {
            statement.r(18, entity.getProductName());
        }
        if (entity.getProductImage() == null) {
            statement.A(19);
        } else {
            statement.r(19, entity.getProductImage());
        }
        if (entity.getProductPrice() == null) {
            statement.A(20);
        } else {
            statement.C(20, entity.getProductPrice());
        }
        if (entity.getProductDescription() == null) {
            statement.A(21);
        } else {
            statement.r(21, entity.getProductDescription());
        }
        if (entity.getOrderPrice() == null) {
            statement.A(22);
        } else {
            statement.C(22, entity.getOrderPrice());
        }
    }
}
