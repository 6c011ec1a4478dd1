/* Stand-in: the obfuscated name of org.osmdroid.views.overlay.Polygon, with the fields the code writes: i = outline paint, h = fill paint, f = the outline ring (f.b(points) = setPoints), g = the list of hole rings (inner class a_2, ... */
package kk;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Polygon;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the obfuscated name of org.osmdroid.views.overlay.Polygon, with the fields the code
 * writes: i = outline paint, h = fill paint, f = the outline ring (f.b(points) = setPoints), g = the
 * list of hole rings (inner class a_2, the obfuscated LinearRing; ring.b(points) gives its points).
 * The holes in g are handed to setHoles before each draw.
 */
public class g_2 extends Polygon {
    public final Paint i;
    public final Paint h;
    public final a_2 f;
    public List<a_2> g;
    private List<a_2> appliedHoles;
    private int appliedHoleCount = -1;

    public g_2() {
        super();
        this.i = getOutlinePaint();
        this.h = getFillPaint();
        this.f = new a_2(true);
    }

    /** The obfuscated LinearRing: a ring of points of this polygon. */
    public class a_2 {
        private final boolean outline;
        public List<GeoPoint> points = new ArrayList<>();

        public a_2() {
            this(false);
        }

        a_2(boolean outline) {
            this.outline = outline;
        }

        /** setPoints */
        public void b(List<GeoPoint> newPoints) {
            points = new ArrayList<>(newPoints);
            if (outline) {
                setPoints(points);
            }
        }
    }

    /** Hands the rings in g on to setHoles when g changed. */
    public void applyHoles() {
        List<a_2> rings = g;
        int count = rings == null ? 0 : rings.size();
        // A hole ring's b() is seen only here, and only if g is a new list or its size changed, so
        // b() on a ring that was already applied leaves the drawn hole as it was.
        if (rings == appliedHoles && count == appliedHoleCount) {
            return;
        }
        List<List<GeoPoint>> holes = new ArrayList<>(count);
        if (rings != null) {
            for (a_2 ring : rings) {
                holes.add(ring.points);
            }
        }
        setHoles(holes);
        appliedHoles = rings;
        appliedHoleCount = count;
    }

    @Override
    public void draw(Canvas canvas, Projection projection) {
        applyHoles();
        super.draw(canvas, projection);
    }
}
