/*
 * A zero-argument function object whose invoke ignores all state and returns Unit.a; INSTANCE is
 * one shared copy built with arity 0.
 */
package com.galtenix.app.ui.checkout;

import ci.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier(0);

    @Override
    public final Object invoke() {
        return Unit.a;
    }

    public UnitSupplier(int arity) {
        super(arity);
    }
}
