/*
 * Checks that the instance is a non-null FilterFragmentDialog, then returns an
 * ExtraFragmentInjector built over the application component. A new injector is created on each
 * call.
 */
package app.di;

import app.ui.addons.FilterFragmentDialog;

import java.util.Objects;

public final class FilterFragmentDialogSubcomponentFactory implements mh.a_2.a_3 {
  public final AppComponent parentComponent;

  public FilterFragmentDialogSubcomponentFactory(
      AppComponent parentComponent,
      IntroductionComponent parent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((FilterFragmentDialog) instance);
    return new ExtraFragmentInjector(parentComponent);
  }
}
