/*
 * Same no-op as a zero-arity Kotlin lambda: invoke ignores all input and returns Unit, and
 * INSTANCE is its shared instance.
 */
package app.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitFunction extends Lambda implements Function0
{
    public static final EmptyUnitFunction INSTANCE = new EmptyUnitFunction(0);

    public EmptyUnitFunction(int arity) {
        super(arity);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
