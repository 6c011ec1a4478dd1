/*
 * For an Introduction activity instance, returns a new IntroductionComponent over the application
 * component. Each call therefore gets its own set of screen factory providers.
 */
package app.di;

import com.galtenix.app.ui.activity.Introduction;

import java.util.Objects;

public final class IntroductionActivitySubcomponentFactory implements mh.a_2.a_3 {
    public final AppComponent parentComponent;

    public IntroductionActivitySubcomponentFactory(AppComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public mh.a_2 a(Object instance) {
        Objects.requireNonNull((Introduction) instance);
        return new IntroductionComponent(parentComponent);
    }
}
