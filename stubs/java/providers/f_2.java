/** Stand-in: javax.inject.Provider (get) under a project-looking package (same class as bi.a_2). */
package providers;

public interface f_2<T> extends bi.a_2<T> {
}
