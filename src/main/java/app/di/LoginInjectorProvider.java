/*
 * Every get() returns a new LoginSubcomponentBuilder2 made from the main component's component
 * field and the main component itself.
 */
package app.di;

public final class LoginInjectorProvider implements nh.f_2<Object> {
    public final MainComponent parentComponent;

    public LoginInjectorProvider(MainComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return new LoginSubcomponentBuilder2(parentComponent.component, parentComponent.self);
    }
}
