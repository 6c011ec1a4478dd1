/*
 * On every get(), builds a fresh FilterProductDialogFragmentInjectorFactory from the main
 * subcomponent's parent field and the subcomponent itself.
 */
package app.di;

public final class FilterProductDialogInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent parentComponent;

    public FilterProductDialogInjectorProvider(MainSubcomponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return new FilterProductDialogFragmentInjectorFactory(parentComponent.parent, parentComponent.self);
    }
}
