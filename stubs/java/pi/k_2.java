/** Stand-in: the obfuscated name of kotlin.jvm.internal.Intrinsics (static checks); hands on to it. */
package pi;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {
    }

    /** areEqual(value, 0.0): R8 dropped the constant 0.0. */
    public static boolean a(Double value) {
        // Java picks Intrinsics' Double/double overload for these arguments, so null gives false
        // and -0.0 counts as equal to 0.0; the real class has no one-argument form.
        return Intrinsics.areEqual(value, 0.0);
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void n(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
