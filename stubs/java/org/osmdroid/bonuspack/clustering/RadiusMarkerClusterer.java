/* Stand-in for osmbonuspack's RadiusMarkerClusterer (osmbonuspack is not served by the registry): markers closer than a radius (in screen pixels, 100 by default) to a cluster's first marker join that cluster; above the maximum ... */
package org.osmdroid.bonuspack.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for osmbonuspack's RadiusMarkerClusterer (osmbonuspack is not served by the registry):
 * markers closer than a radius (in screen pixels, 100 by default) to a cluster's first marker join
 * that cluster; above the maximum clustering zoom level (17) every marker stays alone. A cluster
 * of several markers is drawn as the cluster icon with the number of markers on it.
 */
public class RadiusMarkerClusterer extends MarkerClusterer {
    protected int mMaxClusteringZoomLevel = 17;
    protected int mRadiusInPixels = 100;
    protected double mRadiusInMeters;
    protected Paint mTextPaint;
    private final Context mContext;
    public float mAnchorU = Marker.ANCHOR_CENTER;
    public float mAnchorV = Marker.ANCHOR_CENTER;
    public float mTextAnchorU = Marker.ANCHOR_CENTER;
    public float mTextAnchorV = Marker.ANCHOR_CENTER;

    public RadiusMarkerClusterer(Context context) {
        super();
        mContext = context;
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(15 * density);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAntiAlias(true);
        setIcon(defaultIcon(density));
    }

    /**
     * Draws the default cluster icon as a translucent blue circle 40 dp across (at density 2, an
     * 80 by 80 pixel bitmap); the library's constructor loads a bundled cluster drawable instead.
     */
    private static Bitmap defaultIcon(float density) {
        int size = Math.max(1, Math.round(40 * density));
        Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(200, 33, 150, 243));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return icon;
    }

    public void setMaxClusteringZoomLevel(int zoom) {
        mMaxClusteringZoomLevel = zoom;
    }

    public int getMaxClusteringZoomLevel() {
        return mMaxClusteringZoomLevel;
    }

    public void setRadius(int radiusInPixels) {
        mRadiusInPixels = radiusInPixels;
    }

    public Paint getTextPaint() {
        return mTextPaint;
    }

    @Override
    public ArrayList<StaticCluster> clusterer(MapView mapView) {
        ArrayList<StaticCluster> clusters = new ArrayList<>();
        convertRadiusToMeters(mapView);
        ArrayList<Marker> remaining = new ArrayList<>(mItems);
        while (!remaining.isEmpty()) {
            clusters.add(createCluster(remaining.get(0), remaining, mapView));
        }
        return clusters;
    }

    private void convertRadiusToMeters(MapView mapView) {
        Rect screenRect = mapView.getIntrinsicScreenRect(null);
        int screenWidth = screenRect.right - screenRect.left;
        int screenHeight = screenRect.bottom - screenRect.top;
        BoundingBox boundingBox = mapView.getBoundingBox();
        double diagonalInMeters = boundingBox.getDiagonalLengthInMeters();
        double diagonalInPixels = Math.sqrt((double) screenWidth * screenWidth + (double) screenHeight * screenHeight);
        // With a zero-size screen rectangle, this gives 0 meters per pixel, so the radius becomes
        // 0 and only markers at exactly the first marker's position group together; the library
        // divides without this check.
        double metersInPixel = diagonalInPixels > 0 ? diagonalInMeters / diagonalInPixels : 0;
        mRadiusInMeters = mRadiusInPixels * metersInPixel;
    }

    private StaticCluster createCluster(Marker first, ArrayList<Marker> remaining, MapView mapView) {
        GeoPoint clusterPosition = first.getPosition();
        StaticCluster cluster = new StaticCluster(clusterPosition);
        cluster.add(first);
        remaining.remove(first);
        if (mapView.getZoomLevelDouble() > mMaxClusteringZoomLevel) {
            return cluster;
        }
        Iterator<Marker> it = remaining.iterator();
        while (it.hasNext()) {
            Marker neighbour = it.next();
            if (clusterPosition.distanceToAsDouble(neighbour.getPosition()) <= mRadiusInMeters) {
                cluster.add(neighbour);
                it.remove();
            }
        }
        return cluster;
    }

    @Override
    public Marker buildClusterMarker(StaticCluster cluster, MapView mapView) {
        Marker marker = new Marker(mapView);
        marker.setPosition(cluster.getPosition());
        marker.setInfoWindow(null);
        marker.setAnchor(mAnchorU, mAnchorV);
        Bitmap finalIcon = mClusterIcon.copy(mClusterIcon.getConfig(), true);
        Canvas iconCanvas = new Canvas(finalIcon);
        String text = String.valueOf(cluster.getSize());
        int textHeight = (int) (mTextPaint.descent() + mTextPaint.ascent());
        iconCanvas.drawText(text, mTextAnchorU * finalIcon.getWidth(),
                mTextAnchorV * finalIcon.getHeight() - textHeight / 2f, mTextPaint);
        marker.setIcon(new BitmapDrawable(mContext.getResources(), finalIcon));
        return marker;
    }

    @Override
    public void renderer(ArrayList<StaticCluster> clusters, Canvas canvas, MapView mapView) {
        for (StaticCluster cluster : clusters) {
            if (cluster.getSize() == 1) {
                cluster.setMarker(cluster.getItem(0));
            } else {
                cluster.setMarker(buildClusterMarker(cluster, mapView));
            }
        }
    }
}
