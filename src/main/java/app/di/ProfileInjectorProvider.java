/*
 * Every get() returns a new ProfileInjectorFactory built from the main subcomponent's parent field
 * and the subcomponent itself.
 */
package app.di;

public final class ProfileInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent parentComponent;

    public ProfileInjectorProvider(MainSubcomponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return new ProfileInjectorFactory(parentComponent.parent, parentComponent.self);
    }
}
