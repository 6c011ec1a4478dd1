package app.image;

import ek.d_2;
import ek.i_2;

import java.io.InputStream;

/**
 * Provides image URIs for a {@link d_2}.
 */
public interface ImageSource {

    /**
     * Returns the URL for the given {@link d_2}.
     */
    String buildUrl(d_2 source);

    /**
     * Decodes the given {@link InputStream} to a {@link i_2}.
     *
     * @param in      The underlying stream
     * @return The decoded {@link i_2} or null
     * @throws AbstractImageSource.DecodeException In case of an {@link OutOfMemoryError}.
     */
    i_2 decode(InputStream in) throws AbstractImageSource.DecodeException;

    /**
     * AbstractImageSource returns these four values exactly as given to its constructor.
     */
    int getKind();

    int getQuality();

    int getTtl();

    String getHost();
}
