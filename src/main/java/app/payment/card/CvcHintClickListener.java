/*
 * One click listener class serves different views of CardPaymentFragment, chosen by clickType. Any
 * non-zero type calls e0(false, false) on the fragment. Type 0 toggles the clicked view's selected
 * state and passes that new state to ViewUtils2.setVisibleIfTrue for the binding's cvcHintImage.
 */
package app.payment.card;

import android.view.View;
import android.widget.ImageView;

import app.binding.CardVaultBinding;
import app.ui3.ViewUtils2;
import pi.Intrinsics;

public final class CvcHintClickListener implements View.OnClickListener {
    public final CardPaymentFragment owner;
    public final int clickType;

    @Override
    public final void onClick(View it) {
        if (clickType != 0) {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.e0(false, false);
        } else {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            boolean selected = it.isSelected();
            it.setSelected(!selected);

            // The fragment's binding has to be set before the first type-0 click, because this
            // branch ends in a throw when it is missing.
            CardVaultBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccess("binding");
                throw null;
            }

            ImageView cvcHintImage = binding.cvcHintImage;
            Intrinsics.checkNotNullExpressionValue(cvcHintImage, "payMayaVaultCardCvcHintImage");
            // The new selected state is passed, so repeated clicks alternate starting from the
            // view's initial selection.
            ViewUtils2.setVisibleIfTrue(cvcHintImage, it.isSelected());
        }
    }

    public CvcHintClickListener(final CardPaymentFragment owner, int clickType) {
        super();
        this.clickType = clickType;
        this.owner = owner;
    }
}
