package app.ui.addons;

import androidx.fragment.app.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument Kotlin function that returns the same fragment on every call.
 */
public final class ParentFragmentProvider2 extends Lambda implements Function0 {
    public final n_2 parentFragment;

    public ParentFragmentProvider2(n_2 parentFragment) {
        super(0);
        this.parentFragment = parentFragment;
    }

    @Override
    public final Object invoke() {
        return this.parentFragment;
    }
}
