/*
 * Passes each reported point to the delegate's a while delegate is set, and drops the point while
 * it is null.
 */
package scanner.decode;

import ma.p_2;
import ma.q_2;

public final class ResultPointForwarder implements q_2 {
    public DecodeProcessor delegate;

    @Override
    public void a(p_2 point) {
        if (this.delegate != null) {
            this.delegate.a(point);
        }
    }
}
