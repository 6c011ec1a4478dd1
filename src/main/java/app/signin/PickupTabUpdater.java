/*
 * Switches the sign-in fragment's bottom navigation to its pickup-selected look. The pickup label
 * gets textWhite and the ic_nav_pick_up_selected icon. Orders and profile get unselected_bottom
 * and their plain unselected icons, not the for_white variants that the orders and profile lambdas
 * use. invoke creates a fresh copy through create and runs invokeSuspend, which completes in one
 * pass with Unit and never suspends. Each view field is checked just before use. The first one
 * that is still null throws an uninitialized-property exception after the earlier views have
 * already been restyled.
 */
package app.signin;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.coroutines.Continuation;
import app.ui3.AlertDialogs;

import kotlin.ResultKt;
import kotlin.Unit;

import com.galtenix.app.ui.auth.SignInWithFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty l list in this metadata matches invokeSuspend, which has no suspension points.
 */
@DebugMetadata(c = "com.galtenix.app.ui.auth.SignInWithFragment$pickupTab$1", f = "SignInWithFragment.kt", l = {}, m = "invokeSuspend")
public final class PickupTabUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInWithFragment fragment;

    public PickupTabUpdater(SignInWithFragment signInWithFragment, Continuation<? super PickupTabUpdater> continuation) {
        // Arity 2 matches the two arguments of invoke: the scope and the completion continuation.
        super(2, (Continuation) continuation);
        this.fragment = signInWithFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Every start gets its own instance that shares the same fragment; the scope passed in as
        // obj is not stored.
        return (Continuation<Unit>) (Continuation) new PickupTabUpdater(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PickupTabUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        SignInWithFragment fragment = this.fragment;
        TextView textView = fragment.tvNavPickup;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNavPickup");
            throw null;
        }
        textView.setTextColor(AlertDialogs.getColorForFragment(com.galtenix.app.R.color.textWhite, fragment));
        TextView textView2 = fragment.tvNavOrders;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNavOrders");
            throw null;
        }
        textView2.setTextColor(AlertDialogs.getColorForFragment(com.galtenix.app.R.color.unselected_bottom, fragment));
        TextView textView3 = fragment.tvNavProfile;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNavProfile");
            throw null;
        }
        textView3.setTextColor(AlertDialogs.getColorForFragment(com.galtenix.app.R.color.unselected_bottom, fragment));
        ImageView imageView = fragment.imgNavPickup;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgNavPickup");
            throw null;
        }
        imageView.setImageDrawable(AlertDialogs.getDrawableForFragment(com.galtenix.app.R.drawable.ic_nav_pick_up_selected, fragment));
        ImageView imageView2 = fragment.imgNavOrders;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgNavOrders");
            throw null;
        }
        // On this tab, orders uses ic_nav_orders_unselected, the same plain unselected style as
        // profile below, rather than a for_white icon.
        imageView2.setImageDrawable(AlertDialogs.getDrawableForFragment(com.galtenix.app.R.drawable.ic_nav_orders_unselected, fragment));
        ImageView imageView3 = fragment.imgNavProfile;
        if (imageView3 != null) {
            imageView3.setImageDrawable(AlertDialogs.getDrawableForFragment(com.galtenix.app.R.drawable.ic_nav_profile_unselected, fragment));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgNavProfile");
        throw null;
    }
}
