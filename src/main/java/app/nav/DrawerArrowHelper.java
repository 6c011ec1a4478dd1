package app.nav;

import android.animation.ObjectAnimator;
import android.content.Context;

import i1.NavController;

import java.lang.ref.WeakReference;

import pi.Intrinsics;

public abstract class DrawerArrowHelper implements NavController.OnDestinationChangedListener {
    public final Context context;
    public final AppBarConfiguration configuration;

    public final WeakReference<v0.c_2> drawerLayoutRef;

    public ObjectAnimator arrowAnimator;

    public i.b_2 drawerToggle;

    public DrawerArrowHelper(Context context, AppBarConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.context = context;
        this.configuration = configuration;
        v0.c_2 drawerLayout = configuration.drawerLayout;
        // Held weakly so this listener does not keep the drawer layout alive; null when the
        // configuration has no drawer, so every use must check.
        this.drawerLayoutRef = drawerLayout != null ? new WeakReference<>(drawerLayout) : null;
    }
}
