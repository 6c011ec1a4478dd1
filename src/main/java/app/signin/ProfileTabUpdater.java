/*
 * Switches the sign-in fragment's bottom navigation to its profile-selected look. The profile
 * label gets textWhite and the ic_profile icon. Pickup and orders get unselected_bottom and their
 * for_white unselected icons; the pickup icon is the same one the orders lambda uses. The class is
 * a suspend lambda: invoke builds a new copy through create and runs invokeSuspend once, which
 * returns Unit without ever suspending. Each view is null-checked just before use. Running this
 * before the views are assigned throws partway through and leaves the earlier views already
 * changed.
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

@DebugMetadata(c = "com.galtenix.app.ui.auth.SignInWithFragment$profileTab$1", f = "SignInWithFragment.kt", l = {}, m = "invokeSuspend")
public final class ProfileTabUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Every copy made in create shares this fragment, so all runs restyle the same views.
    public final SignInWithFragment fragment;

    public ProfileTabUpdater(SignInWithFragment signInWithFragment, Continuation<? super ProfileTabUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = signInWithFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProfileTabUpdater(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope even though create ignores it, so a wrong
        // type fails with ClassCastException.
        return ((ProfileTabUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure held in the resumed result is rethrown, so no view changes on a failed resume.
        ResultKt.throwOnFailure(obj);
        SignInWithFragment fragment = this.fragment;
        TextView textView = fragment.tvNavPickup;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNavPickup");
            throw null;
        }
        textView.setTextColor(AlertDialogs.getColorForFragment(com.galtenix.app.R.color.unselected_bottom, fragment));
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
        // Profile is the only label set to textWhite in this run; pickup and orders both stay
        // unselected_bottom.
        textView3.setTextColor(AlertDialogs.getColorForFragment(com.galtenix.app.R.color.textWhite, fragment));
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
        imageView2.setImageDrawable(AlertDialogs.getDrawableForFragment(com.galtenix.app.R.drawable.ic_nav_orders_unselected_for_white, fragment));
        ImageView imageView3 = fragment.imgNavProfile;
        if (imageView3 != null) {
            imageView3.setImageDrawable(AlertDialogs.getDrawableForFragment(com.galtenix.app.R.drawable.ic_profile, fragment));
            // Reaching this point means all six views were non-null and were updated.
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgNavProfile");
        throw null;
    }
}
