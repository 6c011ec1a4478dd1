/* Stand-in: the obfuscated name of the model type of a Glide load() overload, taken to be com.bumptech.glide.load.model.GlideUrl (a URL model); hands on to it. */
package n3;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Stand-in: the obfuscated name of the model type of a Glide load() overload, taken to be
 * com.bumptech.glide.load.model.GlideUrl (a URL model); hands on to it.
 */
public class a_2 extends GlideUrl {
    public a_2(String url) {
        super(url);
    }
}
