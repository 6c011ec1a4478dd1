/* Stand-in: the obfuscated name of org.osmdroid.tileprovider.tilesource.TileSourceFactory; a = MAPNIK. */
package gk;

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;

/** Stand-in: the obfuscated name of org.osmdroid.tileprovider.tilesource.TileSourceFactory; a = MAPNIK. */
public final class e_2 {
    public static final OnlineTileSourceBase a = TileSourceFactory.MAPNIK;

    private e_2() {
    }
}
