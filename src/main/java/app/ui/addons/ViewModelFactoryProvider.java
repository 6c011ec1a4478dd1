/*
 * Hands out the view model factory stored on a TipDialogFragment. The field is read at each invoke
 * rather than at construction, so it only has to be set before the first view model lookup.
 */
package app.ui.addons;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    public final app.ui.addons.TipDialogFragment fragment;

    public ViewModelFactoryProvider(final app.ui.addons.TipDialogFragment dashBoardConfigDialogFragment) {
        super(0);
        this.fragment = dashBoardConfigDialogFragment;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory invoke() {
        final androidx.lifecycle.ViewModelProvider.Factory factory = this.fragment.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // This Kotlin helper always throws for an unset property; the throw null after it only
        // gives the compiler a terminating statement.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
