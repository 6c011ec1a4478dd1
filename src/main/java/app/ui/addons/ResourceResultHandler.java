/*
 * A single shared callback that casts its argument to Resource and returns Unit.a with no other
 * effect. An argument of another type throws ClassCastException.
 */
package app.ui.addons;

import ci.Unit;
import com.galtenix.app.vo.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResourceResultHandler extends Lambda implements Function1 {
    /**
     * The shared instance, built with arity 1.
     */
    public static final ResourceResultHandler INSTANCE = new ResourceResultHandler(1);

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        return Unit.a;
    }

    public ResourceResultHandler(int arity) {
        super(arity);
    }
}
