/*
 * Turns a ChatFragment source into a new ChatMembersInjector that shares the stored AppComponent.
 */
package app.di;

import com.galtenix.app.ui.chat.ChatFragment;
import app.util.callback.a_2;

public final class ChatInjectorFactory implements a_2.a_3 {
  public final AppComponent component;

  public ChatInjectorFactory(AppComponent component, MainComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((ChatFragment) source).getClass();
    // Runs only after the cast above passes, because null or non-ChatFragment input throws before
    // this point.
    return new ChatMembersInjector(component);
  }
}
