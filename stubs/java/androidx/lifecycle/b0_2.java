/** Stand-in: the obfuscated name of androidx.lifecycle.Observer; its obfuscated b is onChanged. */
package androidx.lifecycle;

public interface b0_2<T> extends Observer<T> {
    /** onChanged. */
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
