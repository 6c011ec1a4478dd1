/* Stand-in: the obfuscated name of org.osmdroid.events.ScrollEvent; field a is its source map view. */
package dk;

import org.osmdroid.events.ScrollEvent;
import org.osmdroid.views.MapView;

/** Stand-in: the obfuscated name of org.osmdroid.events.ScrollEvent; field a is its source map view. */
public class d_2 extends ScrollEvent {
    public final MapView a;

    public d_2(MapView source, int x, int y) {
        super(source, x, y);
        this.a = source;
    }

    public d_2(ScrollEvent event) {
        this(event.getSource(), event.getX(), event.getY());
    }
}
