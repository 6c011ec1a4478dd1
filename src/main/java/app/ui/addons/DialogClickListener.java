/*
 * Routes clicks in a FilterFragmentDialog by an action code fixed at construction. Code 0 calls
 * the fragment's e0 with both flags false. Any other code builds an ApplyFilterAction for the
 * fragment and passes it to a static helper.
 */
package app.ui.addons;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /** 0 dismisses the fragment, any other value launches its coroutine on the main dispatcher. */
    public final int action;
    public final FilterFragmentDialog fragment;

    public DialogClickListener(FilterFragmentDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FilterFragmentDialog fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.e0(false, false);
                return;
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                yi.e1_2 scope = yi.e1_2.d;
                fj.c_2 defaultDispatcher = yi.s0_2.a;
                // A new ApplyFilterAction is built on every click, so two quick taps produce two
                // separate actions.
                ck.a_2.h0(scope, dj.q_2.a, new ApplyFilterAction(fragment, null), 2);
                return;
            }
        }
    }
}
