/*
 * For each list received, builds a ProductExtrasDialog$getExtras$1$1$1 over that list and the
 * dialog and passes it to ck.a_2.h0 with yi.e1_2.d and dj.q_2.a, then returns Unit.a. A non-List
 * argument throws ClassCastException at the cast.
 */
package app.ui.addons;

import ci.Unit;
import com.galtenix.app.ui.bottomsheet.ProductExtrasDialog$getExtras$1$1$1;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExtrasResultHandler extends Lambda implements Function1 {
    public final ProductExtrasDialog $tmp0;

    public ExtrasResultHandler(ProductExtrasDialog productExtrasDialog) {
        super(1);
        $tmp0 = productExtrasDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        yi.e1_2 scope = yi.e1_2.d;
        fj.c_2 defaultDispatcher = yi.s0_2.a;
        ck.a_2.h0(scope, dj.q_2.a, new ProductExtrasDialog$getExtras$1$1$1(list, $tmp0, null), 2);
        return Unit.a;
    }
}
