/*
 * Holds the reader and collects the points reported through q_2.a. DecodeThread clears the list
 * before each decode, builds the bitmap with createBinaryBitmap, and copies the list out
 * afterwards.
 */
package scanner.decode;

import app.click.w_2;

import java.util.ArrayList;

import ma.p_2;
import ma.q_2;

public class DecodeProcessor implements q_2 {
    public final ma.l_2 reader;
    public final ArrayList points = new ArrayList();

    public DecodeProcessor(ma.i_2 reader) {
        this.reader = reader;
    }

    @Override
    public void a(p_2 point) {
        this.points.add(point);
    }


    public w_2 createBinaryBitmap(ma.k_2 source) {
        return new w_2(new ua.f_2(source));
    }

}
