/*
 * Shows a dialog with continue and settings buttons on a MaintenanceDialog that ignores the back
 * key. The layout comes from the resource passed to the superclass constructor. S only checks that
 * five views exist and attaches a click dispatcher to each button. onCreateDialog builds the
 * window with the same theme that getTheme returns.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.click.ClickDispatcher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import pi.Intrinsics;

public final class LocationSettingsDialog extends androidx.fragment.app.l_2 {

    public static final int DEFAULT_VALUE = 0;

    public final Function0<Unit> onDismiss;

    public LocationSettingsDialog(Function0<Unit> onDismiss) {
        super(com.galtenix.app.R.layout.fragment_location_settings_dialog);
        this.onDismiss = onDismiss;
    }

    @Override
    public void S(View view) {
        Intrinsics.g(view, "view");

        // id tracks the current lookup so a missing view is named in the exception thrown at the
        // end; the image and the two text views are required but get no handlers.
        int id = com.galtenix.app.R.id.appCompatImageView3;
        AppCompatImageView appCompatImageView3 = ck.a_2.M(view, com.galtenix.app.R.id.appCompatImageView3);
        if (appCompatImageView3 != null) {
            id = com.galtenix.app.R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ck.a_2.M(view, com.galtenix.app.R.id.appCompatTextView);
            if (appCompatTextView != null) {
                id = com.galtenix.app.R.id.appCompatTextView2;
                AppCompatTextView appCompatTextView2 = ck.a_2.M(view, com.galtenix.app.R.id.appCompatTextView2);
                if (appCompatTextView2 != null) {
                    id = com.galtenix.app.R.id.btn_continue;
                    AppCompatButton btnContinue = ck.a_2.M(view, com.galtenix.app.R.id.btn_continue);
                    if (btnContinue != null) {
                        id = com.galtenix.app.R.id.btn_settings;
                        AppCompatButton btnSettings = ck.a_2.M(view, com.galtenix.app.R.id.btn_settings);
                        if (btnSettings != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            // Two different ClickDispatcher classes are used here: the one from
                            // app.ui.click with code 22 for continue, and the one from app.click
                            // with code 18 for settings.
                            btnContinue.setOnClickListener(new app.ui.click.ClickDispatcher(22, this));
                            btnSettings.setOnClickListener(new ClickDispatcher(18, this));
                            return;
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getTheme() { return com.galtenix.app.R.style.DialogMaintenanceTheme; }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        // Because MaintenanceDialog ignores back presses, the back key cannot cancel this dialog;
        // its context comes from X().
        Dialog dialog = new MaintenanceDialog(X(), com.galtenix.app.R.style.DialogMaintenanceTheme);
        return dialog;
    }
}
