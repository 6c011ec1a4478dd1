/*
 * Returns the ViewModelStore of the owner held in the Lazy, reading the Lazy on each call. A value
 * that is not a ViewModelStoreOwner throws ClassCastException at the cast.
 */
package app.ui.addons;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy $backstackViewModel;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.$backstackViewModel = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$backstackViewModel.getValue()).getViewModelStore();
    }
}
