/*
 * Concrete Room database that creates, checks and drops a fifteen-table SQLite schema, and hands
 * out one lazily built DAO object for each of its thirteen DAO getters. Room's builder calls
 * createOpenHelper, and its delegate does the schema work. It creates every table and index on a
 * fresh file, drops them all when the schema is rebuilt, and compares each live table with the
 * expected column and index layout when RoomOpenHelper asks, such as after migrations. The getters
 * use this instance as their shared lock and cache each DAO in a volatile field, so every caller
 * gets the same object. createInvalidationTracker registers the same fifteen table names, so
 * change notifications can reach observers of any of them.
 */
package com.galtenix.app.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.dao.CartDaoImpl;
import app.dao.CartExtraDaoImpl;
import app.dao.CartExtrasDao;
import app.dao.CartItemDao;
import app.dao.CurrentOrderDao;
import app.dao.CurrentOrderDaoImpl;
import app.dao.CustomerAddressDao;
import app.dao.CustomerAddressDaoImpl;
import app.dao.FilterChoiceDao;
import app.dao.FilterChoiceDaoImpl;
import app.dao.FilterDao;
import app.dao.FilterDaoImpl;
import app.dao.FilterProductChoiceDaoImpl;
import app.dao.FilterProductDao;
import app.dao.FilterProductDao2;
import app.dao.FilterProductDaoImpl;
import app.dao.HistoryOrderDao;
import app.dao.HistoryOrderDaoImpl;
import app.dao.PickupStoreDao;
import app.dao.PickupStoreDaoImpl;
import app.dao.ProductDao;
import app.dao.ProductDaoImpl;
import app.dao.SearchProductDao;
import app.dao.SearchProductDaoImpl;
import app.dao.SearchStoreDao;
import app.dao.SearchStoreDaoImpl;
import dao.StoreDao;
import dao.StoreDao2;

import dbutil.DatabaseUtils;

