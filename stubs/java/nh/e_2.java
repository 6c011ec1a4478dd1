/** Stand-in: the obfuscated name of dagger.internal.MapProviderFactory (get gives the map of providers) and its Builder (a = put; field a = the builder's map); hands on to them. */
package nh;

import dagger.internal.MapProviderFactory;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class e_2<K, V> implements c_2<Map<K, dagger.internal.Provider<V>>> {
    private final MapProviderFactory<K, V> factory;

    /** Keeps the map's order; the real factory's map is read-only. */
    public e_2(Map<K, ? extends javax.inject.Provider<V>> contributingMap) {
        MapProviderFactory.Builder<K, V> builder = MapProviderFactory.builder(contributingMap.size());
        for (Map.Entry<K, ? extends javax.inject.Provider<V>> entry : contributingMap.entrySet()) {
            builder.put(entry.getKey(), (javax.inject.Provider<V>) entry.getValue());
        }
        this.factory = builder.build();
    }

    @Override
    public Map<K, dagger.internal.Provider<V>> get() {
        return factory.get();
    }

    /** Stand-in: dagger.internal.MapProviderFactory.Builder (a = put, field a = its map). */
    public static final class a_2<K, V> {
        /**
         * Has no build(), unlike MapProviderFactory.Builder; an e_2 is made from a map through its
         * constructor.
         */
        public final LinkedHashMap<K, javax.inject.Provider<V>> a = new LinkedHashMap<>();

        /** A later put under the same key replaces the earlier provider. */
        public a_2<K, V> a(K key, javax.inject.Provider<V> provider) {
            a.put(Objects.requireNonNull(key, "key"), Objects.requireNonNull(provider, "provider"));
            return this;
        }
    }
}
