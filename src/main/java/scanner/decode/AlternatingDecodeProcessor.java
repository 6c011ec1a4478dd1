/*
 * A DecodeProcessor whose bitmap source switches on every call between the plain source and the
 * source wrapped in ma.g_2.
 */
package scanner.decode;

import app.click.w_2;

public final class AlternatingDecodeProcessor extends DecodeProcessor {
    /**
     * This starts false, so the first frame uses the plain source, the second the wrapped one, and
     * so on alternately.
     */
    public boolean alternate;

    public AlternatingDecodeProcessor(ma.i_2 reader) {
        super(reader);
    }

    @Override
    public final w_2 createBinaryBitmap(ma.k_2 source) {
        if (this.alternate) {
            this.alternate = false;
            return new w_2(new ua.f_2(new ma.g_2(source)));
        } else {
            this.alternate = true;
            return new w_2(new ua.f_2(source));
        }
    }

}
