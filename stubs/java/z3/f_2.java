/* Stand-in: the obfuscated name of com.bumptech.glide.load.resource.bitmap.CenterCrop. */
package z3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Stand-in: the obfuscated name of com.bumptech.glide.load.resource.bitmap.CenterCrop. */
public class f_2 extends CenterCrop implements p3.l_2<Bitmap> {
}
