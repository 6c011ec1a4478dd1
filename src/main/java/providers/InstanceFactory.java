/*
 * Factory that returns the same instance, given at construction, on every get call.
 */
package providers;

public final class InstanceFactory<T> implements Factory<T> {
    public final T instance;

    public InstanceFactory(T t) {
        this.instance = t;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
