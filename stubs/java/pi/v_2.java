/** Stand-in: the obfuscated name of kotlin.jvm.internal.TypeIntrinsics (a = asMutableCollection); hands on to it. */
package pi;

import java.util.Collection;
import kotlin.jvm.internal.TypeIntrinsics;

public final class v_2 {
    private v_2() {
    }

    public static Collection a(Object collection) {
        return TypeIntrinsics.asMutableCollection(collection);
    }
}
