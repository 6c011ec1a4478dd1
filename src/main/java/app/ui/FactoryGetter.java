/*
 * Supplies the fragment's view-model factory when invoked, reading the field at call time so a
 * factory assigned after construction is seen.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryGetter extends Lambda implements Function0 {
    public final FilterProductDialogFragment fragment;

    public FactoryGetter(FilterProductDialogFragment filterProductDialogFragment) {
        super(0);
        this.fragment = filterProductDialogFragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory viewModelFactory = this.fragment.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        // A null factory never reaches the caller: if Intrinsics.n returns, throw null raises a
        // NullPointerException.
        Intrinsics.n("viewModelFactory");
        throw null;
    }
}
