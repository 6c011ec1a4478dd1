/*
 * A zero-argument function that always returns Unit.INSTANCE and keeps no state. DEFAULT is a
 * shared instance built with arity 0.
 */
package com.galtenix.app.ui.auth.cyvoza;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitProvider extends Lambda implements Function0 {
    public static final UnitProvider DEFAULT = new UnitProvider(0);

    public UnitProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
