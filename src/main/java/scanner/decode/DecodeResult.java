/*
 * Pairs the decoded PreviewFrame with the reader's ma.n_2 result.
 */
package scanner.decode;

public final class DecodeResult {

    public PreviewFrame source;
    public ma.n_2 result;

    /**
     * This returns result.a and throws NullPointerException if result was never set.
     */
    @Override
    public final String toString() {
        return result.a;
    }
}
