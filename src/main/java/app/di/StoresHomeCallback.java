package app.di;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

public final class StoresHomeCallback implements mh.a_2 {
    public final AppComponent component;

    public StoresHomeCallback(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Paired with StoresFilterCallback, which builds this for AddCyvozaFragment; null fails at the
     * write.
     */
    @Override
    public final void d(Object obj) {
        AddCyvozaFragment fragment = (AddCyvozaFragment) obj;
        fragment.viewModelFactory = component.mapFactoryProvider.get();
    }
}
