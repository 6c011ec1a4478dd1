package app.orderhistory;

import androidx.fragment.app.n_2;

import oi.Function0;

import pi.Lambda;

/**
 * Returns the fragment it was built with; it serves as the view model owner source.
 */
public final class FragmentProvider extends Lambda implements Function0 {

    public final n_2 fragment;

    public FragmentProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
