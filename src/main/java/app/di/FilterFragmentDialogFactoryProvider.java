/*
 * Each get() call builds a new FilterFragmentDialogSubcomponentFactory from the introduction
 * component's appComponent and the component itself. Nothing is cached between calls.
 */
package app.di;

public final class FilterFragmentDialogFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent parentComponent;

    public FilterFragmentDialogFactoryProvider(IntroductionComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return new FilterFragmentDialogSubcomponentFactory(parentComponent.appComponent, parentComponent.self);
    }
}
