/*
 * Turns a ChatFragment into a ChatMembersInjector carrying the app component; ChatFragmentFactory2
 * builds the same injector.
 */
package app.di;

import com.galtenix.app.ui.chat.ChatFragment;

import java.util.Objects;

/**
 * Builds the ChatFragment injector under a MainSubcomponent; only the app component is kept.
 */
public final class ChatFragmentFactory implements app.util.callback.a_2.a_3 {
    public final AppComponent appComponent;

    public ChatFragmentFactory(AppComponent appComponent, MainSubcomponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-ChatFragment instance throws before the injector is built.
     */
    @Override
    public final app.util.callback.a_2 a(Object obj) {
        // A wrong type throws ClassCastException at the cast, and null throws
        // NullPointerException.
        Objects.requireNonNull((ChatFragment) obj);
        // Each call builds a new injector; the fragment is only checked.
        return new ChatMembersInjector(appComponent);
    }
}
