package com.galtenix.app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import q1.m_2;

import app.dao.CartExtrasDao;
import app.dao.CartItemDao;
import app.dao.CurrentOrderDao;
import app.dao.CustomerAddressDao;
import app.dao.FilterChoiceDao;
import app.dao.FilterDao;
import app.dao.FilterProductDao;
import app.dao.FilterProductDao2;
import app.dao.HistoryOrderDao;
import app.dao.PickupStoreDao;
import app.dao.ProductDao;
import app.dao.SearchProductDao;
import app.dao.SearchStoreDao;

/**
 * Each getter returns the DAO type in its signature. Several method names differ from those types,
 * so choose a getter by its return type, not by its name.
 */
public abstract class AppDatabase extends m_2
{
    public FilterProductDao getStoreDao() { return getFilterProductDao(); }

    public SearchStoreDao getCategoryDao() { return getSearchStoreDao(); }

    public abstract ProductDao getProductDao();

    public SearchProductDao getProductExtraDao() { return getSearchProductDao(); }

    public abstract CartItemDao getCartItemDao();

    public CartItemDao getOrderDao() { return getCartItemDao(); }

    public HistoryOrderDao getCartDao() { return getHistoryOrderDao(); }

    public CartExtrasDao getCustomerDao() { return getCartExtrasDao(); }

    public CustomerAddressDao getSettingsDao() { return getCustomerAddressDao(); }

    public FilterDao getTokenDao() { return getFilterDao(); }

    public FilterProductDao getAddressDao() { return getFilterProductDao(); }

    public FilterProductDao2 getPaymentDao() { return getFilterProductDao2(); }

    public FilterProductDao2 getNotificationDao() { return getFilterProductDao2(); }

    // The DAOs as AppDatabase_Impl builds them, one per table group.

    public abstract PickupStoreDao getPickupStoreDao();

    public abstract SearchStoreDao getSearchStoreDao();

    public abstract SearchProductDao getSearchProductDao();

    public abstract CartExtrasDao getCartExtrasDao();

    public abstract HistoryOrderDao getHistoryOrderDao();

    public abstract CurrentOrderDao getCurrentOrderDao();

    public abstract CustomerAddressDao getCustomerAddressDao();

    public abstract FilterDao getFilterDao();

    public abstract FilterChoiceDao getFilterChoiceDao();

    public abstract FilterProductDao getFilterProductDao();

    public abstract FilterProductDao2 getFilterProductDao2();

    // Shorter names the view models and repository jobs use.

    /** The cart lines (table cart). */
    public CartItemDao cartDao() {
        return getCartItemDao();
    }

    /** The cart lines (table cart). */
    public CartItemDao cartItemDao() {
        return getCartItemDao();
    }

    /** The cart lines (table cart); the cart repository clears the cart through it. */
    public CartItemDao dao() {
        return getCartItemDao();
    }

    /** The cart's add-ons (table cart_extras). */
    public CartExtrasDao cartDataDao() {
        return getCartExtrasDao();
    }

    /** The customer's current orders (table current_order). */
    public CurrentOrderDao orderDao() {
        return getCurrentOrderDao();
    }

    /** The customer's current orders (table current_order). */
    public CurrentOrderDao currentOrderDao() {
        return getCurrentOrderDao();
    }

    public CustomerAddressDao customerAddressDao() {
        return getCustomerAddressDao();
    }

    public SearchProductDao searchProductDao() {
        return getSearchProductDao();
    }

    /**
     * Runs a database job on Room's query executor, off the calling thread. Every DAO call
     * asserts it is off the main thread, so the repositories hand their writes in here.
     */
    public void execute(Runnable job) {
        getQueryExecutor().execute(job);
    }

    /** Empties all fifteen tables in one transaction, then reclaims the file's free space. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `pickup_store`");
            db.execSQL("DELETE FROM `store_detail`");
            db.execSQL("DELETE FROM `categories`");
            db.execSQL("DELETE FROM `product`");
            db.execSQL("DELETE FROM `cart`");
            db.execSQL("DELETE FROM `current_order`");
            db.execSQL("DELETE FROM `history_order`");
            db.execSQL("DELETE FROM `search_stores`");
            db.execSQL("DELETE FROM `search_products`");
            db.execSQL("DELETE FROM `cart_extras`");
            db.execSQL("DELETE FROM `customer_address`");
            db.execSQL("DELETE FROM `filter_store`");
            db.execSQL("DELETE FROM `filter_store_choices`");
            db.execSQL("DELETE FROM `filter_product`");
            db.execSQL("DELETE FROM `filter_product_choices`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
