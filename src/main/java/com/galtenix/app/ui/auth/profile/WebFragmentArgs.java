/*
 * Holds the two required string arguments of the web screen, a page title and a URL.
 * Companion.fromBundle reads them from a Bundle and rejects a value that is missing or null, and
 * equals, hashCode and toString work on both fields.
 */
package com.galtenix.app.ui.auth.profile;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class WebFragmentArgs {
    public final String pageTitle;

    public final String urlStr;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebFragmentArgs)) {
            return false;
        }
        WebFragmentArgs args = (WebFragmentArgs) other;
        if (!Intrinsics.areEqual(pageTitle, args.pageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(urlStr, args.urlStr)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes pageTitle's hash times 31 plus urlStr's hash. For example, pageTitle "a" (97)
        // and urlStr "b" (98) give 97 * 31 + 98 = 3105. Both fields must be non-null, and
        // fromBundle never passes null.
        int result = pageTitle.hashCode() * 31;
        return urlStr.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WebFragmentArgs(pageTitle=");
        builder.append(pageTitle);
        builder.append(", urlStr=");
        builder.append(urlStr);
        builder.append(')');
        return builder.toString();
    }

    public WebFragmentArgs(String pageTitle, String urlStr) {
        super();
        this.pageTitle = pageTitle;
        this.urlStr = urlStr;
    }

    public static final class Companion {
        public static WebFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any read, so values in the bundle are read with this
            // app's classes.
            bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
            String pageTitle;
            // An absent key and a key present with a null value both throw
            // IllegalArgumentException, each with its own message. page_title is checked first, so
            // a bundle missing both keys reports page_title.
            if (bundle.containsKey("page_title")) {
                pageTitle = bundle.getString("page_title");
                if (pageTitle == null) {
                    throw new IllegalArgumentException("Argument \"page_title\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"page_title\" is missing and does not have an android:defaultValue");
            }

            String urlStr;
            if (bundle.containsKey("url_str")) {
                urlStr = bundle.getString("url_str");
                if (urlStr == null) {
                    throw new IllegalArgumentException("Argument \"url_str\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"url_str\" is missing and does not have an android:defaultValue");
            }

            return new WebFragmentArgs(pageTitle, urlStr);
        }
    }
}
