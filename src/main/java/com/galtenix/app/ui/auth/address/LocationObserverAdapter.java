/*
 * Adapts a Kotlin (value) -> Unit function to a LiveData Observer, with onChanged passing each
 * value to that function. Two adapters that are both Observer and FunctionAdapter compare equal,
 * and hash alike, when they wrap the same function object, so wrappers of one function are treated
 * as one observer.
 */
package com.galtenix.app.ui.auth.address;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LocationObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public LocationObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return ((obj instanceof Observer) && (obj instanceof FunctionAdapter))
                ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
