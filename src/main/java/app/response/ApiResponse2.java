/*
 * Immutable record of one response: its status code, payload, an optional throwable and optional
 * retry hints (seconds to wait and a limit). isSuccess accepts only 200, 201, 202 and 304. The
 * seven-argument constructor lets a caller null out the optional parts with a bit mask.
 */
package app.response;

import pi.e_2;

public final class ApiResponse2 {

    public ApiResponse2(int statusCode, String payload, Throwable throwable,
                        Integer retryAfterSeconds, Integer retryLimit) {
        this.statusCode = statusCode;
        this.payload = payload;
        this.retryAfterSeconds = retryAfterSeconds;
        this.retryLimit = retryLimit;
        this.throwable = throwable;
    }
    private final int statusCode;
    private final String payload;

    private final Throwable throwable;

    public final Throwable getThrowable() {
        return this.throwable;
    }

    private final Integer retryAfterSeconds;

    private final Integer retryLimit;

    public final boolean isSuccess() {
        // A 304 counts as success alongside 200, 201 and 202, while other 2xx codes such as 204
        // count as failure.
        return this.statusCode == 200 || this.statusCode == 202
                || this.statusCode == 304
                || this.statusCode == 201;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final Integer getRetryAfterSeconds() {
        return this.retryAfterSeconds;
    }

    public final Integer getRetryLimit() {
        return this.retryLimit;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    // Bits 4, 8 and 0x10 of defaultsMask leave throwable, retryAfterSeconds and retryLimit null.
    public ApiResponse2(int statusCode, String payload, Throwable throwable,
                        Integer retryAfterSeconds, Integer retryLimit, int defaultsMask, e_2 marker) {
        // Example: defaultsMask 12 (4 | 8) drops throwable and retryAfterSeconds but keeps
        // retryLimit. Bits 1 and 2 have no effect here.
        this(statusCode, payload, (defaultsMask & 4) != 0 ? null : throwable,
                (defaultsMask & 8) != 0 ? null : retryAfterSeconds,
                (defaultsMask & 0x10) != 0 ? null : retryLimit);
    }
}
