/*
 * Three-argument dialog callback that asks the Stores fragment's view model to request a
 * notification for one store, showing progress while it runs. It creates a loading indicator on
 * the first button with the second button as a related view, and starts it. It then passes the
 * fragment, the request's result and a ResourceDialogHandler to ViewUtils.observeLiveData; the
 * handler holds the indicator, the fragment and the dialog.
 */
package com.galtenix.app.ui.stores;

import android.view.View;
import android.widget.Button;

import com.galtenix.app.vo.store.PickupStore;

import stores.coroutines.ResourceDialogHandler;

import app.loading.LoadingIndicator;

import app.ui3.ViewUtils;
import app.ui3.ViewUtils2;

public final class LoadStoreOnClickAction extends pi.l_2 implements oi.q_2 {
    public final Stores stores;
    public final PickupStore store;

    public LoadStoreOnClickAction(Stores stores, PickupStore pickupStore) {
        super(3);
        this.stores = stores;
        this.store = pickupStore;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Button button = (Button) obj;
        Button button2 = (Button) obj2;
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj3;
        pi.k_2.g(button, "btnNotify");
        pi.k_2.g(button2, "btn");
        Integer storeId = this.store.getStoreId();
        Stores stores = this.stores;
        LoadingIndicator loadingIndicator = ViewUtils2.loadingIndicatorOf(button, new View[]{button2}, "Please Wait...", 1);
        loadingIndicator.startLoading();
        // A store with no id falls back to 0, so requestStoreNotification(0) is called instead of
        // failing on the null Integer.
        ViewUtils.observeLiveData(stores, stores.getStoresViewModel().requestStoreNotification(storeId != null ? storeId.intValue() : 0), new ResourceDialogHandler(loadingIndicator, stores, dialog));
        return ci.m_2.a;
    }
}
