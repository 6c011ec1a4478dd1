/*
 * Runs as a coroutine body after a card has left the list: if the adapter's list is now empty it
 * calls e0(false, false) on the dialog, and otherwise it does nothing. The body has no suspension
 * point, so each run finishes in a single call to invokeSuspend. CardRemovedHandler hands a new
 * instance with a null completion to h0; create makes a fresh instance bound to the same dialog,
 * and invoke chains create with invokeSuspend.
 */
package app.payment.card;

import app.checkout.CardListAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import pi.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.ui.bottomsheet.card.CDCardsDialog$removeCard$1$1", f = "CDCardsDialog.kt", l = {}, m = "invokeSuspend")
public final class CardRemovalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardsDialog dialog;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CardsDialog dialog = this.dialog;
        CardListAdapter cardsAdapter = dialog.cardsAdapter;
        // cardsAdapter is assigned in the dialog's S, and this branch ends in a throw, so the
        // emptiness check never runs without an adapter.
        if (cardsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccess("cardsAdapter");
            throw null;
        }
        // Close the dialog once the last card has been removed
        if (cardsAdapter.cards.isEmpty()) {
            dialog.e0(false, false);
        }

        return Unit.INSTANCE;
    }

    public CardRemovalCoroutine(final CardsDialog dialog, Continuation<? super CardRemovalCoroutine> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the dialog is carried over; the value argument is ignored because the body reads
        // nothing from its scope.
        return (Continuation<Unit>) (Continuation) new CardRemovalCoroutine(dialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CardRemovalCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
