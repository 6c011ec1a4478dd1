/*
 * Holds an IntroductionComponent; each get() builds a new ProfileMemberFactory from its
 * appComponent and self fields, which then yields ProfileInjector.
 */
package app.di;

public final class ProfileProviderFactory implements nh.f_2<Object> {
    public final IntroductionComponent fragmentModule;

    public ProfileProviderFactory(IntroductionComponent fragmentModule) {
        this.fragmentModule = fragmentModule;
    }

    @Override
    public final Object get() {
        IntroductionComponent fragmentModule = this.fragmentModule;
        return new ProfileMemberFactory(fragmentModule.appComponent, fragmentModule.self);
    }
}
