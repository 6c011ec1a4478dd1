/*
 * Adapts a FalseSupplier to l1.b_2.a_2 by keeping it as a Function0 and returning its Boolean
 * result from b(). Through FunctionAdapter, equality and hash code follow the wrapped function, so
 * two adapters around the same function compare equal.
 */
package app.ui.main;

import com.galtenix.app.ui.activity.Main.FalseSupplier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements l1.b_2.a_2, FunctionAdapter
{
    public final Function0 function;

    public FunctionObserver(final FalseSupplier function) {
        // A null function is rejected here at construction.
        Intrinsics.checkNotNullParameter((Object)function, "function");
        this.function = (Function0)function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean b() {
        final Function0 function = this.function;
        // The result is unboxed as a Boolean, so a null or non-Boolean return throws.
        return ((Boolean) function.invoke());
    }

    public final boolean equals(final Object other) {
        return other instanceof l1.b_2.a_2 && other instanceof FunctionAdapter && Intrinsics.areEqual((Object)this.function, (Object)((FunctionAdapter)other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
