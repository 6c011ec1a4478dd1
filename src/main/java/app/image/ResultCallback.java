/*
 * Callback interface that hands a single String result to its implementer.
 */
package app.image;

public interface ResultCallback<T> {
    void onResult(String result);
}
