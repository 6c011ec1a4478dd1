/*
 * Lists the places a URL can be opened, each constant paired with a lowercase text key that
 * toString returns and that the Parser maps back to its constant.
 */
package action;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public enum UrlTarget {
    IN_APP_WEBVIEW("webview"),
    BROWSER("browser"),
    REPLACE_CONTENT("replacement");

    private final String text;

    UrlTarget(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    public static final class Parser {

        public Parser(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Compares the text keys ignoring case, so "WebView" yields IN_APP_WEBVIEW; input that
         * matches no key returns null.
         */
        public final UrlTarget fromString(String value) {
            for (UrlTarget target : values()) {
                if (StringsKt.equals(target.text, value, true)) {
                    return target;
                }
            }
            return null;
        }

        private Parser() {}
    }

    public static final Parser Companion = new Parser(null);
}
