/* Stand-in: the obfuscated name of org.osmdroid.tileprovider.BitmapPool: a() = getInstance(), b() = obtainBitmapFromPool(); hands on to the real pool. */
package ek;

import android.graphics.Bitmap;

import org.osmdroid.tileprovider.BitmapPool;

/**
 * Stand-in: the obfuscated name of org.osmdroid.tileprovider.BitmapPool: a() = getInstance(),
 * b() = obtainBitmapFromPool(); hands on to the real pool.
 */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }

    public Bitmap b() {
        return BitmapPool.getInstance().obtainBitmapFromPool();
    }
}
