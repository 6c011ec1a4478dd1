/* Stand-in: the obfuscated name of org.osmdroid.tileprovider.ReusableBitmapDrawable. */
package ek;

import android.graphics.Bitmap;

import org.osmdroid.tileprovider.ReusableBitmapDrawable;

/** Stand-in: the obfuscated name of org.osmdroid.tileprovider.ReusableBitmapDrawable. */
public class i_2 extends ReusableBitmapDrawable {
    public i_2(Bitmap bitmap) {
        super(bitmap);
    }
}
