/*
 * Each get call reads the app component's self field, then returns a new
 * MessageReceiverSubcomponentFactory made with no constructor arguments.
 */
package app.di;

public final class MessageReceiverSubcomponentFactoryProvider implements nh.f_2<Object> {
   public final AppComponent appComponent;

   public MessageReceiverSubcomponentFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final Object get() {
      AppComponent self = this.appComponent.self;
      return new MessageReceiverSubcomponentFactory();
   }
}
