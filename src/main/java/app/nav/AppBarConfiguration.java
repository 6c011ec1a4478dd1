/*
 * Holds the app-bar settings used for Up handling: the ids counted as top-level, an optional
 * drawer, and an optional fallback for when nothing can be popped. isTopLevelDestination checks
 * those ids against a destination and every graph above it.
 */
package app.nav;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;


public final class AppBarConfiguration {
    public final Set<Integer> topLevelDestinationIds;

    public final UpFallbackListener upFallback;

    public final androidx.customview.widget.Openable drawerLayout;

    public interface UpFallbackListener {
        boolean onUpFallback();
    }

    public AppBarConfiguration(HashSet hashSet, androidx.customview.widget.Openable drawerLayout, UpFallbackListener upFallbackListener) {
        this.topLevelDestinationIds = hashSet;
        this.drawerLayout = drawerLayout;
        this.upFallback = upFallbackListener;
    }

    public final boolean isTopLevelDestination(NavDestination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Walks from the destination up through its parents
        Iterator it = NavDestination.getHierarchy(destination).iterator();
        while (it.hasNext()) {
            NavDestination next = (NavDestination) it.next();
            // A plain destination whose id is listed counts at once. A listed graph counts only
            // when the original destination is the start destination that findStartDestination
            // resolves for it. For example, if graph 5 is listed and starts at 7, destination 7
            // counts and its sibling 8 does not.
            if (this.topLevelDestinationIds.contains(next.getId())) {
                if (!(next instanceof NavGraph)) {
                    return true;
                }
                int i = destination.getId();
                NavGraph parent = (NavGraph) next;
                if (i == NavGraph.Companion.findStartDestination(parent).getId()) {
                    return true;
                }
            }
        }
        // Reached when no id in the hierarchy matches, which includes an empty set.
        return false;
    }
}
