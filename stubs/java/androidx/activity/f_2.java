/** Stand-in: an R8-merged class (hosted in androidx.activity) of small outlined helpers that generated code shares: the navigation-args bundle check, checked findViewById, and two string builders. */
package androidx.activity;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: an R8-merged class (hosted in androidx.activity) of small outlined helpers that
 * generated code shares. p is the start of every navigation Args.fromBundle (parameter check,
 * class loader, containsKey); g is a checked findViewById; h and k are string concatenations.
 */
public final class f_2 {
    private f_2() {
    }

    /** Args.fromBundle's start: checks the bundle, sets the Args class's loader, and tells whether key is there. */
    public static boolean p(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** view.findViewById(id), with the parameter and result null checks Kotlin puts around it. */
    public static View g(View view, String paramName, int id, String expression) {
        Intrinsics.checkNotNullParameter(view, paramName);
        View found = view.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(found, expression);
        return found;
    }

    /** prefix + number. */
    public static String h(String prefix, int value) {
        return prefix + value;
    }

    /** Appends the flag and the closing character, and returns the text (a data class's toString tail). */
    public static String k(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
