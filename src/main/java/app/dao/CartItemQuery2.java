/*
 * Maps each row of a cart query into a CartItem, for whatever statement CartDaoImpl passes in.
 * call() gets a Cursor from v0 using the DAO's __db and the statement. It gets every column index
 * from R once, before the loop. It then walks the rows, turns each nullable column into a boxed
 * value or null, and passes them all to the CartItem constructor in a fixed order. The cursor is
 * closed in finally, and the list, which may be empty, is returned.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.cart.CartItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CartItemQuery2 implements Callable {
    /**
     * Shared by call(), which passes it to v0, and by finalize(), which calls h on it.
     */
    public final q1.o_2 statement;
    public final CartDaoImpl cartDao;

    public CartItemQuery2(final CartDaoImpl cartDao, final q1.o_2 statement) {
        this.cartDao = cartDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The cursor is closed in the finally block, so it is closed even when a getter or the
        // CartItem constructor throws partway through the rows.
        final Cursor query = ck.a_2.v0(this.cartDao.__db, this.statement);
        try {
            // Each index comes from R, given the cursor and a column name, and is computed once
            // here and then reused for every row. A column name that changes in the table must be
            // changed in this string as well.
            final int cartIdIndex = ck.a_2.R(query, "cartId");
            final int productIdIndex = ck.a_2.R(query, "productId");
            final int storeIdIndex = ck.a_2.R(query, "storeId");
            final int productNameIndex = ck.a_2.R(query, "productName");
            final int productImageIndex = ck.a_2.R(query, "productImage");
            final int productPriceIndex = ck.a_2.R(query, "productPrice");
            final int originalProductPriceIndex = ck.a_2.R(query, "originalProductPrice");
            final int productDescriptionIndex = ck.a_2.R(query, "productDescription");
            final int storeNameIndex = ck.a_2.R(query, "storeName");
            final int storeImageIndex = ck.a_2.R(query, "storeImage");
            final int storeDescriptionIndex = ck.a_2.R(query, "storeDescription");
            final int storeServiceFeeIndex = ck.a_2.R(query, "storeServiceFee");
            final int storePreparationMinimumMinutesIndex = ck.a_2.R(query, "storePreparationMinimumMinutes");
            final int storePreparationMaximumDaysIndex = ck.a_2.R(query, "storePreparationMaximumDays");
            final int quantityIndex = ck.a_2.R(query, "quantity");
            final int subTotalIndex = ck.a_2.R(query, "subTotal");
            final int orderTypeIndex = ck.a_2.R(query, "orderType");
            final int storeOpeningTimeIndex = ck.a_2.R(query, "storeOpeningTime");
            final int storeClosingTimeIndex = ck.a_2.R(query, "storeClosingTime");
            final int storeBroadcastIndex = ck.a_2.R(query, "storeBroadcast");
            final int storeSupportPickupIndex = ck.a_2.R(query, "storeSupportPickup");
            final int storeSupportDineinIndex = ck.a_2.R(query, "storeSupportDinein");
            final int storeSupportDeliveryIndex = ck.a_2.R(query, "storeSupportDelivery");
            final int latitudeIndex = ck.a_2.R(query, "latitude");
            final int longitudeIndex = ck.a_2.R(query, "longitude");
            final int addedIndex = ck.a_2.R(query, "added");
            final int deletedIndex = ck.a_2.R(query, "deleted");
            final int extrasIndex = ck.a_2.R(query, "extras");
            final int choicesIndex = ck.a_2.R(query, "choices");
            final int storeCityIndex = ck.a_2.R(query, "storeCity");
            final int isSoldOutIndex = ck.a_2.R(query, "isSoldOut");
            final int forAdvanceIndex = ck.a_2.R(query, "forAdvance");
            final int storeSupportAdvanceOrderIndex = ck.a_2.R(query, "storeSupportAdvanceOrder");
            final int storeClosedDaysIndex = ck.a_2.R(query, "storeClosedDays");
            // Presized to the cursor's row count; a cursor with no rows returns an empty list, not
            // null.
            final ArrayList<CartItem> list = new ArrayList<CartItem>(query.getCount());
            while (query.moveToNext()) {
                final Integer cartId;
                // Every field below, apart from added and deleted, is checked with isNull before
                // its getter runs, so a SQL NULL reaches CartItem as a Java null.
                if (query.isNull(cartIdIndex)) {
                    cartId = null;
                }
                else {
                    cartId = query.getInt(cartIdIndex);
                }
                final Integer productId;
                if (query.isNull(productIdIndex)) {
                    productId = null;
                }
                else {
                    productId = query.getInt(productIdIndex);
                }
                final Integer storeId;
                if (query.isNull(storeIdIndex)) {
                    storeId = null;
                }
                else {
                    storeId = query.getInt(storeIdIndex);
                }
                final String productName;
                if (query.isNull(productNameIndex)) {
                    productName = null;
                }
                else {
                    productName = query.getString(productNameIndex);
                }
                final String productImage;
                if (query.isNull(productImageIndex)) {
                    productImage = null;
                }
                else {
                    productImage = query.getString(productImageIndex);
                }
                // Current and original price are separate nullable columns, so a row can carry one
                // without the other; nothing here compares them or derives one from the other.
                final Double productPrice;
                if (query.isNull(productPriceIndex)) {
                    productPrice = null;
                }
                else {
                    productPrice = query.getDouble(productPriceIndex);
                }
                final Double originalProductPrice;
                if (query.isNull(originalProductPriceIndex)) {
                    originalProductPrice = null;
                }
                else {
                    originalProductPrice = query.getDouble(originalProductPriceIndex);
                }
                final String productDescription;
                if (query.isNull(productDescriptionIndex)) {
                    productDescription = null;
                }
                else {
                    productDescription = query.getString(productDescriptionIndex);
                }
                final String storeName;
                if (query.isNull(storeNameIndex)) {
                    storeName = null;
                }
                else {
                    storeName = query.getString(storeNameIndex);
                }
                final String storeImage;
                if (query.isNull(storeImageIndex)) {
                    storeImage = null;
                }
                else {
                    storeImage = query.getString(storeImageIndex);
                }
                final String storeDescription;
                if (query.isNull(storeDescriptionIndex)) {
                    storeDescription = null;
                }
                else {
                    storeDescription = query.getString(storeDescriptionIndex);
                }
                // The store service fee is copied as stored; no fee is computed or applied in this
                // class.
                final Double storeServiceFee;
                if (query.isNull(storeServiceFeeIndex)) {
                    storeServiceFee = null;
                }
                else {
                    storeServiceFee = query.getDouble(storeServiceFeeIndex);
                }
                // Both preparation bounds are copied as raw integers; nothing here converts their
                // units or checks that the minimum is below the maximum.
                final Integer storePreparationMinimumMinutes;
                if (query.isNull(storePreparationMinimumMinutesIndex)) {
                    storePreparationMinimumMinutes = null;
                }
                else {
                    storePreparationMinimumMinutes = query.getInt(storePreparationMinimumMinutesIndex);
                }
                final Integer storePreparationMaximumDays;
                if (query.isNull(storePreparationMaximumDaysIndex)) {
                    storePreparationMaximumDays = null;
                }
                else {
                    storePreparationMaximumDays = query.getInt(storePreparationMaximumDaysIndex);
                }
                final Integer quantity;
                if (query.isNull(quantityIndex)) {
                    quantity = null;
                }
                else {
                    quantity = query.getInt(quantityIndex);
                }
                // subTotal is read from its own column, not computed here from productPrice and
                // quantity, so a stale stored value passes through unchanged.
                final Double subTotal;
                if (query.isNull(subTotalIndex)) {
                    subTotal = null;
                }
                else {
                    subTotal = query.getDouble(subTotalIndex);
                }
                // orderType is kept as the stored text; no value is checked against a known set.
                final String orderType;
                if (query.isNull(orderTypeIndex)) {
                    orderType = null;
                }
                else {
                    orderType = query.getString(orderTypeIndex);
                }
                // Opening and closing times stay as stored text; no parsing or time comparison
                // happens in this class.
                final String storeOpeningTime;
                if (query.isNull(storeOpeningTimeIndex)) {
                    storeOpeningTime = null;
                }
                else {
                    storeOpeningTime = query.getString(storeOpeningTimeIndex);
                }
                final String storeClosingTime;
                if (query.isNull(storeClosingTimeIndex)) {
                    storeClosingTime = null;
                }
                else {
                    storeClosingTime = query.getString(storeClosingTimeIndex);
                }
                // storeBroadcast and the three storeSupport columns stay as Integer, unlike
                // isSoldOut, so callers get the raw stored number, such as 0, 1 or 2, or null.
                final Integer storeBroadcast;
                if (query.isNull(storeBroadcastIndex)) {
                    storeBroadcast = null;
                }
                else {
                    storeBroadcast = query.getInt(storeBroadcastIndex);
                }
                final Integer storeSupportPickup;
                if (query.isNull(storeSupportPickupIndex)) {
                    storeSupportPickup = null;
                }
                else {
                    storeSupportPickup = query.getInt(storeSupportPickupIndex);
                }
                final Integer storeSupportDinein;
                if (query.isNull(storeSupportDineinIndex)) {
                    storeSupportDinein = null;
                }
                else {
                    storeSupportDinein = query.getInt(storeSupportDineinIndex);
                }
                final Integer storeSupportDelivery;
                if (query.isNull(storeSupportDeliveryIndex)) {
                    storeSupportDelivery = null;
                }
                else {
                    storeSupportDelivery = query.getInt(storeSupportDeliveryIndex);
                }
                // Latitude and longitude are each nullable on their own, so a row can hold one
                // coordinate and null for the other.
                final Double latitude;
                if (query.isNull(latitudeIndex)) {
                    latitude = null;
                }
                else {
                    latitude = query.getDouble(latitudeIndex);
                }
                final Double longitude;
                if (query.isNull(longitudeIndex)) {
                    longitude = null;
                }
                else {
                    longitude = query.getDouble(longitudeIndex);
                }
                // added and deleted are read without isNull, so they are plain booleans: 0 gives
                // false and any other integer gives true.
                final boolean added = query.getInt(addedIndex) != 0;
                final boolean deleted = query.getInt(deletedIndex) != 0;
                // extras and choices are passed on as the stored text in whatever format it holds;
                // this class does not parse or check them.
                final String extras;
                if (query.isNull(extrasIndex)) {
                    extras = null;
                }
                else {
                    extras = query.getString(extrasIndex);
                }
                final String choices;
                if (query.isNull(choicesIndex)) {
                    choices = null;
                }
                else {
                    choices = query.getString(choicesIndex);
                }
                final String storeCity;
                if (query.isNull(storeCityIndex)) {
                    storeCity = null;
                }
                else {
                    storeCity = query.getString(storeCityIndex);
                }
                final Integer soldOutValue;
                if (query.isNull(isSoldOutIndex)) {
                    soldOutValue = null;
                }
                else {
                    soldOutValue = query.getInt(isSoldOutIndex);
                }
                // isSoldOut keeps three states: NULL gives null, 0 gives false, and any other
                // integer, such as 1, gives true.
                Boolean isSoldOut;
                if (soldOutValue == null) {
                    isSoldOut = null;
                }
                else {
                    isSoldOut = (soldOutValue != 0);
                }
                // forAdvance and storeSupportAdvanceOrder stay as raw Integers, with no conversion
                // to Boolean.
                final Integer forAdvance;
                if (query.isNull(forAdvanceIndex)) {
                    forAdvance = null;
                }
                else {
                    forAdvance = query.getInt(forAdvanceIndex);
                }
                final Integer storeSupportAdvanceOrder;
                if (query.isNull(storeSupportAdvanceOrderIndex)) {
                    storeSupportAdvanceOrder = null;
                }
                else {
                    storeSupportAdvanceOrder = query.getInt(storeSupportAdvanceOrderIndex);
                }
                // The closed days are passed on as stored text, with no parsing.
                final String storeClosedDays;
                if (query.isNull(storeClosedDaysIndex)) {
                    storeClosedDays = null;
                }
                else {
                    storeClosedDays = query.getString(storeClosedDaysIndex);
                }
                // The arguments are positional and many share a type: storeOpeningTime and
                // storeClosingTime are both String, latitude and longitude both Double, so
                // swapping either pair compiles yet silently mixes the fields up.
                list.add(new CartItem(cartId, productId, storeId, productName, productImage, productPrice, originalProductPrice, productDescription, storeName, storeImage, storeDescription, storeServiceFee, storePreparationMinimumMinutes, storePreparationMaximumDays, quantity, subTotal, orderType, storeOpeningTime, storeClosingTime, storeBroadcast, storeSupportPickup, storeSupportDinein, storeSupportDelivery, latitude, longitude, added, deleted, extras, choices, storeCity, isSoldOut, forAdvance, storeSupportAdvanceOrder, storeClosedDays));
            }
            // Returned only after the loop has consumed every row; the finally block then closes
            // the cursor.
            return list;
        }
        finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Ties the h call on the statement to this object's finalization, not to each call().
        this.statement.h();
    }
}
