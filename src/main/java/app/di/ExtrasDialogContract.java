package app.di;

import android.view.View;

/**
 * Marks a fragment that InjectingFragmentCallbacks injects when it is created (its view model
 * factory comes from the nearest HasAndroidInjector: a parent fragment, the activity or the
 * application). Screens that look their views up by hand do it in bindViews.
 */
public interface ExtrasDialogContract {
    /**
     * Looks the screen's views up in its root view; screens without such views keep this default.
     */
    default void bindViews(View view) {
    }
}
