/** Stand-in: the obfuscated name of androidx.core.content.ContextCompat; hands on to it. */
package d0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    /**
     * Stand-in for the private lock ContextCompat.sLock. The code only reads it into an unused
     * local (left from inlined ContextCompat calls); nothing synchronizes on it.
     */
    public static final Object a = new Object();

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Stand-in: ContextCompat's private Api21Impl; b is getDrawable, handed on to ContextCompat. */
    public static final class a_3 {
        private a_3() {
        }

        /** getDrawable. */
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    /** Stand-in: ContextCompat's private Api23Impl; a is getColor and b getSystemService, handed on to ContextCompat. */
    public static final class b_2 {
        private b_2() {
        }

        /** getColor. */
        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }

        /** getSystemService. */
        public static <T> T b(Context context, Class<T> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }
    }
}
