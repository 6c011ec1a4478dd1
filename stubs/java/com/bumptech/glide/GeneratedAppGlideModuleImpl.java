/* Stand-in for the class Glide's annotation processor writes for the app (Glide finds it by name). */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the class Glide's annotation processor writes for the app (Glide finds it by
 * name). It hands applyOptions/registerComponents on to the app's AppGlideModule
 * (com.galtenix.app.view.behavior.CustomGlideModuleV4) and makes every RequestManager a
 * com.bumptech.glide.j_2, so that Glide.with() calls in the code (c_2.d) get the obfuscated
 * builder calls.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    static final String APP_MODULE = "com.galtenix.app.view.behavior.CustomGlideModuleV4";

    private final AppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        AppGlideModule module = null;
        try {
            module = (AppGlideModule) Class.forName(APP_MODULE).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            // A missing or wrong module class is only logged; both calls below then do nothing.
            Log.d("Glide", "No app module " + APP_MODULE + ": " + e);
        }
        this.appGlideModule = module;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        if (appGlideModule != null) {
            appGlideModule.applyOptions(context, builder);
        }
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        if (appGlideModule != null) {
            appGlideModule.registerComponents(context, glide, registry);
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Fixed false, where the generated class returns the app module's answer (true by
        // default).
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return j_2::new;
    }
}
