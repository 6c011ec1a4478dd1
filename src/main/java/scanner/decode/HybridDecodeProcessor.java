/*
 * A DecodeProcessor that wraps every source in ma.g_2 before building the bitmap.
 */
package scanner.decode;

import app.click.w_2;

public final class HybridDecodeProcessor extends DecodeProcessor {

    public HybridDecodeProcessor(ma.i_2 reader) {
        super(reader);
    }

    @Override
    public final w_2 createBinaryBitmap(ma.k_2 source) {
        return new w_2(new ua.f_2(new ma.g_2(source)));
    }
}
