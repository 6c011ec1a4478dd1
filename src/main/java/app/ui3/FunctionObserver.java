/*
 * Adapts a Function1 so that ViewUtils can pass it to LiveData.observe, forwarding each value
 * given to b to the function. Equality and hash depend only on the wrapped function, so two
 * wrappers around the same function compare equal.
 */
package app.ui3;

import androidx.lifecycle.b0_2;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements b0_2, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void b(Object value) {
        this.function.invoke(value);
    }

    public final boolean equals(Object other) {
        return ((other instanceof b0_2) && (other instanceof FunctionAdapter)) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
