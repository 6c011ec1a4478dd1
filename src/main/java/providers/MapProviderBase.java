/*
 * Base for provider-map factories: the constructor keeps an unmodifiable view of the given
 * LinkedHashMap, preserving its insertion order, while each builder starts with its own empty
 * LinkedHashMap.
 */
package providers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import runtime.ImageBindingAdapter;

public abstract class MapProviderBase<K, V, V2> implements Factory<Map<K, V2>> {
    public final Map<K, Provider<V>> providers;

    public MapProviderBase(LinkedHashMap<K, Provider<V>> linkedHashMap) {
        this.providers = Collections.unmodifiableMap(linkedHashMap);
    }

    public static abstract class Builder<K, V, V2> {
        public final LinkedHashMap<K, Provider<V>> providers = ImageBindingAdapter.newLinkedHashMapWithExpectedSize(8);
    }
}
