/** Stand-in: the obfuscated name of dagger.internal.Provider (get). */
package nh;

public interface f_2<T> extends dagger.internal.Provider<T>, bi.a_2<T> {
}
