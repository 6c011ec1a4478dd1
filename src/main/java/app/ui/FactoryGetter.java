package app.ui;

import androidx.lifecycle.x0_2;
import oi.Function0;
import pi.Intrinsics;
import pi.Lambda;

public final class FactoryGetter extends Lambda implements Function0 {
    public final FilterProductDialogFragment fragment;

    public FactoryGetter(FilterProductDialogFragment filterProductDialogFragment) {
        super(0);
        this.fragment = filterProductDialogFragment;
    }

    @Override
    public final Object invoke() {
        // The factory must be assigned before this runs; otherwise Intrinsics.n is called, and
        // throw null raises NullPointerException if that returns.
        x0_2.b_2 viewModelFactory = this.fragment.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.n("viewModelFactory");
        throw null;
    }
}
