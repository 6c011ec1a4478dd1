/*
 * For a non-null QrOrderFragment, a() returns a new QrOrderInjector; other types throw
 * ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.qr.QrOrderFragment;

import java.util.Objects;

public final class QrOrderMemberFactory implements mh.a_2.a_3 {

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((QrOrderFragment) obj);

        return new QrOrderInjector();
    }
}
