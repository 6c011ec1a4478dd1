/*
 * Supplies the INSERT OR REPLACE SQL for cart_extras and copies one CartProductExtras into the
 * statement's six parameters, in the column order that the SQL lists. As in SQLite, a row that
 * conflicts on a key is replaced instead of raising an error.
 */
package app.dao;

import com.galtenix.app.vo.cart.CartProductExtras;

public final class CartExtrasInsertionAdapter extends q1.d_2
{
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `cart_extras` (`extraId`,`storeId`,`extraName`,`extraPrice`,`quantity`,`deleted`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void d(final u1.f_2 statement, final Object o) {
        // Positions 1 to 6 must match the column list in b(). Each nullable field goes to A at its
        // position when it is null; otherwise its value goes to e0, r or C.
        final CartProductExtras cartProductExtras = (CartProductExtras)o;
        if (cartProductExtras.getExtraId() == null) {
            statement.A(1);
        }
        else {
            statement.e0(1, cartProductExtras.getExtraId().intValue());
        }
        if (cartProductExtras.getStoreId() == null) {
            statement.A(2);
        }
        else {
            statement.e0(2, cartProductExtras.getStoreId().intValue());
        }
        if (cartProductExtras.getExtraName() == null) {
            statement.A(3);
        }
        else {
            statement.r(3, cartProductExtras.getExtraName());
        }
        if (cartProductExtras.getExtraPrice() == null) {
            statement.A(4);
        }
        else {
            statement.C(4, cartProductExtras.getExtraPrice());
        }
        if (cartProductExtras.getQuantity() == null) {
            statement.A(5);
        }
        else {
            statement.e0(5, cartProductExtras.getQuantity().intValue());
        }
        // deleted never goes to A; true is sent as 1 and false as 0.
        statement.e0(6, (long)(cartProductExtras.getDeleted()?1:0));
    }

    public CartExtrasInsertionAdapter(final q1.m_2 database, final int kind) {
        super(database, kind);
    }
}
