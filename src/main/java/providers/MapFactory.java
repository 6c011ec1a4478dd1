/*
 * Factory whose get returns the read-only provider map held by MapProviderBase; its nested Builder
 * adds Class-keyed providers to the builder map and throws NullPointerException for a null
 * provider.
 */
package providers;

import java.util.LinkedHashMap;

public final class MapFactory<K, V> extends MapProviderBase {
    public static final class Builder<K, V> extends MapProviderBase.Builder<K, V, Provider<V>> {
        public final void put(Class key, Provider provider) {
            if (provider != null) {
                ((MapProviderBase.Builder) this).providers.put(key, provider);
                return;
            }
            throw new NullPointerException("provider");
        }
    }

    public MapFactory(LinkedHashMap<K, Provider<V>> linkedHashMap) {
        super(linkedHashMap);
    }

    @Override
    public final Object get() {
        return this.providers;
    }
}
