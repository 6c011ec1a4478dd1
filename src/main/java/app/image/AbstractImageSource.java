/*
 * Base for image sources that hold a host, kind, quality, ttl and URL suffix, build image URLs
 * from a root plus three fields of a d_2, and decode streamed bytes into an i_2 made from the
 * decoded Bitmap. Subclasses can change the URL prefix by overriding getRoot, and the shared
 * Random is there for subclasses that pick among several hosts.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ek.d_2;
import ek.i_2;

import java.io.InputStream;
import java.util.Random;

/**
 * Implements {@link ImageSource} abstractions.
 */
public abstract class AbstractImageSource implements ImageSource {

    public final String host;
    public final int kind;
    public final int quality;
    public final int ttl;
    public final String suffix;
    public final Random random = new Random();

    @SuppressWarnings("WeakerAccess")
    public AbstractImageSource(int kind, int quality, int ttl, String host, String suffix) {
        this.host = host;
        this.kind = kind;
        this.quality = quality;
        this.ttl = ttl;
        this.suffix = suffix;
    }

    @Override
    public final int getTtl() {
        return ttl;
    }

    @Override
    public final int getQuality() {
        return quality;
    }

    @Override
    public final String getHost() {
        return host;
    }

    @Override
    public final i_2 decode(InputStream in) throws DecodeException {
        try {
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            // Decodes into the bitmap returned by ek.a_2.a().b() so its memory is reused; that
            // reuse needs inMutable set to true, and a sample size of 1 keeps full resolution.
            options1.inBitmap = ek.a_2.a().b();
            options1.inSampleSize = 1;
            options1.inMutable = true;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options1);
            if (bitmap != null) {
                return new i_2(bitmap);
            }
        } catch (OutOfMemoryError oom) {
            // Requests garbage collection, then reports the out-of-memory error as a
            // DecodeException.
            System.gc();
            throw new DecodeException(oom);
        } catch (Exception ignored) {
        }
        // Reached when decoding yields no bitmap or throws any exception other than
        // OutOfMemoryError.
        return null;
    }

    @Override
    public final int getKind() {
        return kind;
    }

    @Override
    public final String buildUrl(d_2 source) {
        // For root R and suffix S the result is R/c/a/b followed by S, so root h with suffix .jpg
        // gives h/c/a/b.jpg, using the c, a and b of source.
        StringBuilder sb = new StringBuilder();
        sb.append(getRoot())
                .append("/")
                .append(source.c)
                .append("/")
                .append(source.a)
                .append("/")
                .append(source.b)
                .append(suffix);
        return sb.toString();
    }

    /**
     * Defaults to host; buildUrl puts whatever an override returns in front of the path.
     */
    public String getRoot() {
        return host;
    }

    public static final class DecodeException extends Exception {
        @SuppressWarnings("WeakerAccess")
        public DecodeException(Throwable cause) {
            super(cause);
        }
    }
}
