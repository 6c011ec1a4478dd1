/* Stand-in: the obfuscated name of com.android.volley.Response, for its two nested listener interfaces as the code implements them. */
package k3;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Stand-in: the obfuscated name of com.android.volley.Response, for its two nested listener
 * interfaces as the code implements them.
 */
public final class p_2 {
    private p_2() {
    }

    /** Response.ErrorListener: e(error) = onErrorResponse(error). */
    public interface a_2 extends Response.ErrorListener {
        void e(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            e(error);
        }
    }

    /** Response.Listener: b(response) = onResponse(response). */
    public interface b_2<T> extends Response.Listener<T> {
        void b(T response);

        @Override
        default void onResponse(T response) {
            b(response);
        }
    }
}
