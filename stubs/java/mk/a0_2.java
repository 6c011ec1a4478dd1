/* Stand-in: the obfuscated name of retrofit2.Response (a final class), as a view of a real response with the fields the code reads: a = raw() (its a.e() = isSuccessful(), a.g = code()), b = body(), c = errorBody() (its c.k() = ... */
package mk;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Stand-in: the obfuscated name of retrofit2.Response (a final class), as a view of a real
 * response with the fields the code reads: a = raw() (its a.e() = isSuccessful(), a.g = code()),
 * b = body(), c = errorBody() (its c.k() = string()). of(response) gives the view, or null for
 * null.
 */
public final class a0_2<T> {
    public final retrofit2.Response<T> response;
    public final Raw a;
    public final T b;
    public final ErrorBody c;

    /**
     * A null response throws NullPointerException at raw(); of() returns null instead.
     */
    public a0_2(retrofit2.Response<T> response) {
        this.response = response;
        this.a = new Raw(response.raw());
        this.b = response.body();
        ResponseBody errorBody = response.errorBody();
        this.c = errorBody == null ? null : new ErrorBody(errorBody);
    }

    public static <T> a0_2<T> of(retrofit2.Response<T> response) {
        return response == null ? null : new a0_2<>(response);
    }

    /** The raw okhttp3.Response: e() = isSuccessful(), g = code(). */
    public static final class Raw {
        public final okhttp3.Response raw;
        public final int g;

        public Raw(okhttp3.Response raw) {
            this.raw = raw;
            this.g = raw.code();
        }

        public boolean e() {
            return raw.isSuccessful();
        }
    }

    /** The okhttp3.ResponseBody of an error: k() = string(). */
    public static final class ErrorBody {
        public final ResponseBody body;

        public ErrorBody(ResponseBody body) {
            this.body = body;
        }

        public String k() throws IOException {
            return body.string();
        }
    }
}
