/*
 * Coroutine body that restyles the bottom navigation so the profile tab looks selected. create
 * copies the activity into a fresh instance for each run, and invoke builds one and runs
 * invokeSuspend at once, which never suspends. It sets the bar's transparent background, greys all
 * three labels, makes only the profile label bold and swaps the three icons, reading each view
 * from the activity. The first view field found null stops the run with an
 * UninitializedPropertyAccessException, and the changes made before it stay in place.
 */
package app.ui.main;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import app.ui3.AlertDialogs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty l array records no suspension lines, which matches an invokeSuspend that returns
 * without suspending.
 */
@DebugMetadata(c = "com.galtenix.app.ui.activity.Main$profileTab$1", f = "Main.kt", l = {}, m = "invokeSuspend")
public final class ProfileTabSetup extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Main activity;

    public ProfileTabSetup(final Main activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    // The value argument is ignored; only the activity is carried into the new instance, so each
    // run starts from fresh coroutine state.
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation<Unit>)(Continuation)new ProfileTabSetup(this.activity, (Continuation) completion);
    }

    public final Object invoke(final Object scope, final Object completion) {
        // The scope is only cast, never used, and the new instance is resumed with Unit as its
        // result.
        return ((ProfileTabSetup)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = (CoroutineSingletons) CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        final Main activity = this.activity;
        final View bottomNav = activity.bottomNav;
        if (bottomNav != null) {
            // The background is changed first, so when a later field is null the bar has already
            // been restyled.
            bottomNav.setBackground(AlertDialogs.getDrawableCompat(activity, R.drawable.bg_bottom_transparent));
            final TextView pickupLabel = activity.pickupNavLabel;
            if (pickupLabel != null) {
                // All three labels get the unselected colour, profile included; only the typeface
                // set below marks profile as selected.
                pickupLabel.setTextColor(AlertDialogs.getColorCompat(activity, R.color.unselected_bottom));
                final TextView labels = activity.ordersNavLabel;
                if (labels != null) {
                    labels.setTextColor(AlertDialogs.getColorCompat(activity, R.color.unselected_bottom));
                    final TextView labels2 = activity.profileNavLabel;
                    if (labels2 != null) {
                        labels2.setTextColor(AlertDialogs.getColorCompat(activity, R.color.unselected_bottom));
                        final TextView labels3 = activity.pickupNavLabel;
                        if (labels3 != null) {
                            // Style 0 is Typeface.NORMAL and style 1, given only to the profile
                            // label, is Typeface.BOLD; a null typeface keeps the default family.
                            labels3.setTypeface((Typeface)null, 0);
                            final TextView labels4 = activity.ordersNavLabel;
                            if (labels4 != null) {
                                labels4.setTypeface((Typeface)null, 0);
                                final TextView labels5 = activity.profileNavLabel;
                                if (labels5 != null) {
                                    labels5.setTypeface((Typeface)null, 1);
                                    final ImageView icons = activity.pickupNavIcon;
                                    if (icons != null) {
                                        // Pickup and orders both get the same not-selected store
                                        // icon; profile alone gets a selected icon.
                                        icons.setImageDrawable(AlertDialogs.getDrawableCompat(activity, R.drawable.ic_store_not_selected_gray_icon));
                                        final ImageView icons2 = activity.ordersNavIcon;
                                        if (icons2 != null) {
                                            icons2.setImageDrawable(
                                                    AlertDialogs.getDrawableCompat(activity, R.drawable.ic_store_not_selected_gray_icon)
                                            );
                                            final ImageView icons3 = activity.profileNavIcon;
                                            if (icons3 != null) {
                                                icons3.setImageDrawable(
                                                        AlertDialogs.getDrawableCompat(activity, R.drawable.ic_profile_selected_gray_icon)
                                                );
                                                // Reached only when every view field is non-null;
                                                // returning Unit ends the coroutine normally.
                                                return Unit.INSTANCE;
                                            }
                                            // Each else branch throws for the field checked at its
                                            // own level, and the message uses the property name
                                            // written here, not the Java field name: an
                                            // imgNavProfile message means profileNavIcon was null.
                                            Intrinsics.throwUninitializedPropertyAccessException("imgNavProfile");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("imgNavOrders");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("imgNavPickup");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tvNavProfile");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tvNavOrders");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tvNavPickup");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvNavProfile");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvNavOrders");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvNavPickup");
            throw null;
        }
        // bottomNav is the first check, so when it is null nothing has been changed yet.
        Intrinsics.throwUninitializedPropertyAccessException("bottomNav");
        throw null;
    }
}
