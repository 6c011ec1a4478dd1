/*
 * Zero-argument Kotlin function object whose invoke builds a new TriggerModel on every call.
 * super(0) declares its arity as zero.
 */
package app.triggers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Factory extends Lambda<TriggerModel> implements Function0<TriggerModel> {
    /**
     * The shared instance that TriggerModelStore passes as its model factory.
     */
    public static final Factory INSTANCE = new Factory();

    public Factory() {
        super(0);
    }

    @Override
    public final TriggerModel invoke() {
        return new TriggerModel();
    }
}
