/*
 * Finishes the FragmentActivity returned by the stores fragment's W(), the same one the exit
 * dialog is built on; ExitConfirmCallback runs it when the user taps Yes.
 */
package stores.coroutines;

import com.galtenix.app.ui.stores.Stores;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitAppAction extends Lambda implements Function0 {
    public final Stores stores;

    public ExitAppAction(Stores stores) {
        super(0);
        this.stores = stores;
    }

    @Override
    public final Object invoke() {
        stores.W().finish();
        return Unit.INSTANCE;
    }
}
