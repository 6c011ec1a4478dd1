/*
 * No-argument callback that makes the consLocation view of the fragment's AddressBinding visible,
 * reading the binding when invoked rather than when constructed.
 */
package address.handlers;

import app.binding.AddressBinding;
import com.galtenix.app.ui.auth.address.AddressFragment;
import app.ui3.ViewUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressLocationUpdate extends Lambda implements Function0 {
    public final AddressFragment addressFragment;

    public AddressLocationUpdate(AddressFragment addressFragment) {
        super(0);
        this.addressFragment = addressFragment;
    }
    @Override
    public final Object invoke() {
        AddressBinding addressBinding = addressFragment.binding;
        // A null binding means the fragment's views are not set up yet. The call then throws
        // UninitializedPropertyAccessException instead of returning Unit.
        if (addressBinding != null) {
            Intrinsics.checkNotNullExpressionValue(addressBinding.consLocation,"consLocation");
            ViewUtils2.setVisible(addressBinding.consLocation);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        Unit tmp = Unit.INSTANCE;
        return tmp;
    }
}
