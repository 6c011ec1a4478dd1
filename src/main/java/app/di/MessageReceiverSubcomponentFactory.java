/*
 * Null-checks a MessageReceiver and returns a fresh MessageReceiverMembersInjector; it holds no
 * component because that injector's constructor takes none.
 */
package app.di;

import com.galtenix.app.push.MessageReceiver;

import java.util.Objects;

public final class MessageReceiverSubcomponentFactory implements mh.a_2.a_3 {
  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((MessageReceiver) instance);
    return new MessageReceiverMembersInjector();
  }
}
