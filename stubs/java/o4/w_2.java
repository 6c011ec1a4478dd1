/* Stand-in: the obfuscated name of com.facebook.GraphRequest, as the code builds one: the constructor (token, graph path, parameters, method, callback, default mask) makes a real GraphRequest; field d is its parameters ... */
package o4;

import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.HttpMethod;

/**
 * Stand-in: the obfuscated name of com.facebook.GraphRequest, as the code builds one: the
 * constructor (token, graph path, parameters, method, callback, default mask) makes a real
 * GraphRequest; field d is its parameters (setParameters) and d() = executeAsync(). j = TAG.
 */
public final class w_2 {
    public static final String j = GraphRequest.TAG;

    public final GraphRequest request;
    public Bundle d;

    /**
     * defaultsMask is ignored.
     */
    public w_2(a_2 token, String graphPath, Bundle parameters, HttpMethod method, GraphRequest.Callback callback, int defaultsMask) {
        this.request = new GraphRequest(token == null ? null : token.token, graphPath, parameters, method, callback);
        this.d = parameters;
    }

    /** executeAsync() */
    public GraphRequestAsyncTask d() {
        // Setting d to null keeps the parameters given at construction rather than clearing them.
        if (d != null) {
            request.setParameters(d);
        }
        return request.executeAsync();
    }
}
