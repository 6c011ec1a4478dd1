/*
 * Returns the ProductExtrasDialog's viewModelFactory as it is at call time, so that field must be
 * set before this is invoked. If it is still null, the call ends in an exception.
 */
package app.ui.addons;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductExtrasFactoryLazy extends Lambda implements Function0 {
    public final ProductExtrasDialog $tmp0;

    public ProductExtrasFactoryLazy(ProductExtrasDialog productExtrasDialog) {
        super(0);
        $tmp0 = productExtrasDialog;
    }

    @Override
    public final Object invoke() {
        ProductExtrasDialog productExtrasDialog = $tmp0;
        ViewModelProvider.Factory factory = productExtrasDialog.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.n("viewModelFactory");
        throw null;
    }
}
