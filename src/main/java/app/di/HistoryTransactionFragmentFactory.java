/*
 * Maps a HistoryTransactionFragment to a new HistoryTransactionMembersInjector bound to the
 * AppComponent; HistoryTransactionFragmentFactoryTwo builds the same injector from an
 * IntroductionComponent context.
 */
package app.di;

import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment;

import java.util.Objects;

/**
 * Builds the HistoryTransactionFragment injector under a MainSubcomponent; only the app component is kept.
 */
public final class HistoryTransactionFragmentFactory implements app.util.callback.a_2.a_3 {
    public final AppComponent appComponent;

    public HistoryTransactionFragmentFactory(AppComponent appComponent, MainSubcomponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-HistoryTransactionFragment instance throws before the injector is built.
     */
    @Override
    public final app.util.callback.a_2 a(Object obj) {
        // Wrong types fail at the cast with ClassCastException; null survives the cast and fails
        // requireNonNull with NullPointerException.
        Objects.requireNonNull((HistoryTransactionFragment) obj);
        return new HistoryTransactionMembersInjector(appComponent);
    }
}
