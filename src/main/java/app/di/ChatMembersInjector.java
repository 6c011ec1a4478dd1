/*
 * Implements d by casting to ChatFragment and filling its viewModelFactory from the AppComponent's
 * mapFactoryProvider, which is queried anew on each call.
 */
package app.di;

import com.galtenix.app.ui.chat.ChatFragment;
import app.util.callback.a_2;

public final class ChatMembersInjector implements a_2 {
  public final AppComponent component;

  public ChatMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void d(Object t) {
    ((ChatFragment) t).viewModelFactory = component.mapFactoryProvider.get();
  }
}
