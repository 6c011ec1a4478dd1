/*
 * A zero-argument function that always returns the fragment given at construction, so callers that
 * expect a producer receive that fixed fragment.
 */
package app.ui.addons;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda<androidx.fragment.app.Fragment> implements kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> {

    public final androidx.fragment.app.Fragment fragment;

    public FragmentProvider(final androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public androidx.fragment.app.Fragment invoke() {
        return this.fragment;
    }
}
