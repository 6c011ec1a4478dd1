/*
 * Turns a ChatFragment into a ChatMembersInjector carrying the app component, the same injector
 * that ChatFragmentFactory builds.
 */
package app.di;

import com.galtenix.app.ui.chat.ChatFragment;

import java.util.Objects;

/**
 * Builds the ChatFragment injector under an IntroductionComponent; only the app component is kept.
 */
public final class ChatFragmentFactory2 implements app.util.callback.a_2.a_3 {
    public final AppComponent appComponent;

    public ChatFragmentFactory2(AppComponent appComponent, IntroductionComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-ChatFragment instance throws before the injector is built.
     */
    @Override
    public final app.util.callback.a_2 a(Object obj) {
        // A wrong type throws ClassCastException at the cast, and null throws NullPointerException
        // in requireNonNull.
        Objects.requireNonNull((ChatFragment) obj);
        // Each call builds a new injector; the fragment is only checked.
        return new ChatMembersInjector(appComponent);
    }
}
