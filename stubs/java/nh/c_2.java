/** Stand-in: the obfuscated name of dagger.internal.Factory (get). */
package nh;

public interface c_2<T> extends f_2<T>, dagger.internal.Factory<T> {
}
