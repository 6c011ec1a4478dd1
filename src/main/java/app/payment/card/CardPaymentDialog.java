/*
 * Dialog whose back press calls dismiss; it is built with a caller-given context and theme
 * resource.
 */
package app.payment.card;

import android.app.Dialog;
import android.content.Context;

public final class CardPaymentDialog extends Dialog {
    @Override // android.app.Dialog
    public final void onBackPressed() {
        dismiss();
    }

    public CardPaymentDialog(Context context, int i) {
        super(context, i);
    }
}
