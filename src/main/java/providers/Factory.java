/*
 * Marker subtype of Provider that adds no methods of its own.
 */
package providers;

public interface Factory<T> extends Provider<T> {
}
