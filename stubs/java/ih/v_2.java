/* Stand-in: the obfuscated name of com.squareup.picasso.RequestCreator (its constructor is package-private): the fields the code sets (c placeholder resource, d error resource, b.c the transformations) are put on a real ... */
package ih;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Stand-in: the obfuscated name of com.squareup.picasso.RequestCreator (its constructor is
 * package-private): the fields the code sets (c placeholder resource, d error resource, b.c the
 * transformations) are put on a real RequestCreator from picasso.load(uri) when a(imageView)
 * (= into(imageView)) runs. An entry of b.c that is a Callback instead of a Transformation is
 * given to into() as its callback.
 */
public class v_2 {
    public final r_2 picasso;
    public final Uri uri;
    public final u_2.a_2 b = new u_2.a_2();
    public int c;
    public int d;

    public v_2(r_2 picasso, Uri uri) {
        this.picasso = picasso;
        this.uri = uri;
    }

    /** into(imageView) */
    public void a(ImageView imageView) {
        RequestCreator creator = picasso.picasso.load(uri);
        if (c != 0) {
            creator.placeholder(c);
        }
        if (d != 0) {
            creator.error(d);
        }
        Callback callback = null;
        if (b.c != null) {
            for (Object entry : b.c) {
                if (entry instanceof Transformation) {
                    creator.transform((Transformation) entry);
                } else if (entry instanceof Callback) {
                    // Unlike RequestCreator, which keeps only Transformations, a Callback entry
                    // becomes into()'s callback; if there are several, the last one wins.
                    callback = (Callback) entry;
                }
            }
        }
        creator.into(imageView, callback);
    }
}
