/** Stand-in: the obfuscated name of kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass); hands on to it. */
package pi;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    private s_2() {
    }

    public static KClass a(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
