/** Stand-in: the obfuscated name of javax.inject.Provider (get). */
package bi;

public interface a_2<T> extends javax.inject.Provider<T> {
}
