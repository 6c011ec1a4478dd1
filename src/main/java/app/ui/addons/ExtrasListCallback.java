/*
 * Stores each list it receives as the choices of the FilterFragmentDialog it was built with. The
 * list object itself is kept, not a copy, and any earlier list is replaced.
 */
package app.ui.addons;

import ci.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtrasListCallback extends Lambda implements Function1 {
    public final FilterFragmentDialog $tmp0;

    public ExtrasListCallback(FilterFragmentDialog filterFragmentDialog) {
        super(1);
        $tmp0 = filterFragmentDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.g(list, "it");
        $tmp0.choices = list;
        return Unit.a;
    }
}
