/*
 * Returned by QrOrderMemberFactory; d() only casts its argument to QrOrderFragment and assigns
 * nothing.
 */
package app.di;

import com.galtenix.app.ui.qr.QrOrderFragment;

public final class QrOrderInjector implements mh.a_2 {


    public QrOrderInjector() {
    }

    @Override
    public final void d(Object obj) {
        QrOrderFragment fragment = (QrOrderFragment) obj;
    }
}
