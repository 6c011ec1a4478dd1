package com.galtenix.app.db;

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
    public abstract PickupStoreDao getStoreDao();

    public abstract SearchStoreDao getCategoryDao();

    public abstract ProductDao getProductDao();

    public abstract SearchProductDao getProductExtraDao();

    public abstract CartItemDao getCartItemDao();

    public abstract CartExtrasDao getOrderDao();

    public abstract HistoryOrderDao getCartDao();

    public abstract CurrentOrderDao getCustomerDao();

    public abstract CustomerAddressDao getSettingsDao();

    public abstract FilterDao getTokenDao();

    public abstract FilterProductDao getAddressDao();

    public abstract FilterChoiceDao getPaymentDao();

    public abstract FilterProductDao2 getNotificationDao();
}
