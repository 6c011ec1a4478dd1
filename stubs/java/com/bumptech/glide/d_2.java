/* Stand-in: the obfuscated name of com.bumptech.glide.GlideBuilder (a final class), as the GlideBuilder an AppGlideModule's applyOptions gets. */
package com.bumptech.glide;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.GlideBuilder (a final class), as the
 * GlideBuilder an AppGlideModule's applyOptions gets. Field l is the default-request-options
 * factory (GlideBuilder.defaultRequestOptionsFactory); applyTo puts it on the real builder through
 * setDefaultRequestOptions.
 */
public final class d_2 {
    public final GlideBuilder builder;
    public Glide.RequestOptionsFactory l;

    public d_2(GlideBuilder builder) {
        this.builder = builder;
    }

    public void applyTo(GlideBuilder target) {
        // A null l leaves the target as it is; setDefaultRequestOptions would reject null.
        if (l != null) {
            target.setDefaultRequestOptions(l);
        }
    }
}
