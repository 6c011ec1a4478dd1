/*
 * Every get() returns a new SignInWithSubcomponentFactory made from the main component's component
 * field and the main component itself.
 */
package app.di;

public final class SignInWithInjectorProvider implements nh.f_2<Object> {
    public final MainComponent parentComponent;

    public SignInWithInjectorProvider(MainComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return new SignInWithSubcomponentFactory(parentComponent.component, parentComponent.self);
    }
}
