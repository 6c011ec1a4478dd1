/*
 * Read-only contract for a point in a plane, exposing its two double coordinates.
 */
package geometry;

public interface Point2D {
    double getX();
    double getY();
}
