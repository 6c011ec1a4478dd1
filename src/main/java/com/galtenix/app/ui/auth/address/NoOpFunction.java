/*
 * A zero-argument function that does nothing and returns Unit, shared through one static instance.
 */
package com.galtenix.app.ui.auth.address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpFunction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Built with arity 0 to match Function0.
     */
    public static final NoOpFunction INSTANCE = new NoOpFunction(0);

    public NoOpFunction(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
