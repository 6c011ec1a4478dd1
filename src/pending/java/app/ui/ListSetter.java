/*
 * One-argument callback that stores each received list as the fragment's choices and returns Unit.
 */
package app.ui;

import ci.Unit;
import kotlin.jvm.functions.Function1;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListSetter extends Lambda implements Function1 {
    public final FilterProductDialogFragment fragment;

    public ListSetter(FilterProductDialogFragment filterProductDialogFragment) {
        super(1);
        this.fragment = filterProductDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.g(list, "it");
        // The reference is stored as given, so later changes to the list show through choices.
        this.fragment.choices = list;
        return Unit.a;
    }
}
