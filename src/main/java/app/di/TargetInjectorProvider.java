/*
 * Every get() returns a new TargetInjectorFactory built from the main component's component field
 * and the main component itself.
 */
package app.di;

public final class TargetInjectorProvider implements nh.f_2<Object> {
    public final MainComponent parentComponent;

    public TargetInjectorProvider(MainComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return new TargetInjectorFactory(parentComponent.component, parentComponent.self);
    }
}
