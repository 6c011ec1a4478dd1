/* Stand-in: the obfuscated name of com.bumptech.glide.signature.ObjectKey (a final class), as a Key that hands every call on to a real ObjectKey for the same object. */
package l4;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.signature.ObjectKey (a final class), as a
 * Key that hands every call on to a real ObjectKey for the same object.
 */
public final class b_2 implements Key {
    public final ObjectKey key;

    public b_2(Object object) {
        this.key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && key.equals(((b_2) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
