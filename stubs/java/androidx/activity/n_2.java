/** Stand-in: the obfuscated name of androidx.activity.OnBackPressedCallback; its obfuscated a is handleOnBackPressed. */
package androidx.activity;

public abstract class n_2 extends OnBackPressedCallback {
    public n_2(boolean enabled) {
        super(enabled);
    }

    /** handleOnBackPressed. */
    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
