/*
 * Turns a HistoryTransactionFragment source into a new HistoryTransactionMembersInjector that
 * shares the stored AppComponent.
 */
package app.di;

import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment;
import app.util.callback.a_2;

public final class HistoryTransactionInjectorFactory implements a_2.a_3 {
  public final AppComponent component;

  public HistoryTransactionInjectorFactory(
      AppComponent component, MainComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((HistoryTransactionFragment) source).getClass();
    // Reached only when the cast above succeeds; a null source or one of another type throws
    // first, so no injector is built.
    return new HistoryTransactionMembersInjector(component);
  }
}
