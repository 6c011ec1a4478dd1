/** Stand-in: the obfuscated name of dagger.internal.InstanceFactory (its constructor is private: made by InstanceFactory.create); hands on to it. */
package nh;

import dagger.internal.InstanceFactory;

public final class d_2<T> implements c_2<T> {
    private final dagger.internal.Factory<T> factory;

    /** Throws NullPointerException("instance cannot be null") for null, like InstanceFactory.create. */
    public d_2(T instance) {
        this.factory = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
