/*
 * Listens for navigation destination changes and keeps what a subclass needs to draw the drawer or
 * arrow icon: the context, the app-bar configuration, a weak link to the drawer, and slots for the
 * arrow drawable and its animator.
 */
package app.nav;

import android.animation.ObjectAnimator;
import android.content.Context;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public abstract class DrawerArrowHelper implements NavController.OnDestinationChangedListener {
    public final Context context;
    public final AppBarConfiguration configuration;

    public final WeakReference<androidx.customview.widget.Openable> drawerLayoutRef;

    public ObjectAnimator arrowAnimator;

    public androidx.appcompat.graphics.drawable.DrawerArrowDrawable drawerToggle;

    public DrawerArrowHelper(Context context, AppBarConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.context = context;
        this.configuration = configuration;
        androidx.customview.widget.Openable drawerLayout = configuration.drawerLayout;
        // The weak reference does not keep the drawer reachable. The field is null when the
        // configuration has no drawer, so it must be null-checked before calling get().
        this.drawerLayoutRef = drawerLayout != null ? new WeakReference<>(drawerLayout) : null;
    }
}