/**
 * Binds the abstract DAO getters of AppDatabase to concrete implementations and supplies the
 * schema callbacks Room needs to open the file. Every DAO is built with this instance as its
 * constructor argument, so DAOs share this database's open helper and invalidation tracker rather
 * than holding their own connection. The class is final, so the DAO wiring and schema definitions
 * here are the only ones used for this database type.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * DAO caches, each null until its getter first runs and then set once for the life of this
     * instance. They are volatile because the getters read them without holding the lock; without
     * volatile, another thread could see a non-null reference to a DAO whose construction had not
     * yet been fully published.
     */
    public volatile PickupStoreDaoImpl pickupStoreDao;
    public volatile ProductDaoImpl productDao;
    /**
     * Declared as the concrete cart DAO class and handed out under the CartItemDao interface by
     * getCartItemDao, so the field name follows the interface and not the class.
     */
    public volatile CartDaoImpl cartItemDao;
    public volatile CurrentOrderDaoImpl currentOrderDao;
    public volatile HistoryOrderDaoImpl historyOrderDao;
    public volatile SearchStoreDaoImpl searchStoreDao;
    public volatile SearchProductDaoImpl searchProductDao;
    /**
     * Holds a CartExtraDaoImpl but is returned as CartExtrasDao; note the singular class name
     * against the plural interface name when searching for usages.
     */
    public volatile CartExtraDaoImpl cartExtrasDao;
    public volatile CustomerAddressDaoImpl customerAddressDao;
    public volatile FilterDaoImpl filterDao;
    public volatile FilterChoiceDaoImpl filterChoiceDao;
    public volatile FilterProductDaoImpl filterProductDao;
    /**
     * Holds a FilterProductChoiceDaoImpl, returned by getFilterProductDao2 under the
     * FilterProductDao2 interface, and is unrelated to filterProductDao despite the similar name.
     */
    public volatile FilterProductChoiceDaoImpl filterProductDao2;

    /**
     * Double-checked lazy initialisation: the unlocked read returns at once after the first call,
     * and only the first callers contend for the monitor on this. Every other getter below follows
     * the same pattern with its own field, and all of them lock on this, so building one DAO
     * briefly blocks a first call to any other getter.
     */
    @Override
    public HistoryOrderDao getHistoryOrderDao() {
        HistoryOrderDao store;
        // Fast path with no lock; safe to rely on only because the field is volatile and is never
        // reset to null after it has been set.
        if (this.historyOrderDao != null) {
            return this.historyOrderDao;
        }
        // Two threads can both see null above; the lock lets only one of them construct the DAO.
        synchronized (this) {
            // Second check inside the lock, so the thread that waited does not build a second
            // HistoryOrderDaoImpl and overwrite the one the first thread already returned.
            if (this.historyOrderDao == null) {
                this.historyOrderDao = new HistoryOrderDaoImpl(this);
            }
            // Read into a local while still holding the lock, so the value returned is the one
            // this block saw, with no further volatile read after unlocking.
            store = this.historyOrderDao;
        }
        return store;
    }

    /**
     * Returns the single PickupStoreDaoImpl for this database, building it on first call with the
     * same locked double-check as the other getters.
     */
    @Override
    public PickupStoreDao getPickupStoreDao() {
        PickupStoreDao store;
        // Unlocked fast path; after the first call this is the only branch taken.
        if (this.pickupStoreDao != null) {
            return this.pickupStoreDao;
        }
        synchronized (this) {
            // Re-checked under the lock so that concurrent first callers end up sharing one
            // instance.
            if (this.pickupStoreDao == null) {
                this.pickupStoreDao = new PickupStoreDaoImpl(this);
            }
            store = this.pickupStoreDao;
        }
        return store;
    }

    /**
     * Returns the cached ProductDaoImpl, constructing it once under the instance lock if no caller
     * has done so yet.
     */
    @Override
    public ProductDao getProductDao() {
        ProductDao store;
        if (this.productDao != null) {
            return this.productDao;
        }
        synchronized (this) {
            // Without this re-check, two threads that both missed the fast path would each create
            // a ProductDaoImpl and callers could hold different objects.
            if (this.productDao == null) {
                this.productDao = new ProductDaoImpl(this);
            }
            store = this.productDao;
        }
        return store;
    }

    /**
     * Returns the cached SearchProductDaoImpl; the first call builds it under the instance monitor
     * shared with all other getters.
     */
    @Override
    public SearchProductDao getSearchProductDao() {
        SearchProductDao store;
        if (this.searchProductDao != null) {
            return this.searchProductDao;
        }
        synchronized (this) {
            // Constructed with this database, which the DAO uses for queries against the
            // search_products table.
            if (this.searchProductDao == null) {
                this.searchProductDao = new SearchProductDaoImpl(this);
            }
            store = this.searchProductDao;
        }
        return store;
    }

    /**
     * Returns the cached SearchStoreDaoImpl, built lazily with the same check, lock, re-check
     * sequence as the other getters.
     */
    @Override
    public SearchStoreDao getSearchStoreDao() {
        SearchStoreDao store;
        if (this.searchStoreDao != null) {
            return this.searchStoreDao;
        }
        synchronized (this) {
            // Only the first thread through the lock builds the DAO; later threads find it set and
            // skip construction.
            if (this.searchStoreDao == null) {
                this.searchStoreDao = new SearchStoreDaoImpl(this);
            }
            store = this.searchStoreDao;
        }
        return store;
    }

    /**
     * Returns the single CustomerAddressDaoImpl, created on first use under the instance lock.
     */
    @Override
    public CustomerAddressDao getCustomerAddressDao() {
        CustomerAddressDao store;
        if (this.customerAddressDao != null) {
            return this.customerAddressDao;
        }
        synchronized (this) {
            // Re-check under lock; the field is set here and is not cleared anywhere in this
            // class.
            if (this.customerAddressDao == null) {
                this.customerAddressDao = new CustomerAddressDaoImpl(this);
            }
            store = this.customerAddressDao;
        }
        return store;
    }

    /**
     * Returns the cart DAO under the CartItemDao interface, although the object built and cached
     * is a CartDaoImpl.
     */
    @Override
    public CartItemDao getCartItemDao() {
        CartItemDao store;
        if (this.cartItemDao != null) {
            return this.cartItemDao;
        }
        synchronized (this) {
            // Creates the CartDaoImpl on the first call only; the field type is the concrete
            // class, so the assignment needs no cast.
            if (this.cartItemDao == null) {
                this.cartItemDao = new CartDaoImpl(this);
            }
            store = this.cartItemDao;
        }
        return store;
    }

    /**
     * Returns the cached CartExtraDaoImpl as a CartExtrasDao, constructing it once under the
     * shared lock.
     */
    @Override
    public CartExtrasDao getCartExtrasDao() {
        CartExtrasDao store;
        if (this.cartExtrasDao != null) {
            return this.cartExtrasDao;
        }
        synchronized (this) {
            // Only the first thread to take the lock with the field still null reaches this
            // constructor.
            if (this.cartExtrasDao == null) {
                this.cartExtrasDao = new CartExtraDaoImpl(this);
            }
            store = this.cartExtrasDao;
        }
        return store;
    }

    /**
     * Returns the cached CurrentOrderDaoImpl, built once on first use with the same locked
     * double-check.
     */
    @Override
    public CurrentOrderDao getCurrentOrderDao() {
        CurrentOrderDao store;
        if (this.currentOrderDao != null) {
            return this.currentOrderDao;
        }
        synchronized (this) {
            // Re-checked inside the lock so that every caller receives one shared
            // CurrentOrderDaoImpl.
            if (this.currentOrderDao == null) {
                this.currentOrderDao = new CurrentOrderDaoImpl(this);
            }
            store = this.currentOrderDao;
        }
        return store;
    }

    /**
     * Returns a FilterProductChoiceDaoImpl under the FilterProductDao2 interface; this is a
     * separate object from the one getFilterProductDao returns.
     */
    @Override
    public FilterProductDao2 getFilterProductDao2() {
        FilterProductDao2 store;
        if (this.filterProductDao2 != null) {
            return this.filterProductDao2;
        }
        synchronized (this) {
            // Built lazily on the first call; later calls take the unlocked branch above.
            if (this.filterProductDao2 == null) {
                this.filterProductDao2 = new FilterProductChoiceDaoImpl(this);
            }
            store = this.filterProductDao2;
        }
        return store;
    }

    /**
     * Returns the cached FilterProductDaoImpl, creating it once under the instance lock.
     */
    @Override
    public FilterProductDao getFilterProductDao() {
        FilterProductDao store;
        if (this.filterProductDao != null) {
            return this.filterProductDao;
        }
        synchronized (this) {
            // Re-check needed for the case where another thread built the DAO while this one
            // waited for the lock.
            if (this.filterProductDao == null) {
                this.filterProductDao = new FilterProductDaoImpl(this);
            }
            store = this.filterProductDao;
        }
        return store;
    }

    /**
     * Returns the cached FilterChoiceDaoImpl, built on the first call with the same synchronised
     * double-check.
     */
    @Override
    public FilterChoiceDao getFilterChoiceDao() {
        FilterChoiceDao store;
        if (this.filterChoiceDao != null) {
            return this.filterChoiceDao;
        }
        synchronized (this) {
            // Constructed only once per database instance; every later caller shares this object.
            if (this.filterChoiceDao == null) {
                this.filterChoiceDao = new FilterChoiceDaoImpl(this);
            }
            store = this.filterChoiceDao;
        }
        return store;
    }

    /**
     * Returns the cached FilterDaoImpl, the last of the thirteen lazily built DAOs, built under
     * the same instance lock.
     */
    @Override
    public FilterDao getFilterDao() {
        FilterDao store;
        if (this.filterDao != null) {
            return this.filterDao;
        }
        synchronized (this) {
            // Same locked re-check as the other getters, here guarding the FilterDaoImpl
            // construction.
            if (this.filterDao == null) {
                this.filterDao = new FilterDaoImpl(this);
            }
            store = this.filterDao;
        }
        return store;
    }

    /**
     * Builds the tracker Room uses to tell observers that a table changed. Every table created in
     * createAllTables must appear in this list; a query on a table left out would never be re-run
     * after writes to it.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema defines no views and no tables that need extra
        // mapping; they are passed as the tracker's second and third constructor arguments.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Fifteen names, matching the fifteen CREATE TABLE statements and the fifteen DROP
        // statements below; adding a table means updating all three places.
        return new InvalidationTracker(this, hashMap, hashMap2, "pickup_store", "store_detail", "categories", "product", "cart", "current_order", "history_order", "search_stores", "search_products", "cart_extras", "customer_address", "filter_store", "filter_store_choices", "filter_product", "filter_product_choices");
    }

    /**
     * Wraps the schema delegate in a RoomOpenHelper and returns the SQLite helper built by the
     * factory in the configuration. RoomOpenHelper decides from the stored identity hash and
     * version whether to call createAllTables, run migrations, or drop and recreate. The delegate
     * methods below are only ever called from that helper.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 85 is the schema version
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(85) {
            // Runs on a new or just-emptied file and creates every table and index in one pass.
            // The IF NOT EXISTS clauses keep a partly existing schema from causing an error here;
            // any mismatch in such tables is left to onValidateSchema. Column names, types, NOT
            // NULL flags and indexes here must match onValidateSchema exactly, or validation
            // rejects the file this method just built.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // storeId is the primary key but has no NOT NULL, so the column is declared
                // nullable; onValidateSchema expects the same, with notNull false and primary key
                // position 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `pickup_store` (`storeId` INTEGER, `storeName` TEXT, `storeImage` TEXT, `storeImageThumbnail` TEXT, `storeBroadcastReason` TEXT, `storeDescription` TEXT, `storeAddress` TEXT, `storeDateCreated` TEXT, `storeDateUpdated` TEXT, `storeDateDeleted` TEXT, `storeOpeningTime` TEXT, `storeClosingTime` TEXT, `storeCity` TEXT, `storePreparationMinimumMinutes` INTEGER, `storePreparationMaximumDays` INTEGER, `storeBroadcast` INTEGER, `storeSupportPickup` INTEGER, `storeSupportDinein` INTEGER, `storeSupportDelivery` INTEGER, `isStoreOpen` INTEGER, `storeDeliversTo` TEXT, `isStoreClosedToday` INTEGER, `storeClosedDays` TEXT, `storeSupportAdvanceOrder` INTEGER, `dayToday` TEXT, `x` REAL, `y` REAL, `centerX` REAL, `centerY` REAL, PRIMARY KEY(`storeId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `store_detail` (`storeId` INTEGER, `storeUsername` TEXT, `storePassword` TEXT, `storeName` TEXT, `storeBroadcast` INTEGER, `storePreparationMinimumMinutes` INTEGER, `storeServiceFee` REAL, `storeImage` TEXT, `storeAddress` TEXT, `storeTagLine` TEXT, `storeDescription` TEXT, `storeSupportPickup` INTEGER, `storeSupportDinein` INTEGER, `storeSupportDelivery` INTEGER, `storeDateCreated` TEXT, `storeDateUpdated` TEXT, `storeOpeningTime` TEXT, `storeClosingTime` TEXT, PRIMARY KEY(`storeId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`categoryId` INTEGER, `storeId` INTEGER, `categoryName` TEXT, PRIMARY KEY(`categoryId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`productId` INTEGER, `storeId` INTEGER, `productName` TEXT, `productImageThumbnail` TEXT, `productImage` TEXT, `productPrice` REAL, `originalProductPrice` REAL, `productDescription` TEXT, `productAvailability` INTEGER, `storeName` TEXT, `storeImage` TEXT, `storeDescription` TEXT, `storeServiceFee` REAL, `hasProductOptions` INTEGER, `liked` INTEGER, `productLikes` INTEGER, `forAdvance` INTEGER, `listExtras` TEXT, PRIMARY KEY(`productId`))");
                // Unique index on the column that is already the primary key; it is kept because
                // onValidateSchema expects index_product_productId to exist.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_productId` ON `product` (`productId`)");
                // cartId uses AUTOINCREMENT, so SQLite assigns increasing ids and does not reuse
                // ids of deleted rows. added and deleted are NOT NULL, so every insert must supply
                // both; the other columns accept null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`cartId` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` INTEGER, `storeId` INTEGER, `productName` TEXT, `productImage` TEXT, `productPrice` REAL, `originalProductPrice` REAL, `productDescription` TEXT, `storeName` TEXT, `storeImage` TEXT, `storeDescription` TEXT, `storeServiceFee` REAL, `storePreparationMinimumMinutes` INTEGER, `storePreparationMaximumDays` INTEGER, `quantity` INTEGER, `subTotal` REAL, `orderType` TEXT, `storeOpeningTime` TEXT, `storeClosingTime` TEXT, `storeBroadcast` INTEGER, `storeSupportPickup` INTEGER, `storeSupportDinein` INTEGER, `storeSupportDelivery` INTEGER, `latitude` REAL, `longitude` REAL, `added` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `extras` TEXT, `choices` TEXT, `storeCity` TEXT, `isSoldOut` INTEGER, `forAdvance` INTEGER, `storeSupportAdvanceOrder` INTEGER, `storeClosedDays` TEXT)");
                // Composite unique index over cartId and productId; since cartId is already unique
                // on its own, this index never rejects a row that the primary key would accept.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_cartId_productId` ON `cart` (`cartId`, `productId`)");
                // Unlike most tables here, orderId is declared NOT NULL, and onValidateSchema
                // checks that with notNull true.
                db.execSQL("CREATE TABLE IF NOT EXISTS `current_order` (`orderId` INTEGER NOT NULL, `customerId` INTEGER, `storeId` INTEGER, `customerPaymentMethodId` INTEGER, `orderStatusCode` TEXT, `orderQrCode` TEXT, `orderEta` TEXT, `orderType` TEXT, `orderTransactionId` TEXT, `orderPaymentType` TEXT, `orderDateCreated` TEXT, `storeName` TEXT, `storeImage` TEXT, `storeServiceFee` REAL, `comments` TEXT, `customerFullName` TEXT, `productId` INTEGER, `productName` TEXT, `productImage` TEXT, `productPrice` REAL, `productDescription` TEXT, `orderPrice` REAL, PRIMARY KEY(`orderId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_current_order_orderId` ON `current_order` (`orderId`)");
                // Same layout as current_order plus one column, orderCancelReason, giving 23
                // columns against 22.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_order` (`orderId` INTEGER NOT NULL, `customerId` INTEGER, `storeId` INTEGER, `customerPaymentMethodId` INTEGER, `orderStatusCode` TEXT, `orderQrCode` TEXT, `orderEta` TEXT, `orderType` TEXT, `orderTransactionId` TEXT, `orderPaymentType` TEXT, `orderDateCreated` TEXT, `storeName` TEXT, `storeImage` TEXT, `storeServiceFee` REAL, `orderCancelReason` TEXT, `comments` TEXT, `customerFullName` TEXT, `productId` INTEGER, `productName` TEXT, `productImage` TEXT, `productPrice` REAL, `productDescription` TEXT, `orderPrice` REAL, PRIMARY KEY(`orderId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_order_orderId` ON `history_order` (`orderId`)");
                // search_stores and search_products have identical layouts; each row gets an
                // auto-incremented searchId and requires added and deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_stores` (`searchId` INTEGER PRIMARY KEY AUTOINCREMENT, `searchName` TEXT, `added` INTEGER NOT NULL, `deleted` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_products` (`searchId` INTEGER PRIMARY KEY AUTOINCREMENT, `searchName` TEXT, `added` INTEGER NOT NULL, `deleted` INTEGER NOT NULL)");
                // Only deleted is NOT NULL here; quantity and extraPrice may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cart_extras` (`extraId` INTEGER, `storeId` INTEGER, `extraName` TEXT, `extraPrice` REAL, `quantity` INTEGER, `deleted` INTEGER NOT NULL, PRIMARY KEY(`extraId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_extras_extraId` ON `cart_extras` (`extraId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `customer_address` (`addressId` INTEGER, `addressHouse` TEXT, `addressBarangay` TEXT, `addressCity` TEXT, `addressProvince` TEXT, `addressLandmark` TEXT, `addressLabel` TEXT, `customerId` INTEGER, PRIMARY KEY(`addressId`))");
                // Unique over the pair addressId and customerId; addressId alone is already the
                // primary key.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_customer_address_addressId_customerId` ON `customer_address` (`addressId`, `customerId`)");
                // filter_store and filter_product have the same five columns and the same kind of
                // unique index on filterId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `filter_store` (`filterId` INTEGER, `filterTitle` TEXT, `filterIsMultiple` INTEGER, `filterItemType` TEXT, `filterChoices` TEXT, PRIMARY KEY(`filterId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_filter_store_filterId` ON `filter_store` (`filterId`)");
                // filter_store_choices has a sixth column, filterKey, that filter_product_choices
                // below lacks, so the two choice tables are not interchangeable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `filter_store_choices` (`filterChoiceId` INTEGER, `filterChoiceName` TEXT, `filterChoiceIcon` TEXT, `filterIsMultiple` INTEGER, `isFilterSelected` INTEGER, `filterKey` TEXT, PRIMARY KEY(`filterChoiceId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_filter_store_choices_filterChoiceId` ON `filter_store_choices` (`filterChoiceId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `filter_product` (`filterId` INTEGER, `filterTitle` TEXT, `filterIsMultiple` INTEGER, `filterItemType` TEXT, `filterChoices` TEXT, PRIMARY KEY(`filterId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_filter_product_filterId` ON `filter_product` (`filterId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `filter_product_choices` (`filterChoiceId` INTEGER, `filterChoiceName` TEXT, `filterChoiceIcon` TEXT, `filterIsMultiple` INTEGER, `isFilterSelected` INTEGER, PRIMARY KEY(`filterChoiceId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_filter_product_choices_filterChoiceId` ON `filter_product_choices` (`filterChoiceId`)");
                // Room's own bookkeeping table, where RoomOpenHelper looks for the stored identity
                // hash each time the file is opened.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The string written here must equal the identity hash passed to RoomOpenHelper
                // after the delegate; if they differ, the next open fails the identity check.
                // INSERT OR REPLACE keeps a single row even if this runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c4214a531c4f09d3e9dbebc1afc5441')");
            }

            // Drops the same fifteen tables that createAllTables builds; RoomOpenHelper calls this
            // before createAllTables when it rebuilds the schema instead of migrating it, so all
            // local rows are lost. DROP TABLE also removes each table's indexes, so no separate
            // DROP INDEX is needed.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `pickup_store`");
                db.execSQL("DROP TABLE IF EXISTS `store_detail`");
                db.execSQL("DROP TABLE IF EXISTS `categories`");
                db.execSQL("DROP TABLE IF EXISTS `product`");
                db.execSQL("DROP TABLE IF EXISTS `cart`");
                db.execSQL("DROP TABLE IF EXISTS `current_order`");
                db.execSQL("DROP TABLE IF EXISTS `history_order`");
                db.execSQL("DROP TABLE IF EXISTS `search_stores`");
                db.execSQL("DROP TABLE IF EXISTS `search_products`");
                db.execSQL("DROP TABLE IF EXISTS `cart_extras`");
                db.execSQL("DROP TABLE IF EXISTS `customer_address`");
                db.execSQL("DROP TABLE IF EXISTS `filter_store`");
                db.execSQL("DROP TABLE IF EXISTS `filter_store_choices`");
                db.execSQL("DROP TABLE IF EXISTS `filter_product`");
                db.execSQL("DROP TABLE IF EXISTS `filter_product_choices`");
                // mCallbacks is the callback list held by the enclosing RoomDatabase; it may be
                // null when no callbacks were registered, and then the loop is skipped.
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    // Size is read once, so the loop covers the callbacks present at the start.
                    int size = list.size();
                    // Registered callbacks are only null-checked here
                    for (int i = 0; i < size; i++) {
                        // A null entry throws NullPointerException here, after every table has
                        // already been dropped.
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Called by RoomOpenHelper after createAllTables on a new file; it only walks the
            // callback list and does nothing with the database.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    // Registered callbacks are only null-checked here
                    for (int i = 0; i < size; i++) {
                        // Throws NullPointerException on a null callback entry; non-null entries
                        // are left untouched.
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Called each time the file is opened, after any create or migration step. The order
            // of steps matters: the database field is set first, then the invalidation tracker is
            // bound to this connection, and only then do user callbacks run, so code in a
            // callback's onOpen sees a fully working database.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection on the enclosing RoomDatabase.
                AppDatabase_Impl.this.mDatabase = db;
                // Binds the tracker created by createInvalidationTracker to this connection;
                // change notifications for the fifteen tables depend on this step.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback receives onOpen in list order; an exception
                        // from one stops the remaining callbacks and propagates out of the open.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Nothing runs after migrations; the checks that follow a migration are done by
            // onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Runs before any migration steps, through a helper in dbutil; RoomOpenHelper calls it
            // from its upgrade path.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DatabaseUtils.prepareForMigration(db);
            }

            // Checks the live schema table by table, in the same order as createAllTables, and
            // returns on the first table that differs. For each table it builds the expected
            // TableInfo from hard-coded columns, foreign keys and indexes, reads the actual one
            // from the file with TableInfo.read, and compares them with equals. The failure
            // message carries the expected and found descriptions. RoomOpenHelper rejects the
            // database when the result's first argument is false.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity 29 equals the number of columns put below. Each Column is built
                // from the name, the SQL type, whether it is NOT NULL, and its position in the
                // primary key, where 0 means not part of the key. For example, storeId with false
                // and 1 is a nullable column that forms the whole single-column key.
                HashMap hashMap = new HashMap(29);
                // The default value argument is null for every column here, matching
                // createAllTables, which declares no DEFAULT clauses.
                hashMap.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 1, null, 1));
                hashMap.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, 1));
                hashMap.put("storeImage", new TableInfo.Column("storeImage", "TEXT", false, 0, null, 1));
                hashMap.put("storeImageThumbnail", new TableInfo.Column("storeImageThumbnail", "TEXT", false, 0, null, 1));
                hashMap.put("storeBroadcastReason", new TableInfo.Column("storeBroadcastReason", "TEXT", false, 0, null, 1));
                hashMap.put("storeDescription", new TableInfo.Column("storeDescription", "TEXT", false, 0, null, 1));
                hashMap.put("storeAddress", new TableInfo.Column("storeAddress", "TEXT", false, 0, null, 1));
                hashMap.put("storeDateCreated", new TableInfo.Column("storeDateCreated", "TEXT", false, 0, null, 1));
                hashMap.put("storeDateUpdated", new TableInfo.Column("storeDateUpdated", "TEXT", false, 0, null, 1));
                hashMap.put("storeDateDeleted", new TableInfo.Column("storeDateDeleted", "TEXT", false, 0, null, 1));
                hashMap.put("storeOpeningTime", new TableInfo.Column("storeOpeningTime", "TEXT", false, 0, null, 1));
                hashMap.put("storeClosingTime", new TableInfo.Column("storeClosingTime", "TEXT", false, 0, null, 1));
                hashMap.put("storeCity", new TableInfo.Column("storeCity", "TEXT", false, 0, null, 1));
                hashMap.put("storePreparationMinimumMinutes", new TableInfo.Column("storePreparationMinimumMinutes", "INTEGER", false, 0, null, 1));
                hashMap.put("storePreparationMaximumDays", new TableInfo.Column("storePreparationMaximumDays", "INTEGER", false, 0, null, 1));
                hashMap.put("storeBroadcast", new TableInfo.Column("storeBroadcast", "INTEGER", false, 0, null, 1));
                hashMap.put("storeSupportPickup", new TableInfo.Column("storeSupportPickup", "INTEGER", false, 0, null, 1));
                hashMap.put("storeSupportDinein", new TableInfo.Column("storeSupportDinein", "INTEGER", false, 0, null, 1));
                hashMap.put("storeSupportDelivery", new TableInfo.Column("storeSupportDelivery", "INTEGER", false, 0, null, 1));
                hashMap.put("isStoreOpen", new TableInfo.Column("isStoreOpen", "INTEGER", false, 0, null, 1));
                hashMap.put("storeDeliversTo", new TableInfo.Column("storeDeliversTo", "TEXT", false, 0, null, 1));
                hashMap.put("isStoreClosedToday", new TableInfo.Column("isStoreClosedToday", "INTEGER", false, 0, null, 1));
                hashMap.put("storeClosedDays", new TableInfo.Column("storeClosedDays", "TEXT", false, 0, null, 1));
                hashMap.put("storeSupportAdvanceOrder", new TableInfo.Column("storeSupportAdvanceOrder", "INTEGER", false, 0, null, 1));
                hashMap.put("dayToday", new TableInfo.Column("dayToday", "TEXT", false, 0, null, 1));
                hashMap.put("x", new TableInfo.Column("x", "REAL", false, 0, null, 1));
                hashMap.put("y", new TableInfo.Column("y", "REAL", false, 0, null, 1));
                hashMap.put("centerX", new TableInfo.Column("centerX", "REAL", false, 0, null, 1));
                hashMap.put("centerY", new TableInfo.Column("centerY", "REAL", false, 0, null, 1));
                // No foreign keys are expected on any table in this schema; each table gets its
                // own empty set.
                HashSet foreignKeys = new HashSet(0);
                // The index set is empty because createAllTables builds no index on pickup_store;
                // an extra index found in the file would make the comparison fail.
                TableInfo tableInfo = new TableInfo("pickup_store", hashMap, foreignKeys, new HashSet(0));
                // Reads the table as it exists in the file, including its columns, foreign keys
                // and indexes.
                TableInfo existing = TableInfo.read(db, "pickup_store");
                // Any difference in column name, type, NOT NULL flag, key position or index counts
                // as a mismatch and stops the validation at this table.
                if (!tableInfo.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "pickup_store(com.galtenix.app.vo.store.PickupStore).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
                }
                // store_detail: 18 columns with storeId as the only key column and no indexes,
                // matching its CREATE TABLE statement.
                HashMap hashMap2 = new HashMap(18);
                hashMap2.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 1, null, 1));
                hashMap2.put("storeUsername", new TableInfo.Column("storeUsername", "TEXT", false, 0, null, 1));
                hashMap2.put("storePassword", new TableInfo.Column("storePassword", "TEXT", false, 0, null, 1));
                hashMap2.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, 1));
                hashMap2.put("storeBroadcast", new TableInfo.Column("storeBroadcast", "INTEGER", false, 0, null, 1));
                hashMap2.put("storePreparationMinimumMinutes", new TableInfo.Column("storePreparationMinimumMinutes", "INTEGER", false, 0, null, 1));
                hashMap2.put("storeServiceFee", new TableInfo.Column("storeServiceFee", "REAL", false, 0, null, 1));
                hashMap2.put("storeImage", new TableInfo.Column("storeImage", "TEXT", false, 0, null, 1));
                hashMap2.put("storeAddress", new TableInfo.Column("storeAddress", "TEXT", false, 0, null, 1));
                hashMap2.put("storeTagLine", new TableInfo.Column("storeTagLine", "TEXT", false, 0, null, 1));
                hashMap2.put("storeDescription", new TableInfo.Column("storeDescription", "TEXT", false, 0, null, 1));
                hashMap2.put("storeSupportPickup", new TableInfo.Column("storeSupportPickup", "INTEGER", false, 0, null, 1));
                hashMap2.put("storeSupportDinein", new TableInfo.Column("storeSupportDinein", "INTEGER", false, 0, null, 1));
                hashMap2.put("storeSupportDelivery", new TableInfo.Column("storeSupportDelivery", "INTEGER", false, 0, null, 1));
                hashMap2.put("storeDateCreated", new TableInfo.Column("storeDateCreated", "TEXT", false, 0, null, 1));
                hashMap2.put("storeDateUpdated", new TableInfo.Column("storeDateUpdated", "TEXT", false, 0, null, 1));
                hashMap2.put("storeOpeningTime", new TableInfo.Column("storeOpeningTime", "TEXT", false, 0, null, 1));
                hashMap2.put("storeClosingTime", new TableInfo.Column("storeClosingTime", "TEXT", false, 0, null, 1));
                HashSet foreignKeys2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("store_detail", hashMap2, foreignKeys2, new HashSet(0));
                TableInfo existing2 = TableInfo.read(db, "store_detail");
                if (!tableInfo2.equals(existing2)) {
                    return new RoomOpenHelper.ValidationResult(false, "store_detail(com.galtenix.app.vo.store.StoreDetail).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existing2);
                }
                // categories: three columns, keyed on categoryId, with no indexes.
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 1, null, 1));
                hashMap3.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
                hashMap3.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
                HashSet foreignKeys3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("categories", hashMap3, foreignKeys3, new HashSet(0));
                TableInfo existing3 = TableInfo.read(db, "categories");
                if (!tableInfo3.equals(existing3)) {
                    return new RoomOpenHelper.ValidationResult(false, "categories(com.galtenix.app.vo.category.Category).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existing3);
                }
                // product: 18 columns, keyed on productId, plus the one unique index that
                // createAllTables creates.
                HashMap hashMap4 = new HashMap(18);
                hashMap4.put("productId", new TableInfo.Column("productId", "INTEGER", false, 1, null, 1));
                hashMap4.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
                hashMap4.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
                hashMap4.put("productImageThumbnail", new TableInfo.Column("productImageThumbnail", "TEXT", false, 0, null, 1));
                hashMap4.put("productImage", new TableInfo.Column("productImage", "TEXT", false, 0, null, 1));
                hashMap4.put("productPrice", new TableInfo.Column("productPrice", "REAL", false, 0, null, 1));
                hashMap4.put("originalProductPrice", new TableInfo.Column("originalProductPrice", "REAL", false, 0, null, 1));
                hashMap4.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, 1));
                hashMap4.put("productAvailability", new TableInfo.Column("productAvailability", "INTEGER", false, 0, null, 1));
                hashMap4.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, 1));
                hashMap4.put("storeImage", new TableInfo.Column("storeImage", "TEXT", false, 0, null, 1));
                hashMap4.put("storeDescription", new TableInfo.Column("storeDescription", "TEXT", false, 0, null, 1));
                hashMap4.put("storeServiceFee", new TableInfo.Column("storeServiceFee", "REAL", false, 0, null, 1));
                hashMap4.put("hasProductOptions", new TableInfo.Column("hasProductOptions", "INTEGER", false, 0, null, 1));
                hashMap4.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, 1));
                hashMap4.put("productLikes", new TableInfo.Column("productLikes", "INTEGER", false, 0, null, 1));
                hashMap4.put("forAdvance", new TableInfo.Column("forAdvance", "INTEGER", false, 0, null, 1));
                hashMap4.put("listExtras", new TableInfo.Column("listExtras", "TEXT", false, 0, null, 1));
                HashSet foreignKeys4 = new HashSet(0);
                HashSet hashSet = new HashSet(1);
                // Each Index is given by its name, whether it is unique, the indexed columns and
                // one sort order per column; here it is unique on productId in ascending order.
                hashSet.add(new TableInfo.Index("index_product_productId", true, Arrays.asList("productId"), Arrays.asList("ASC")));
                TableInfo tableInfo4 = new TableInfo("product", hashMap4, foreignKeys4, hashSet);
                TableInfo existing4 = TableInfo.read(db, "product");
                if (!tableInfo4.equals(existing4)) {
                    return new RoomOpenHelper.ValidationResult(false, "product(com.galtenix.app.vo.product.Product).\n Expected:\n" + tableInfo4 + "\n Found:\n" + existing4);
                }
                // cart: 34 columns. cartId is key position 1 and nullable, as SQLite reports for
                // an INTEGER PRIMARY KEY without NOT NULL even with AUTOINCREMENT.
                HashMap hashMap5 = new HashMap(34);
                hashMap5.put("cartId", new TableInfo.Column("cartId", "INTEGER", false, 1, null, 1));
                hashMap5.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
                hashMap5.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
                hashMap5.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
                hashMap5.put("productImage", new TableInfo.Column("productImage", "TEXT", false, 0, null, 1));
                hashMap5.put("productPrice", new TableInfo.Column("productPrice", "REAL", false, 0, null, 1));
                hashMap5.put("originalProductPrice", new TableInfo.Column("originalProductPrice", "REAL", false, 0, null, 1));
                hashMap5.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, 1));
                hashMap5.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, 1));
                hashMap5.put("storeImage", new TableInfo.Column("storeImage", "TEXT", false, 0, null, 1));
                hashMap5.put("storeDescription", new TableInfo.Column("storeDescription", "TEXT", false, 0, null, 1));
                hashMap5.put("storeServiceFee", new TableInfo.Column("storeServiceFee", "REAL", false, 0, null, 1));
                hashMap5.put("storePreparationMinimumMinutes", new TableInfo.Column("storePreparationMinimumMinutes", "INTEGER", false, 0, null, 1));
                hashMap5.put("storePreparationMaximumDays", new TableInfo.Column("storePreparationMaximumDays", "INTEGER", false, 0, null, 1));
                hashMap5.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
                hashMap5.put("subTotal", new TableInfo.Column("subTotal", "REAL", false, 0, null, 1));
                hashMap5.put("orderType", new TableInfo.Column("orderType", "TEXT", false, 0, null, 1));
                hashMap5.put("storeOpeningTime", new TableInfo.Column("storeOpeningTime", "TEXT", false, 0, null, 1));
                hashMap5.put("storeClosingTime", new TableInfo.Column("storeClosingTime", "TEXT", false, 0, null, 1));
                hashMap5.put("storeBroadcast", new TableInfo.Column("storeBroadcast", "INTEGER", false, 0, null, 1));
                hashMap5.put("storeSupportPickup", new TableInfo.Column("storeSupportPickup", "INTEGER", false, 0, null, 1));
                hashMap5.put("storeSupportDinein", new TableInfo.Column("storeSupportDinein", "INTEGER", false, 0, null, 1));
                hashMap5.put("storeSupportDelivery", new TableInfo.Column("storeSupportDelivery", "INTEGER", false, 0, null, 1));
                hashMap5.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                hashMap5.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                // added and deleted are the only cart columns expected to be NOT NULL, matching
                // the two NOT NULL clauses in the CREATE TABLE statement.
                hashMap5.put("added", new TableInfo.Column("added", "INTEGER", true, 0, null, 1));
                hashMap5.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                hashMap5.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, 1));
                hashMap5.put("choices", new TableInfo.Column("choices", "TEXT", false, 0, null, 1));
                hashMap5.put("storeCity", new TableInfo.Column("storeCity", "TEXT", false, 0, null, 1));
                hashMap5.put("isSoldOut", new TableInfo.Column("isSoldOut", "INTEGER", false, 0, null, 1));
                hashMap5.put("forAdvance", new TableInfo.Column("forAdvance", "INTEGER", false, 0, null, 1));
                hashMap5.put("storeSupportAdvanceOrder", new TableInfo.Column("storeSupportAdvanceOrder", "INTEGER", false, 0, null, 1));
                hashMap5.put("storeClosedDays", new TableInfo.Column("storeClosedDays", "TEXT", false, 0, null, 1));
                HashSet foreignKeys5 = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // Two columns and two sort orders, listed in the same order as in CREATE INDEX;
                // swapping them would make the comparison fail.
                hashSet2.add(new TableInfo.Index("index_cart_cartId_productId", true, Arrays.asList("cartId", "productId"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo5 = new TableInfo("cart", hashMap5, foreignKeys5, hashSet2);
                TableInfo existing5 = TableInfo.read(db, "cart");
                if (!tableInfo5.equals(existing5)) {
                    return new RoomOpenHelper.ValidationResult(false, "cart(com.galtenix.app.vo.cart.CartItem).\n Expected:\n" + tableInfo5 + "\n Found:\n" + existing5);
                }
                // current_order: 22 columns. Unlike the other key columns in this schema, orderId
                // is expected to be NOT NULL.
                HashMap hashMap6 = new HashMap(22);
                hashMap6.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, 1));
                hashMap6.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, 1));
                hashMap6.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
                hashMap6.put("customerPaymentMethodId", new TableInfo.Column("customerPaymentMethodId", "INTEGER", false, 0, null, 1));
                hashMap6.put("orderStatusCode", new TableInfo.Column("orderStatusCode", "TEXT", false, 0, null, 1));
                hashMap6.put("orderQrCode", new TableInfo.Column("orderQrCode", "TEXT", false, 0, null, 1));
                hashMap6.put("orderEta", new TableInfo.Column("orderEta", "TEXT", false, 0, null, 1));
                hashMap6.put("orderType", new TableInfo.Column("orderType", "TEXT", false, 0, null, 1));
                hashMap6.put("orderTransactionId", new TableInfo.Column("orderTransactionId", "TEXT", false, 0, null, 1));
                hashMap6.put("orderPaymentType", new TableInfo.Column("orderPaymentType", "TEXT", false, 0, null, 1));
                hashMap6.put("orderDateCreated", new TableInfo.Column("orderDateCreated", "TEXT", false, 0, null, 1));
                hashMap6.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, 1));
                hashMap6.put("storeImage", new TableInfo.Column("storeImage", "TEXT", false, 0, null, 1));
                hashMap6.put("storeServiceFee", new TableInfo.Column("storeServiceFee", "REAL", false, 0, null, 1));
                hashMap6.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
                hashMap6.put("customerFullName", new TableInfo.Column("customerFullName", "TEXT", false, 0, null, 1));
                hashMap6.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
                hashMap6.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
                hashMap6.put("productImage", new TableInfo.Column("productImage", "TEXT", false, 0, null, 1));
                hashMap6.put("productPrice", new TableInfo.Column("productPrice", "REAL", false, 0, null, 1));
                hashMap6.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, 1));
                hashMap6.put("orderPrice", new TableInfo.Column("orderPrice", "REAL", false, 0, null, 1));
                HashSet foreignKeys6 = new HashSet(0);
                HashSet hashSet3 = new HashSet(1);
                hashSet3.add(new TableInfo.Index("index_current_order_orderId", true, Arrays.asList("orderId"), Arrays.asList("ASC")));
                TableInfo tableInfo6 = new TableInfo("current_order", hashMap6, foreignKeys6, hashSet3);
                TableInfo existing6 = TableInfo.read(db, "current_order");
                if (!tableInfo6.equals(existing6)) {
                    return new RoomOpenHelper.ValidationResult(false, "current_order(com.galtenix.app.vo.order.current.CurrentOrder).\n Expected:\n" + tableInfo6 + "\n Found:\n" + existing6);
                }
                // history_order: 23 columns, one more than current_order because of
                // orderCancelReason, with the same unique index on orderId.
                HashMap hashMap7 = new HashMap(23);
                hashMap7.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, 1));
                hashMap7.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, 1));
                hashMap7.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
                hashMap7.put("customerPaymentMethodId", new TableInfo.Column("customerPaymentMethodId", "INTEGER", false, 0, null, 1));
                hashMap7.put("orderStatusCode", new TableInfo.Column("orderStatusCode", "TEXT", false, 0, null, 1));
                hashMap7.put("orderQrCode", new TableInfo.Column("orderQrCode", "TEXT", false, 0, null, 1));
                hashMap7.put("orderEta", new TableInfo.Column("orderEta", "TEXT", false, 0, null, 1));
                hashMap7.put("orderType", new TableInfo.Column("orderType", "TEXT", false, 0, null, 1));
                hashMap7.put("orderTransactionId", new TableInfo.Column("orderTransactionId", "TEXT", false, 0, null, 1));
                hashMap7.put("orderPaymentType", new TableInfo.Column("orderPaymentType", "TEXT", false, 0, null, 1));
                hashMap7.put("orderDateCreated", new TableInfo.Column("orderDateCreated", "TEXT", false, 0, null, 1));
                hashMap7.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, 1));
                hashMap7.put("storeImage", new TableInfo.Column("storeImage", "TEXT", false, 0, null, 1));
                hashMap7.put("storeServiceFee", new TableInfo.Column("storeServiceFee", "REAL", false, 0, null, 1));
                hashMap7.put("orderCancelReason", new TableInfo.Column("orderCancelReason", "TEXT", false, 0, null, 1));
                hashMap7.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
                hashMap7.put("customerFullName", new TableInfo.Column("customerFullName", "TEXT", false, 0, null, 1));
                hashMap7.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
                hashMap7.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
                hashMap7.put("productImage", new TableInfo.Column("productImage", "TEXT", false, 0, null, 1));
                hashMap7.put("productPrice", new TableInfo.Column("productPrice", "REAL", false, 0, null, 1));
                hashMap7.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, 1));
                hashMap7.put("orderPrice", new TableInfo.Column("orderPrice", "REAL", false, 0, null, 1));
                HashSet foreignKeys7 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_history_order_orderId", true, Arrays.asList("orderId"), Arrays.asList("ASC")));
                TableInfo tableInfo7 = new TableInfo("history_order", hashMap7, foreignKeys7, hashSet4);
                TableInfo existing7 = TableInfo.read(db, "history_order");
                if (!tableInfo7.equals(existing7)) {
                    return new RoomOpenHelper.ValidationResult(false, "history_order(com.galtenix.app.vo.order.history.HistoryOrder).\n Expected:\n" + tableInfo7 + "\n Found:\n" + existing7);
                }
                // search_stores: four columns with an auto-incremented nullable key; added and
                // deleted must be NOT NULL.
                HashMap hashMap8 = new HashMap(4);
                hashMap8.put("searchId", new TableInfo.Column("searchId", "INTEGER", false, 1, null, 1));
                hashMap8.put("searchName", new TableInfo.Column("searchName", "TEXT", false, 0, null, 1));
                hashMap8.put("added", new TableInfo.Column("added", "INTEGER", true, 0, null, 1));
                hashMap8.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys8 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("search_stores", hashMap8, foreignKeys8, new HashSet(0));
                TableInfo existing8 = TableInfo.read(db, "search_stores");
                if (!tableInfo8.equals(existing8)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_stores(com.galtenix.app.vo.search.SearchStore).\n Expected:\n" + tableInfo8 + "\n Found:\n" + existing8);
                }
                // search_products must match search_stores column for column; only the table name
                // and the class in the message differ.
                HashMap hashMap9 = new HashMap(4);
                hashMap9.put("searchId", new TableInfo.Column("searchId", "INTEGER", false, 1, null, 1));
                hashMap9.put("searchName", new TableInfo.Column("searchName", "TEXT", false, 0, null, 1));
                hashMap9.put("added", new TableInfo.Column("added", "INTEGER", true, 0, null, 1));
                hashMap9.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys9 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("search_products", hashMap9, foreignKeys9, new HashSet(0));
                TableInfo existing9 = TableInfo.read(db, "search_products");
                if (!tableInfo9.equals(existing9)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_products(com.galtenix.app.vo.search.SearchProduct).\n Expected:\n" + tableInfo9 + "\n Found:\n" + existing9);
                }
                // cart_extras: six columns keyed on extraId, where only deleted is NOT NULL, plus
                // a unique index on extraId.
                HashMap hashMap10 = new HashMap(6);
                hashMap10.put("extraId", new TableInfo.Column("extraId", "INTEGER", false, 1, null, 1));
                hashMap10.put("storeId", new TableInfo.Column("storeId", "INTEGER", false, 0, null, 1));
                hashMap10.put("extraName", new TableInfo.Column("extraName", "TEXT", false, 0, null, 1));
                hashMap10.put("extraPrice", new TableInfo.Column("extraPrice", "REAL", false, 0, null, 1));
                hashMap10.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
                hashMap10.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys10 = new HashSet(0);
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new TableInfo.Index("index_cart_extras_extraId", true, Arrays.asList("extraId"), Arrays.asList("ASC")));
                TableInfo tableInfo10 = new TableInfo("cart_extras", hashMap10, foreignKeys10, hashSet5);
                TableInfo existing10 = TableInfo.read(db, "cart_extras");
                if (!tableInfo10.equals(existing10)) {
                    return new RoomOpenHelper.ValidationResult(false, "cart_extras(com.galtenix.app.vo.cart.CartProductExtras).\n Expected:\n" + tableInfo10 + "\n Found:\n" + existing10);
                }
                // customer_address: eight columns keyed on addressId, with a composite unique
                // index on addressId and customerId.
                HashMap hashMap11 = new HashMap(8);
                hashMap11.put("addressId", new TableInfo.Column("addressId", "INTEGER", false, 1, null, 1));
                hashMap11.put("addressHouse", new TableInfo.Column("addressHouse", "TEXT", false, 0, null, 1));
                hashMap11.put("addressBarangay", new TableInfo.Column("addressBarangay", "TEXT", false, 0, null, 1));
                hashMap11.put("addressCity", new TableInfo.Column("addressCity", "TEXT", false, 0, null, 1));
                hashMap11.put("addressProvince", new TableInfo.Column("addressProvince", "TEXT", false, 0, null, 1));
                hashMap11.put("addressLandmark", new TableInfo.Column("addressLandmark", "TEXT", false, 0, null, 1));
                hashMap11.put("addressLabel", new TableInfo.Column("addressLabel", "TEXT", false, 0, null, 1));
                hashMap11.put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys11 = new HashSet(0);
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableInfo.Index("index_customer_address_addressId_customerId", true, Arrays.asList("addressId", "customerId"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo11 = new TableInfo("customer_address", hashMap11, foreignKeys11, hashSet6);
                TableInfo existing11 = TableInfo.read(db, "customer_address");
                if (!tableInfo11.equals(existing11)) {
                    return new RoomOpenHelper.ValidationResult(false, "customer_address(com.galtenix.app.vo.auth.address.management.CustomerAddress).\n Expected:\n" + tableInfo11 + "\n Found:\n" + existing11);
                }
                // filter_store: five columns keyed on filterId, with a unique index on that key.
                HashMap hashMap12 = new HashMap(5);
                hashMap12.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 1, null, 1));
                hashMap12.put("filterTitle", new TableInfo.Column("filterTitle", "TEXT", false, 0, null, 1));
                hashMap12.put("filterIsMultiple", new TableInfo.Column("filterIsMultiple", "INTEGER", false, 0, null, 1));
                hashMap12.put("filterItemType", new TableInfo.Column("filterItemType", "TEXT", false, 0, null, 1));
                hashMap12.put("filterChoices", new TableInfo.Column("filterChoices", "TEXT", false, 0, null, 1));
                HashSet foreignKeys12 = new HashSet(0);
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new TableInfo.Index("index_filter_store_filterId", true, Arrays.asList("filterId"), Arrays.asList("ASC")));
                TableInfo tableInfo12 = new TableInfo("filter_store", hashMap12, foreignKeys12, hashSet7);
                TableInfo existing12 = TableInfo.read(db, "filter_store");
                if (!tableInfo12.equals(existing12)) {
                    return new RoomOpenHelper.ValidationResult(false, "filter_store(com.galtenix.app.vo.filter.Filter).\n Expected:\n" + tableInfo12 + "\n Found:\n" + existing12);
                }
                // filter_store_choices: six columns, including filterKey, keyed on filterChoiceId.
                HashMap hashMap13 = new HashMap(6);
                hashMap13.put("filterChoiceId", new TableInfo.Column("filterChoiceId", "INTEGER", false, 1, null, 1));
                hashMap13.put("filterChoiceName", new TableInfo.Column("filterChoiceName", "TEXT", false, 0, null, 1));
                hashMap13.put("filterChoiceIcon", new TableInfo.Column("filterChoiceIcon", "TEXT", false, 0, null, 1));
                hashMap13.put("filterIsMultiple", new TableInfo.Column("filterIsMultiple", "INTEGER", false, 0, null, 1));
                hashMap13.put("isFilterSelected", new TableInfo.Column("isFilterSelected", "INTEGER", false, 0, null, 1));
                hashMap13.put("filterKey", new TableInfo.Column("filterKey", "TEXT", false, 0, null, 1));
                HashSet foreignKeys13 = new HashSet(0);
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new TableInfo.Index("index_filter_store_choices_filterChoiceId", true, Arrays.asList("filterChoiceId"), Arrays.asList("ASC")));
                TableInfo tableInfo13 = new TableInfo("filter_store_choices", hashMap13, foreignKeys13, hashSet8);
                TableInfo existing13 = TableInfo.read(db, "filter_store_choices");
                if (!tableInfo13.equals(existing13)) {
                    return new RoomOpenHelper.ValidationResult(false, "filter_store_choices(com.galtenix.app.vo.filter.FilterChoice).\n Expected:\n" + tableInfo13 + "\n Found:\n" + existing13);
                }
                // filter_product: the same five columns and unique key index as filter_store.
                HashMap hashMap14 = new HashMap(5);
                hashMap14.put("filterId", new TableInfo.Column("filterId", "INTEGER", false, 1, null, 1));
                hashMap14.put("filterTitle", new TableInfo.Column("filterTitle", "TEXT", false, 0, null, 1));
                hashMap14.put("filterIsMultiple", new TableInfo.Column("filterIsMultiple", "INTEGER", false, 0, null, 1));
                hashMap14.put("filterItemType", new TableInfo.Column("filterItemType", "TEXT", false, 0, null, 1));
                hashMap14.put("filterChoices", new TableInfo.Column("filterChoices", "TEXT", false, 0, null, 1));
                HashSet foreignKeys14 = new HashSet(0);
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new TableInfo.Index("index_filter_product_filterId", true, Arrays.asList("filterId"), Arrays.asList("ASC")));
                TableInfo tableInfo14 = new TableInfo("filter_product", hashMap14, foreignKeys14, hashSet9);
                TableInfo existing14 = TableInfo.read(db, "filter_product");
                if (!tableInfo14.equals(existing14)) {
                    return new RoomOpenHelper.ValidationResult(false, "filter_product(com.galtenix.app.vo.filter.product.FilterProduct).\n Expected:\n" + tableInfo14 + "\n Found:\n" + existing14);
                }
                // filter_product_choices: five columns, without the filterKey column of the
                // store-side choices table, so the map capacity is 5 rather than 6.
                HashMap hashMap15 = new HashMap(5);
                hashMap15.put("filterChoiceId", new TableInfo.Column("filterChoiceId", "INTEGER", false, 1, null, 1));
                hashMap15.put("filterChoiceName", new TableInfo.Column("filterChoiceName", "TEXT", false, 0, null, 1));
                hashMap15.put("filterChoiceIcon", new TableInfo.Column("filterChoiceIcon", "TEXT", false, 0, null, 1));
                hashMap15.put("filterIsMultiple", new TableInfo.Column("filterIsMultiple", "INTEGER", false, 0, null, 1));
                hashMap15.put("isFilterSelected", new TableInfo.Column("isFilterSelected", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys15 = new HashSet(0);
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new TableInfo.Index("index_filter_product_choices_filterChoiceId", true, Arrays.asList("filterChoiceId"), Arrays.asList("ASC")));
                TableInfo tableInfo15 = new TableInfo("filter_product_choices", hashMap15, foreignKeys15, hashSet10);
                TableInfo existing15 = TableInfo.read(db, "filter_product_choices");
                if (!tableInfo15.equals(existing15)) {
                    return new RoomOpenHelper.ValidationResult(false, "filter_product_choices(com.galtenix.app.vo.filter.product.FilterProductChoice).\n Expected:\n" + tableInfo15 + "\n Found:\n" + existing15);
                }
                // Reached only when all fifteen tables match; the message is null because there is
                // nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2c4214a531c4f09d3e9dbebc1afc5441", "e92ebb5031f2b5b094a65d1bae784553");
        // The context and file name come from the builder configuration; a null name gives an
        // in-memory database that is not stored in a file.
        Context context = configuration.context;
        String name = configuration.name;
        // Wraps the RoomOpenHelper as the callback, so SQLite's create, upgrade and open events
        // reach the delegate above.
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // Which SQLite implementation is used depends on the factory chosen in the builder
        // configuration; this class only supplies the callback and settings.
        return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    /**
     * No auto-migrations are defined, so version changes rely on migrations added to the builder,
     * or on the drop-and-recreate path. Arrays.asList over an empty array returns a fixed-size
     * empty list.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Returns an empty, mutable set, because no auto-migration specs are needed when there are no
     * auto-migrations.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO interface to the type converter classes it needs; every list is empty, so Room
     * has no converters to check for when the database is built. The map has fifteen entries, two
     * more than the getters, because StoreDao and StoreDao2 are listed although no getter in this
     * class returns them.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(PickupStoreDao.class, Collections.emptyList());
        hashMap.put(StoreDao2.class, Collections.emptyList());
        hashMap.put(StoreDao.class, Collections.emptyList());
        hashMap.put(ProductDao.class, Collections.emptyList());
        hashMap.put(CartItemDao.class, Collections.emptyList());
        hashMap.put(CurrentOrderDao.class, Collections.emptyList());
        hashMap.put(HistoryOrderDao.class, Collections.emptyList());
        hashMap.put(SearchStoreDao.class, Collections.emptyList());
        hashMap.put(SearchProductDao.class, Collections.emptyList());
        hashMap.put(CartExtrasDao.class, Collections.emptyList());
        hashMap.put(CustomerAddressDao.class, Collections.emptyList());
        hashMap.put(FilterDao.class, Collections.emptyList());
        hashMap.put(FilterChoiceDao.class, Collections.emptyList());
        hashMap.put(FilterProductDao.class, Collections.emptyList());
        hashMap.put(FilterProductDao2.class, Collections.emptyList());
        return hashMap;
    }
}
