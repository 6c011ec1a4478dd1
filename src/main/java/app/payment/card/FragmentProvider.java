/*
 * Zero-argument function that returns the fragment it was built with; CardPaymentFragment uses it
 * as the first link in its view-model owner chain.
 */
package app.payment.card;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // oi.Function0
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
