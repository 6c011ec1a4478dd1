package providers;

import suppliers.Supplier;

/**
 * Provider is a Supplier subtype that declares no extra methods.
 */
public interface Provider<T> extends Supplier<T> {
}
