/*
 * Reads the Lazy on each call and returns that owner's ViewModelStore. The held value must be a
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package app.ui.addons;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLazy extends Lambda implements Function0 {
    public final Lazy $activityViewModel;

    public ViewModelStoreLazy(Lazy lazy) {
        super(0);
        this.$activityViewModel = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$activityViewModel.getValue()).getViewModelStore();
    }
}
