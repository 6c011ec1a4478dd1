/*
 * On every get(), builds a fresh FilterFragmentDialogInjectorFactory from the main subcomponent's
 * parent field and the subcomponent itself.
 */
package app.di;

public final class FilterFragmentDialogInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent parentComponent;

    public FilterFragmentDialogInjectorProvider(MainSubcomponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return new FilterFragmentDialogInjectorFactory(parentComponent.parent, parentComponent.self);
    }
}
