/* Stand-in: the obfuscated name of osmbonuspack's RadiusMarkerClusterer (see the stand-in org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer). */
package bk;

import android.content.Context;

/**
 * Stand-in: the obfuscated name of osmbonuspack's RadiusMarkerClusterer (see the stand-in
 * org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer).
 */
public class c_2 extends b_2 {
    public c_2(Context context) {
        super(context);
    }
}
