/* Stand-in: the obfuscated name of org.osmdroid.events.ZoomEvent; field a is its source map view. */
package dk;

import org.osmdroid.events.ZoomEvent;
import org.osmdroid.views.MapView;

/** Stand-in: the obfuscated name of org.osmdroid.events.ZoomEvent; field a is its source map view. */
public class e_2 extends ZoomEvent {
    public final MapView a;

    public e_2(MapView source, double zoomLevel) {
        super(source, zoomLevel);
        this.a = source;
    }

    public e_2(ZoomEvent event) {
        this(event.getSource(), event.getZoomLevel());
    }
}
