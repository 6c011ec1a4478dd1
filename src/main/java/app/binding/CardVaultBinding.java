/*
 * Holds the saved-card dialog's views, all handed in by the caller; nothing is looked up or stored
 * besides these references. The number, expiry and CVC are TextInputEditText fields. The CVC hint
 * is split into a mask view and a separate image view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the saved-card payment dialog (layout paymaya_card_layout): the card's number and
 * expiry (shown, not editable), the CVC field with its hint image, and the pay and cancel buttons.
 */
public final class CardVaultBinding {
    public final Button btnCancel;
    public final TextInputEditText payMayaVaultCardCvcEditText;
    /**
     * A plain View kept apart from cvcHintImage; this class does not tie the two together.
     */
    public final View payMayaVaultCardCvcHintButtonMask;
    public final ImageView cvcHintImage;
    public final TextInputEditText payMayaVaultCardExpirationDateEditText;
    public final TextInputEditText payMayaVaultCardNumberEditText;
    public final Button btnPay;

    /**
     * The parameter order differs from the field order, so callers must pass the views in exactly
     * this sequence.
     */
    public CardVaultBinding(Button btnCancel, TextInputEditText payMayaVaultCardCvcEditText,
                            View payMayaVaultCardCvcHintButtonMask, ImageView cvcHintImage,
                            TextInputEditText payMayaVaultCardExpirationDateEditText,
                            TextInputEditText payMayaVaultCardNumberEditText, Button btnPay) {
        this.btnCancel = btnCancel;
        this.payMayaVaultCardCvcEditText = payMayaVaultCardCvcEditText;
        this.payMayaVaultCardCvcHintButtonMask = payMayaVaultCardCvcHintButtonMask;
        this.cvcHintImage = cvcHintImage;
        this.payMayaVaultCardExpirationDateEditText = payMayaVaultCardExpirationDateEditText;
        this.payMayaVaultCardNumberEditText = payMayaVaultCardNumberEditText;
        this.btnPay = btnPay;
    }
}
