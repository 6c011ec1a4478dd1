/*
 * Each get() call builds a new FilterProductDialogFragmentSubcomponentFactory from the
 * introduction component's appComponent and the component itself. No instance is cached.
 */
package app.di;

public final class FilterProductDialogFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent parentComponent;

    public FilterProductDialogFactoryProvider(IntroductionComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return new FilterProductDialogFragmentSubcomponentFactory(parentComponent.appComponent, parentComponent.self);
    }
}
