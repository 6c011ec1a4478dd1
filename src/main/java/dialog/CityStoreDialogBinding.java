/*
 * Wraps an included row's root view in a binding object that can only be created through the
 * static bind method.
 */
package dialog;

import android.view.View;

/**
 * View binding of the placeholder rows OrderDetailBinding2 may find included in its shimmer (slots
 * 14 to 18): a row has no views of its own to check, so the binding keeps the include's root.
 */
public final class CityStoreDialogBinding {
    public final View rootView;

    private CityStoreDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    /**
     * A null root fails at once with a NullPointerException whose message is rootView. Any
     * non-null view is accepted without looking at its children.
     */
    public static CityStoreDialogBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CityStoreDialogBinding(rootView);
    }
}
