/* Stand-in: the obfuscated name of com.google.zxing.Reader: a(bitmap) = decode(bitmap), c() = reset(). */
package ma;

/**
 * Stand-in: the obfuscated name of com.google.zxing.Reader: a(bitmap) = decode(bitmap),
 * c() = reset().
 */
public interface l_2 {
    /**
     * There is no decode overload that takes hints, unlike Reader.
     */
    n_2 a(app.click.w_2 bitmap) throws Exception;

    void c();
}
