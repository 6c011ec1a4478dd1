package com.galtenix.app.ui.auth.profile;

import androidx.lifecycle.Observer;

public final class ProfileObserverAdapter implements Observer, pi.f_2 {
    public final kotlin.jvm.functions.Function1 function;

    public ProfileObserverAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object o) {
        return pi.k_2.b(
                function,
                (o instanceof Observer && o instanceof pi.f_2)
                        ? ((pi.f_2) o).a()
                        : null
        );
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
