/*
 * A dialog subclass that only dismisses itself when back is pressed, using the context and theme
 * it is given.
 */
package app.ui.addons;

public final class BackDismissDialog extends android.app.Dialog {

    @Override
    public void onBackPressed() {
        dismiss();
    }

    public BackDismissDialog(android.content.Context context, int theme) {
        super(context, theme);
    }
}
