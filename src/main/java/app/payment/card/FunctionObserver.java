/*
 * Wraps a CardVaultResultHandler as a lifecycle Observer and forwards each value from onChanged to
 * that handler. equals and hashCode both go through the wrapped function, so two wrappers around
 * the same handler are treated as the same observer.
 */
package app.payment.card;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import pi.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(CardVaultResultHandler cardVaultResultHandler) {
        this.function = cardVaultResultHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter and whose delegate equals
     * this function, even when its class is different.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.b(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
