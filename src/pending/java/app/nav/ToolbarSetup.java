/*
 * Connects a Toolbar to a NavController by registering a destination-change listener holding the
 * toolbar and configuration, then routing the toolbar's navigation button through a click handler
 * built with the same controller and configuration.
 */
package app.nav;

import androidx.appcompat.widget.Toolbar;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarSetup {
    public static final void setupToolbar(Toolbar toolbar, NavController navController, AppBarConfiguration configuration) {
        // Only these two parameters are checked here; the toolbar is not.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        navController.addOnDestinationChangedListener(new ToolbarDestinationListener(toolbar, configuration));
        // Action 0 requires exactly a NavController target and an AppBarConfiguration argument.
        toolbar.setNavigationOnClickListener(new ClickHandler(navController, 0, configuration));
    }
}
