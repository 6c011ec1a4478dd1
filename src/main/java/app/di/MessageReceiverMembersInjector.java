/*
 * d(Object) casts its argument to MessageReceiver, throwing ClassCastException for other types,
 * and sets no fields.
 */
package app.di;

import com.galtenix.app.push.MessageReceiver;

public final class MessageReceiverMembersInjector implements mh.a_2 {
  public MessageReceiverMembersInjector() {
  }

  @Override
  public void d(Object instance) {
    MessageReceiver receiver = (MessageReceiver) instance;
  }
}
