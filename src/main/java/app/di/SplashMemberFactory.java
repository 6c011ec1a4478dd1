/*
 * For each non-null Splash, a() builds a whole new MainComponent from the stored AppComponent, so
 * the 49 providers are created again per call.
 */
package app.di;

import com.galtenix.app.ui.activity.Splash;

import java.util.Objects;

public final class SplashMemberFactory implements mh.a_2.a_3 {
    public final AppComponent applicationModule;

    public SplashMemberFactory(AppComponent applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((Splash) obj);

        return new MainComponent(applicationModule);
    }
}
