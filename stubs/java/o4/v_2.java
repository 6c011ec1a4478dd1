/* Stand-in: the obfuscated name of the GraphRequest.Callback that GraphRequest.newMeRequest wraps around a GraphJSONObjectCallback: it hands the response's JSON object and the response on to the callback given (kind 1). */
package o4;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

/**
 * Stand-in: the obfuscated name of the GraphRequest.Callback that GraphRequest.newMeRequest wraps
 * around a GraphJSONObjectCallback: it hands the response's JSON object and the response on to
 * the callback given (kind 1).
 */
public final class v_2 implements GraphRequest.Callback {
    public final int kind;
    public final Object callback;

    public v_2(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        // kind is ignored: the callback's type alone picks the call, and a callback of neither
        // type is not called.
        if (callback instanceof GraphRequest.GraphJSONObjectCallback) {
            ((GraphRequest.GraphJSONObjectCallback) callback).onCompleted(response.getJSONObject(), response);
        } else if (callback instanceof GraphRequest.Callback) {
            ((GraphRequest.Callback) callback).onCompleted(response);
        }
    }
}
