package app.nav;

import i1.NavDestination;
import i1.NavGraph;
import i1.a0_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import pi.Intrinsics;

import vi.h_2;

public final class AppBarConfiguration {
    public final Set<Integer> topLevelDestinationIds;

    public final UpFallbackListener upFallback;

    public final v0.c_2 drawerLayout;

    public interface UpFallbackListener {
        boolean onUpFallback();
    }

    public AppBarConfiguration(HashSet hashSet, v0.c_2 drawerLayout, UpFallbackListener upFallbackListener) {
        this.topLevelDestinationIds = hashSet;
        this.drawerLayout = drawerLayout;
        this.upFallback = upFallbackListener;
    }

    /**
     * True when the destination or one of its parents is listed as top level; a listed graph
     * counts only through its start destination.
     */
    public final boolean isTopLevelDestination(NavDestination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        int m = NavDestination.m;
        // Walks from the destination up through its parents
        Iterator it = h_2.c1(destination, a0_2.d).iterator();
        while (it.hasNext()) {
            NavDestination next = (NavDestination) it.next();
            if (this.topLevelDestinationIds.contains(next.id)) {
                // A listed destination that is not a graph matches at once.
                if (!(next instanceof NavGraph)) {
                    return true;
                }
                int i = destination.id;
                int r = NavGraph.r;
                NavGraph parent = (NavGraph) next;
                // A listed graph matches only when the original destination is that graph's start
                // destination; otherwise the walk goes on to the next parent.
                if (i == NavGraph.Companion.findStartDestination(parent).id) {
                    return true;
                }
            }
        }
        return false;
    }
}
