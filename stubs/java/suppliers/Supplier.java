/** Stand-in: the renamed javax.inject.Provider (get) that the Dagger internals copied under providers/ extend. */
package suppliers;

public interface Supplier<T> extends javax.inject.Provider<T> {
}
