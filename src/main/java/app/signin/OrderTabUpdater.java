/*
 * Switches the sign-in fragment's bottom navigation to its orders-selected look. The orders label
 * gets textWhite and the ic_nav_orders_selected_sign_in icon. Pickup and profile get
 * unselected_bottom and their for_white unselected icons. The class is a suspend lambda: invoke
 * builds a fresh copy through create and runs invokeSuspend, which finishes in one pass and
 * returns Unit without suspending. The six views are read from the fragment's fields on each run.
 * The first view that is still null throws an uninitialized-property exception, and any views
 * handled before it stay changed.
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

@DebugMetadata(c = "com.galtenix.app.ui.auth.SignInWithFragment$orderTab$1", f = "SignInWithFragment.kt", l = {}, m = "invokeSuspend")
public final class OrderTabUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // The fragment whose navigation views are restyled; create hands it to every new copy, so all
    // runs work on the same fragment.
    public final SignInWithFragment fragment;

    public OrderTabUpdater(SignInWithFragment signInWithFragment, Continuation<? super OrderTabUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = signInWithFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OrderTabUpdater(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and then dropped by create, so passing any
        // other type fails with ClassCastException before any view changes.
        return ((OrderTabUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown here, so a failed resume never
        // touches the views.
        ResultKt.throwOnFailure(obj);
        SignInWithFragment fragment = this.fragment;
        TextView textView = fragment.tvNavPickup;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNavPickup");
            throw null;
        }
        // All three text colours are set first, in the order pickup, orders, profile, and then the
        // icons in the same order; a null view stops every step after it.
        textView.setTextColor(AlertDialogs.getColorForFragment(com.galtenix.app.R.color.unselected_bottom, fragment));
        TextView textView2 = fragment.tvNavOrders;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNavOrders");
            throw null;
        }
        textView2.setTextColor(AlertDialogs.getColorForFragment(com.galtenix.app.R.color.textWhite, fragment));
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
        imageView.setImageDrawable(AlertDialogs.getDrawableForFragment(com.galtenix.app.R.drawable.ic_nav_pick_up_unselected_for_white, fragment));
        ImageView imageView2 = fragment.imgNavOrders;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgNavOrders");
            throw null;
        }
        imageView2.setImageDrawable(AlertDialogs.getDrawableForFragment(com.galtenix.app.R.drawable.ic_nav_orders_selected_sign_in, fragment));
        ImageView imageView3 = fragment.imgNavProfile;
        if (imageView3 != null) {
            imageView3.setImageDrawable(AlertDialogs.getDrawableForFragment(com.galtenix.app.R.drawable.ic_nav_profile_unselected_for_white, fragment));
            // Returning Unit instead of the COROUTINE_SUSPENDED marker tells the caller that the
            // lambda finished synchronously.
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgNavProfile");
        throw null;
    }
}
