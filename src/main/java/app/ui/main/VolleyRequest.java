/*
 * Subclass of l3.i_2 that adds nothing: its constructor passes method, url, listener and error
 * listener straight to the parent.
 */
package app.ui.main;

public final class VolleyRequest extends l3.i_2
{
    public VolleyRequest(final int method, final String url, final k3.p_2.b_2 listener, final k3.p_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
