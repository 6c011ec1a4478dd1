/** Stand-in: the obfuscated name of kotlin.jvm.internal.FunctionAdapter (a = getFunctionDelegate); hands on to it. */
package pi;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface f_2 extends FunctionAdapter {
    Function<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
