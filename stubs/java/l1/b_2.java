/** Stand-in: the obfuscated name of androidx.navigation.ui.AppBarConfiguration; only its OnNavigateUpListener is used. */
package l1;

import androidx.navigation.ui.AppBarConfiguration;

public final class b_2 {
    private b_2() {
    }

    /** Stand-in: AppBarConfiguration.OnNavigateUpListener; its obfuscated b is onNavigateUp. */
    public interface a_2 extends AppBarConfiguration.OnNavigateUpListener {
        /** onNavigateUp. */
        boolean b();

        @Override
        default boolean onNavigateUp() {
            return b();
        }
    }
}
