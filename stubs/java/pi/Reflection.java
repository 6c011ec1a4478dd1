/** Stand-in: kotlin.jvm.internal.Reflection under the pi package, with the obfuscated member a = getOrCreateKotlinClass; hands on to it. */
package pi;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass a(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
