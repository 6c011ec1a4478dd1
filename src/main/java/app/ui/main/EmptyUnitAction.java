/*
 * No-op zero-argument Kotlin function that returns Unit; INSTANCE, built once in the static block
 * with arity 0, is the shared callback.
 */
package app.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitAction extends Lambda implements Function0
{
    public static final EmptyUnitAction INSTANCE;
    static {
        INSTANCE = new EmptyUnitAction(0); }
    public EmptyUnitAction(int i) { super(i); }
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
