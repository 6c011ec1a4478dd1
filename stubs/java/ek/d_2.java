/* Stand-in: the obfuscated name of org.osmdroid.tileprovider.MapTile, the tile address of older osmdroid releases (osmdroid 6.1 keys tiles by a MapTileIndex long instead): a = x, b = y, c = zoom level. */
package ek;

import org.osmdroid.util.MapTileIndex;

/**
 * Stand-in: the obfuscated name of org.osmdroid.tileprovider.MapTile, the tile address of older
 * osmdroid releases (osmdroid 6.1 keys tiles by a MapTileIndex long instead): a = x, b = y,
 * c = zoom level.
 */
public final class d_2 {
    public final int a;
    public final int b;
    public final int c;

    public d_2(int zoomLevel, int x, int y) {
        this.c = zoomLevel;
        this.a = x;
        this.b = y;
    }

    /** The tile at a MapTileIndex. */
    public d_2(long mapTileIndex) {
        this(MapTileIndex.getZoom(mapTileIndex), MapTileIndex.getX(mapTileIndex), MapTileIndex.getY(mapTileIndex));
    }

    /** This tile as a MapTileIndex. */
    public long toIndex() {
        return MapTileIndex.getTileIndex(c, a, b);
    }

    @Override
    public String toString() {
        return "/" + c + "/" + a + "/" + b;
    }
}
