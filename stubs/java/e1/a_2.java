/** Stand-in: the obfuscated name of androidx.lifecycle.viewmodel.CreationExtras; only its Empty instance is read. */
package e1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    private a_2() {
    }

    /** Stand-in: CreationExtras.Empty; its b is INSTANCE. */
    public static final class a_3 {
        private a_3() {
        }

        /** CreationExtras.Empty.INSTANCE. */
        public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
    }
}
