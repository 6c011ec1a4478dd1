/* Stand-in: the obfuscated name of com.android.volley.toolbox.StringRequest, with the overridable calls as the code names them: g() = getBody(), h() = getBodyContentType(), j() = getHeaders(). */
package l3;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Stand-in: the obfuscated name of com.android.volley.toolbox.StringRequest, with the overridable
 * calls as the code names them: g() = getBody(), h() = getBodyContentType(), j() = getHeaders().
 * The real calls hand on to them.
 */
public class i_2 extends StringRequest {
    public i_2(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /** getBody() */
    public byte[] g() throws Exception {
        return super.getBody();
    }

    /** getBodyContentType() */
    public String h() {
        return super.getBodyContentType();
    }

    /** getHeaders() */
    public Map<String, String> j() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            return g();
        } catch (AuthFailureError e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception from g() comes out as AuthFailureError, the only checked
            // exception Volley's getBody declares; a null message becomes the text "null".
            throw new AuthFailureError(String.valueOf(e.getMessage()), e);
        }
    }

    @Override
    public String getBodyContentType() {
        return h();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return j();
    }
}
