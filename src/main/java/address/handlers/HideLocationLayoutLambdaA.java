/*
 * Makes the fragment's consLocation layout visible through ViewUtils2.setVisible when invoked as a
 * no-argument Kotlin function, reading the view from the fragment's binding at call time, not at
 * construction.
 */
package address.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AddressBinding;

import com.galtenix.app.ui.auth.address.AddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui3.ViewUtils2;

public final class HideLocationLayoutLambdaA extends Lambda implements Function0
{
    public final AddressFragment fragment;

    public HideLocationLayoutLambdaA(AddressFragment addressFragment)
    {
        super(0);
        this.fragment= addressFragment;
    }

    @Override // Function0
    public final Object invoke()
    {
        // If binding is still null, throwUninitializedPropertyAccessException raises Kotlin's
        // UninitializedPropertyAccessException naming binding instead of touching any view.
        AddressBinding addressBinding= this.fragment.binding;
        if (addressBinding != null)
        {
            ConstraintLayout consLocation= addressBinding.consLocation;
            Intrinsics.checkNotNullExpressionValue(consLocation, "consLocation");
            ViewUtils2.setVisible(consLocation);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, since the call above always throws; it only lets the method end without a
        // return value.
        throw null;
    }
}
