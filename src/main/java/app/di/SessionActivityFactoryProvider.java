/*
 * Each get() returns a new ActivityMemberFactory built with no arguments. AppComponent holds this
 * provider as sessionBuilder, keyed to NotificationClickListener.
 */
package app.di;

public final class SessionActivityFactoryProvider implements nh.f_2<Object> {
    public final AppComponent parentComponent;

    public SessionActivityFactoryProvider(AppComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        AppComponent component = parentComponent.self;
        return new ActivityMemberFactory();
    }
}
