/* Stand-in: the obfuscated name of osmbonuspack's MarkerClusterer (see the stand-in org.osmdroid.bonuspack.clustering.MarkerClusterer). */
package bk;

import android.content.Context;

import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer;
import org.osmdroid.views.overlay.Marker;

import java.util.ArrayList;

/**
 * Stand-in: the obfuscated name of osmbonuspack's MarkerClusterer (see the stand-in
 * org.osmdroid.bonuspack.clustering.MarkerClusterer). Field d is its marker list (mItems). Every
 * clusterer the app makes is the radius clusterer bk.c_2, so this sits on RadiusMarkerClusterer.
 */
public abstract class b_2 extends RadiusMarkerClusterer {
    public final ArrayList<Marker> d;

    protected b_2(Context context) {
        super(context);
        this.d = mItems;
    }
}
