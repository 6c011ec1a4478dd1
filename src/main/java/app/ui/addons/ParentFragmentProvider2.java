/*
 * Kotlin zero-argument function object that returns the fragment given at construction each time
 * invoke is called, for callers expecting a Function0 fragment supplier.
 */
package app.ui.addons;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider2 extends Lambda implements Function0 {
    public final Fragment parentFragment;

    public ParentFragmentProvider2(Fragment parentFragment) {
        super(0);
        this.parentFragment = parentFragment;
    }

    @Override
    public final Object invoke() {
        return this.parentFragment;
    }
}
