/* Stand-in: the obfuscated name of org.osmdroid.events.DelayedMapListener. */
package dk;

import org.osmdroid.events.DelayedMapListener;
import org.osmdroid.events.MapListener;

/** Stand-in: the obfuscated name of org.osmdroid.events.DelayedMapListener. */
public class a_2 extends DelayedMapListener {
    public a_2(MapListener wrappedListener, long delay) {
        super(wrappedListener, delay);
    }
}
