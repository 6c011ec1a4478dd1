/* Stand-in for osmbonuspack's StaticCluster (osmbonuspack is not served by the registry): a group of markers drawn as one marker at a position. */
package org.osmdroid.bonuspack.clustering;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import java.util.ArrayList;

/**
 * Stand-in for osmbonuspack's StaticCluster (osmbonuspack is not served by the registry): a group
 * of markers drawn as one marker at a position.
 */
public class StaticCluster {
    protected final ArrayList<Marker> mItems = new ArrayList<>();
    protected GeoPoint mCenter;
    protected Marker mMarker;

    public StaticCluster(GeoPoint center) {
        mCenter = center;
    }

    public void setPosition(GeoPoint center) {
        mCenter = center;
    }

    public GeoPoint getPosition() {
        return mCenter;
    }

    public int getSize() {
        return mItems.size();
    }

    public Marker getItem(int index) {
        return mItems.get(index);
    }

    public boolean add(Marker marker) {
        return mItems.add(marker);
    }

    public void setMarker(Marker marker) {
        mMarker = marker;
    }

    public Marker getMarker() {
        return mMarker;
    }

    public BoundingBox getBoundingBox() {
        if (mItems.isEmpty()) {
            return null;
        }
        double north = -90, south = 90, east = -180, west = 180;
        for (Marker m : mItems) {
            GeoPoint p = m.getPosition();
            north = Math.max(north, p.getLatitude());
            south = Math.min(south, p.getLatitude());
            east = Math.max(east, p.getLongitude());
            west = Math.min(west, p.getLongitude());
        }
        return new BoundingBox(north, east, south, west);
    }
}
