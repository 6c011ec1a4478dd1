/* Stand-in for osmbonuspack's MarkerClusterer (osmbonuspack is not served by the registry): an overlay holding markers (add, getItems) that groups them into clusters (clusterer), builds a marker per cluster (renderer) and draws ... */
package org.osmdroid.bonuspack.clustering;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for osmbonuspack's MarkerClusterer (osmbonuspack is not served by the registry): an
 * overlay holding markers (add, getItems) that groups them into clusters (clusterer), builds a
 * marker per cluster (renderer) and draws those markers over osmdroid's MapView. The clusters are
 * rebuilt when the zoom level or the list of markers changed.
 */
public abstract class MarkerClusterer extends Overlay {
    protected static final int FORCE_CLUSTERING = -1;

    protected ArrayList<Marker> mItems = new ArrayList<>();
    protected ArrayList<StaticCluster> mClusters = new ArrayList<>();
    protected int mLastZoomLevel = FORCE_CLUSTERING;
    protected Bitmap mClusterIcon;
    protected String mName;
    protected String mDescription;
    private List<Marker> mClusteredItems = new ArrayList<>();

    public MarkerClusterer() {
        super();
    }

    /** Groups the markers into clusters for the map's current view. */
    public abstract ArrayList<StaticCluster> clusterer(MapView mapView);

    /** Builds the marker that stands for a cluster of several markers. */
    public abstract Marker buildClusterMarker(StaticCluster cluster, MapView mapView);

    /** Gives each cluster its marker. */
    public abstract void renderer(ArrayList<StaticCluster> clusters, Canvas canvas, MapView mapView);

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    /** The bitmap drawn for a cluster of several markers. */
    public void setIcon(Bitmap icon) {
        mClusterIcon = icon;
    }

    public void add(Marker marker) {
        mItems.add(marker);
    }

    /** Forces the clusters to be rebuilt at the next draw. */
    public void invalidate() {
        mLastZoomLevel = FORCE_CLUSTERING;
    }

    public Marker getItem(int id) {
        return mItems.get(id);
    }

    public ArrayList<Marker> getItems() {
        return mItems;
    }

    public ArrayList<StaticCluster> getClusters() {
        return mClusters;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow) {
            return;
        }
        int zoomLevel = (int) mapView.getZoomLevelDouble();
        // Unlike osmbonuspack, which reclusters only on a zoom change or invalidate(), a changed
        // marker list also does so here; the list is compared with the copy from the last run
        // element by element, so adding, removing or reordering markers counts, and editing a
        // marker in place does not.
        boolean itemsChanged = !mClusteredItems.equals(mItems);
        // While the map animates, the old clusters are drawn and the rebuild waits for a later
        // draw; zooming from 12 to 14 keeps the zoom-12 clusters until the map settles.
        if ((zoomLevel != mLastZoomLevel || itemsChanged) && !mapView.isAnimating()) {
            mClusters = clusterer(mapView);
            renderer(mClusters, canvas, mapView);
            mLastZoomLevel = zoomLevel;
            mClusteredItems = new ArrayList<>(mItems);
        }
        for (StaticCluster cluster : mClusters) {
            Marker marker = cluster.getMarker();
            if (marker != null) {
                marker.draw(canvas, mapView.getProjection());
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        for (int i = mClusters.size() - 1; i >= 0; i--) {
            Marker marker = mClusters.get(i).getMarker();
            if (marker != null && marker.onSingleTapConfirmed(event, mapView)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onLongPress(MotionEvent event, MapView mapView) {
        for (int i = mClusters.size() - 1; i >= 0; i--) {
            Marker marker = mClusters.get(i).getMarker();
            if (marker != null && marker.onLongPress(event, mapView)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDetach(MapView mapView) {
        for (Marker marker : mItems) {
            marker.onDetach(mapView);
        }
        mClusters.clear();
        super.onDetach(mapView);
    }
}
