/*
 * Wraps AddressFragment.confirmLocation as a one-argument Kotlin function (super(1) sets the
 * arity), so a caller can pass a confirmed address body back to the fragment it holds.
 */
package address.handlers;

import com.galtenix.app.ui.auth.address.AddressFragment;
import com.galtenix.app.vo.auth.address.ConfirmAddressBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmAddressLambdaB extends Lambda implements Function1
{
    public final AddressFragment fragment;

    public ConfirmAddressLambdaB(AddressFragment addressFragment)
    {
        super(1);
        this.fragment= addressFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj)
    {
        // A non-ConfirmAddressBody argument fails this cast with ClassCastException, and a null
        // one is rejected by checkNotNullParameter before confirmLocation runs.
        final ConfirmAddressBody confirm = (ConfirmAddressBody) obj;
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        AddressFragment.confirmLocation(this.fragment, confirm);
        return Unit.INSTANCE;
    }
}
