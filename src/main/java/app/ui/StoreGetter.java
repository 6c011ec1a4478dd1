package app.ui;

import androidx.lifecycle.a1_2;
import ci.Lazy;
import oi.Function0;
import pi.Lambda;

public final class StoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public StoreGetter(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // Resolves the lazy owner on each call, then returns its r() result.
        return ((a1_2) this.owner.getValue()).r();
    }
}
