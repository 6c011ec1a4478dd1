/*
 * Returns the viewModelFactory of the FilterFragmentDialog it was built with, read at call time.
 * That field must be set before this runs; a null factory ends the call in an exception.
 */
package app.ui.addons;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductExtrasFactoryProvider extends Lambda implements Function0 {
    public final FilterFragmentDialog $tmp0;

    public ProductExtrasFactoryProvider(FilterFragmentDialog filterFragmentDialog) {
        super(0);
        $tmp0 = filterFragmentDialog;
    }

    @Override
    public final Object invoke() {
        FilterFragmentDialog filterFragmentDialog = $tmp0;
        ViewModelProvider.Factory factory = filterFragmentDialog.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.n("viewModelFactory");
        throw null;
    }
}
