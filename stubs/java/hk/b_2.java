/* Stand-in: the obfuscated name of org.osmdroid.tileprovider.util.StorageUtils; a() = getStorage(). */
package hk;

import java.io.File;

import org.osmdroid.tileprovider.util.StorageUtils;

/** Stand-in: the obfuscated name of org.osmdroid.tileprovider.util.StorageUtils; a() = getStorage(). */
public final class b_2 {
    private b_2() {
    }

    public static File a() {
        return StorageUtils.getStorage();
    }
}
