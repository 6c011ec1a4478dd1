/*
 * No-argument action that hands a new CardDialogCardsLoader for the fragment, with a null
 * continuation, to ck.a_2.h0 together with GlobalScope and the main dispatcher, then returns Unit.
 * CardsResourceObserver passes one into each CardsDialog it builds.
 */
package app.cyvoza.payment;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class LaunchCardsAction extends Lambda<Unit> implements Function0<Unit> {
    
    public final AddCyvozaFragment fragment;

    public LaunchCardsAction(AddCyvozaFragment addCyvozaFragment) {
        super(0);
        this.fragment = addCyvozaFragment;
    }

    @Override
    public final Unit invoke() {
        ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.getMain(), new CardDialogCardsLoader(this.fragment, null), 2);
        return Unit.INSTANCE;
    }
}
