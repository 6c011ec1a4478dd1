/*
 * Carries an HTTP status code, an optional response body and an optional retry delay in seconds as
 * a checked exception; all three are fixed at construction and can only be read back through the
 * getters.
 */
package app.http;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HttpException extends Exception {
    private final Integer retryAfterSeconds;
    private final int statusCode;
    private final String response;

    public final String getResponse() {
        return this.response;
    }

    public final Integer getRetryAfterSeconds() {
        return this.retryAfterSeconds;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    // Kotlin default-arguments constructor: bit 2 clears the response, bit 4 clears the retry delay
    public /* synthetic */ HttpException(int statusCode, String response, Integer retryAfterSeconds, int mask, DefaultConstructorMarker marker) {
        // With mask 6 (bits 2 and 4 both set) only the status code survives, while mask 0 passes
        // every argument through unchanged.
        this(statusCode, (mask & 2) != 0 ? null : response, (mask & 4) != 0 ? null : retryAfterSeconds);
    }

    public HttpException(int statusCode, String response, Integer retryAfterSeconds) {
        this.statusCode = statusCode;
        this.response = response;
        this.retryAfterSeconds = retryAfterSeconds;
    }
}
