/*
 * Function1 that takes a Resource and ignores it, returning Unit; INSTANCE is one shared stateless
 * instance of arity 1. An argument that is not a Resource fails the cast.
 */
package app.cart;

import com.galtenix.app.vo.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResourceIgnoreAction extends Lambda implements Function1 {

    public static final ResourceIgnoreAction INSTANCE = new ResourceIgnoreAction(1);

    public ResourceIgnoreAction(int arity) {
        super(arity);
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        Resource it = (Resource) obj;
        return Unit.INSTANCE;
    }
}
