/* Stand-in: the obfuscated name of the Glide.RequestOptionsFactory that GlideBuilder.setDefaultRequestOptions(RequestOptions) makes: build() returns the options given. */
package com.bumptech.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in: the obfuscated name of the Glide.RequestOptionsFactory that
 * GlideBuilder.setDefaultRequestOptions(RequestOptions) makes: build() returns the options given.
 */
public final class e_2 implements Glide.RequestOptionsFactory {
    private final RequestOptions options;

    public e_2(RequestOptions options) {
        this.options = options;
    }

    @Override
    public RequestOptions build() {
        return options != null ? options : new RequestOptions();
    }
}
