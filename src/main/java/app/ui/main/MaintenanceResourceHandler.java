/*
 * Observer for a Resource of Maintenance data that saves the payload and may show a
 * MaintenanceDialog. On SUCCESS it writes the data as JSON to SessionManager's editor under
 * MAINTENANCE_JSON_KEY. It then decides whether the user is affected: with a non-empty store-city
 * list, only when a city matches the saved filter choice name; with no list, always. The dialog is
 * stored in main.orderAdapter, and a new one is made only while that field is null. Any other
 * status, or a null resource, leaves everything unchanged.
 */
package app.ui.main;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.common.Maintenance;
import com.galtenix.app.vo.filter.FilterChoice;

import app.ui.addons.MaintenanceDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import session.SessionManager;

public final class MaintenanceResourceHandler extends Lambda implements Function1 {
    public final Main main;

    public MaintenanceResourceHandler(Main main) {
        super(1);
        this.main = main;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = null;
        Status status;
        Resource resource = (Resource) obj;
        // A null resource gives a null status, so the SUCCESS branch below can safely dereference
        // resource.
        if (resource != null) {
            status = resource.getStatus();
        } else {
            status = null;
        }
        if (status == Status.SUCCESS) {
            SessionManager sessionManager = SessionManager.INSTANCE;
            String json = new Gson().toJson(resource.getData());
            sessionManager.getClass();
            String str2 = SessionManager.MAINTENANCE_JSON_KEY;
            SharedPreferences.Editor editor = SessionManager.editor;
            editor.putString(str2, json);
            // apply writes the preferences asynchronously, so callers must not expect the value on
            // disk when this returns.
            editor.apply();
            Maintenance maintenance = (Maintenance) resource.getData();
            Main main = this.main;
            if (maintenance != null
                    && maintenance.getStoreCities() != null
                    && !maintenance.getStoreCities().isEmpty()) {
                // Look for the store city matching the saved filter choice.
                for (String str3 : maintenance.getStoreCities()) {
                    SessionManager.INSTANCE.getClass();
                    // With no saved filter choice, String.valueOf(null) yields the text "null",
                    // and that text is what gets compared against each city.
                    FilterChoice filterChoice2 = SessionManager.getFilterChoice();
                    // Example: cities ["A", "B"] with filter choice name "B" stops the loop at
                    // "B", so str becomes "B" and the dialog may be shown; with name "C" str stays
                    // null and no dialog appears.
                    if (Intrinsics.areEqual(
                            str3, String.valueOf(filterChoice2 != null ? filterChoice2.getFilterChoiceName() : null))) {
                        str = str3;
                        break;
                    }
                }
                String str4 = str;
                if (str4 != null && str4.length() != 0) {
                    String maintenance4 =
                            String.valueOf(((Maintenance) resource.getData()).getMaintenance());
                    // Checking orderAdapter keeps repeated SUCCESS results from stacking dialogs:
                    // after the first one is assigned, later calls skip this block while the field
                    // stays set.
                    if (main.orderAdapter == null) {
                        MaintenanceDialog maintenanceDialog = new MaintenanceDialog(maintenance4);
                        main.orderAdapter = maintenanceDialog;
                        // The dialog is given main.C() and the tag "Main".
                        maintenanceDialog.k0(main.C(), "Main");
                    }
                }
            } else {
                Maintenance maintenance2 = (Maintenance) resource.getData();
                // When maintenance itself is null this becomes the text "null", and a dialog is
                // still built from it.
                String maintenance3 = String.valueOf(maintenance2 != null ? maintenance2.getMaintenance() : null);
                if (main.orderAdapter == null) {
                    MaintenanceDialog maintenanceDialog2 =
                            new MaintenanceDialog(maintenance3);
                    main.orderAdapter = maintenanceDialog2;
                    maintenanceDialog2.k0(main.C(), "Main");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
