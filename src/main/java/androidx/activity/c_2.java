/*
 * Callback that, on each invoke, reports the held activity as fully drawn.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {

    public final ComponentActivity d;

    public c_2(ComponentActivity d) {
        this.d = d;
    }

    @Override
    public final Object invoke() {
        d.reportFullyDrawn();
        // Function0 requires an Object return, so null stands for no result.
        return null;
    }

}
