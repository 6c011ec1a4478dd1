/*
 * Undoes a chosen store location. It clears the location in the view model, reloads the full store
 * list and puts the title_location string back on the location label. It also starts a fresh empty
 * filter choice list and writes an empty string under SessionManager.storeLocationKey.
 */
package stores.coroutines;

import android.content.SharedPreferences;

import com.galtenix.app.R;
import session.SessionManager;
import com.galtenix.app.ui.stores.Stores;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetLocationAction extends Lambda implements Function0 {
    public final Stores stores;

    public ResetLocationAction(Stores stores) {
        super(0);
        this.stores = stores;
    }

    @Override
    public final Object invoke() {
        String[] strArr = Stores.PERMISSIONS;
        Stores stores = this.stores;
        stores.getStoresViewModel().clearLocation();
        stores.getStoresViewModel().loadStores();
        stores.tvStoreLocation.setText(stores.W().getString(R.string.title_location));
        stores.selectedFilterChoices = new ArrayList<>();
        stores.selectedFilterChoices.clear();
        SharedPreferences.Editor editor = SessionManager.editor;
        editor.putString(SessionManager.storeLocationKey, "");
        // apply() writes the preference asynchronously without blocking the caller.
        editor.apply();
        return Unit.INSTANCE;
    }
}
