package app.ui;

import androidx.lifecycle.a1_2;
import ci.Lazy;
import oi.Function0;
import pi.Lambda;

public final class ExtrasGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public ExtrasGetter(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        a1_2 storeOwner = (a1_2) this.owner.getValue();
        // Owners that are not j_2 fall back to the shared default e1.a_2.a_3.b instead of i().
        androidx.lifecycle.j_2 defaultsOwner = storeOwner instanceof androidx.lifecycle.j_2
                ? (androidx.lifecycle.j_2) storeOwner : null;
        return defaultsOwner != null ? defaultsOwner.i() : e1.a_2.a_3.b;
    }
}
