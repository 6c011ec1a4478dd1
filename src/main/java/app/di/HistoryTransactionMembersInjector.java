/*
 * Implements d by casting to HistoryTransactionFragment and setting its viewModelFactory to the
 * value the AppComponent's mapFactoryProvider yields on that call.
 */
package app.di;

import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment;
import app.util.callback.a_2;

public final class HistoryTransactionMembersInjector implements a_2 {
  public final AppComponent component;

  public HistoryTransactionMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void d(Object t) {
    ((HistoryTransactionFragment) t).viewModelFactory = component.mapFactoryProvider.get();
  }
}
