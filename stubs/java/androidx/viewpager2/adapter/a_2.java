/** Stand-in: an R8-merged class (hosted in androidx.viewpager2.adapter) of outlined Kotlin helpers: k is Regex(pattern).replace(text, replacement) with Kotlin's null checks. */
package androidx.viewpager2.adapter;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: an R8-merged class (hosted in androidx.viewpager2.adapter) of outlined Kotlin helpers.
 * k(pattern, compileExpression, text, replacement, replaceExpression) is
 * Pattern.compile(pattern).matcher(text).replaceAll(replacement), with the checks Kotlin puts
 * around the two calls (their expressions name them).
 */
public final class a_2 {
    private a_2() {
    }

    public static String k(String pattern, String compileExpression, String text, String replacement, String replaceExpression) {
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compiled, compileExpression);
        String replaced = compiled.matcher(text).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaced, replaceExpression);
        return replaced;
    }
}
