/** Stand-in: the obfuscated name of androidx.appcompat.app.AppCompatActivity; bridges the obfuscated overrides. */
package h;

import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class d_2 extends AppCompatActivity {
    public d_2() {
        super();
    }

    @ContentView
    public d_2(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /** getSupportFragmentManager. */
    public final FragmentManager C() {
        return getSupportFragmentManager();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Goes through G, so overriding G also changes onSupportNavigateUp; the real
        // AppCompatActivity has no G.
        return G();
    }

    /** onSupportNavigateUp. */
    public boolean G() {
        return super.onSupportNavigateUp();
    }
}
