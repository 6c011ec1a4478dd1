/* Stand-in: the obfuscated name of org.osmdroid.events.MapListener, with its callbacks as the code implements them: a(event) for onScroll and b(event) for onZoom. */
package dk;

import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;

/**
 * Stand-in: the obfuscated name of org.osmdroid.events.MapListener, with its callbacks as the code
 * implements them: a(event) for onScroll and b(event) for onZoom. Both real callbacks return false
 * (the event is not consumed).
 */
public interface c_2 extends MapListener {
    void a(d_2 event);

    void b(e_2 event);

    @Override
    default boolean onScroll(ScrollEvent event) {
        a(event instanceof d_2 ? (d_2) event : new d_2(event));
        return false;
    }

    @Override
    default boolean onZoom(ZoomEvent event) {
        b(event instanceof e_2 ? (e_2) event : new e_2(event));
        return false;
    }
}
