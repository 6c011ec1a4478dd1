/*
 * Each get call builds a new ContactUsFragmentFactoryTwo from the held IntroductionComponent's
 * appComponent and self fields, so no instance is reused.
 */
package app.di;

import providers.f_2;

public final class ContactUsFragmentFactoryTwoProvider implements f_2<Object> {
  public final IntroductionComponent component;

  public ContactUsFragmentFactoryTwoProvider(IntroductionComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ContactUsFragmentFactoryTwo(component.appComponent, component.self);
  }
}
