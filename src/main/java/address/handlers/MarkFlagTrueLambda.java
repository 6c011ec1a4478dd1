/*
 * Sets the fragment's isSheetShown field to Boolean.TRUE each time it is invoked as a no-argument
 * Kotlin function and returns Unit; nothing here ever sets it back to false.
 */
package address.handlers;

import com.galtenix.app.ui.auth.address.AddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkFlagTrueLambda extends Lambda implements Function0
{
    public final AddressFragment fragment;

    public MarkFlagTrueLambda(AddressFragment addressFragment)
    {
        super(0);
        this.fragment = addressFragment;
    }

    @Override // Function0
    public final Object invoke()
    {
        boolean value = true;
        this.fragment.isSheetShown = Boolean.valueOf(value);
        return Unit.INSTANCE;
    }
}
