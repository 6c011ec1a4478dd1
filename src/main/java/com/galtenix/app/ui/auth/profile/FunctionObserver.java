/*
 * Adapts a one-argument function into a lifecycle Observer. Each change is passed to the wrapped
 * function, and equality and hashing follow that function, so two adapters around the same
 * function compare equal.
 */
package com.galtenix.app.ui.auth.profile;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.profile.WaitingAreaResourceObserver;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 observer;

    public FunctionObserver(WaitingAreaResourceObserver resourceObserver) {
        super();
        observer = resourceObserver;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return observer;
    }

    @Override
    public final void onChanged(Object value) {
        observer.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isObserver = other instanceof Observer;
        boolean result = false;
        // A match needs another Observer that is also a FunctionAdapter. Its delegate is then
        // compared with the wrapped function, which keeps equals consistent with hashCode.
        if (!isObserver || !(other instanceof FunctionAdapter)) {
            return result;
        }

        Function<?> delegate = ((FunctionAdapter) other).getFunctionDelegate();
        result = Intrinsics.areEqual(observer, delegate);
        return result;
    }

    @Override
    public final int hashCode() {
        return observer.hashCode();
    }
}
