/*
 * Each get() builds a new ExtraMemberFactory from the MainComponent's component and self, so the
 * FilterFragmentDialog entry leads to ExtraInjector.
 */
package app.di;

public final class FilterFragmentFactoryProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public FilterFragmentFactoryProvider(MainComponent mainComponent) {
        this.component = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.component;
        return new ExtraMemberFactory(mainComponent.component, mainComponent.self);
    }
}
