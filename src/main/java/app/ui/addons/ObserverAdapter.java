/*
 * Adapts a Kotlin Function1 for LiveData.observe: b forwards each value to the function and a
 * returns it. equals compares the wrapped function with the other's a() through pi.k_2.b, and
 * hashCode is the function's hash.
 */
package app.ui.addons;

public final class ObserverAdapter implements androidx.lifecycle.b0_2, pi.f_2 {
    public final kotlin.jvm.functions.Function1 function;

    public ObserverAdapter(kotlin.jvm.functions.Function1 handler) {
        this.function = handler;
    }

    @Override
    public final void b(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final kotlin.Function<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (other instanceof androidx.lifecycle.b0_2 && other instanceof pi.f_2) {
            isEqual = pi.k_2.b(this.function, ((pi.f_2) other).a());
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
