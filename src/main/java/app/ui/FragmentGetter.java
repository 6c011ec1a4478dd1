package app.ui;

import androidx.fragment.app.n_2;
import oi.Function0;
import pi.Lambda;

/**
 * Supplies the same fragment instance on every call and creates nothing.
 */
public final class FragmentGetter extends Lambda implements Function0 {
    public final n_2 fragment;

    public FragmentGetter(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
