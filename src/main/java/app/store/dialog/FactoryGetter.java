package app.store.dialog;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.j_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the same Lazy owner as ViewModelStoreGetter. Only an owner that is a j_2 can supply its
 * own extras.
 */
public final class FactoryGetter extends Lambda implements Function0 {
    public final Lazy lazyStore;

    public FactoryGetter(Lazy lazy) {
        super(0);
        this.lazyStore = lazy;
    }

    // Supplies the owner's default creation extras, or the empty extras when it has none
    @Override
    public final Object invoke() {
        a1_2 owner = (a1_2) this.lazyStore.getValue();
        j_2 defaultsOwner;
        // instanceof is false for null, so a null owner also takes the fallback.
        if (owner instanceof j_2) {
            defaultsOwner = (j_2) owner;
        } else {
            defaultsOwner = null;
        }
        return defaultsOwner != null ? defaultsOwner.i() : e1.a_2.a_3.b;
    }
}
