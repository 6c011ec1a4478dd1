/*
 * On each call, puts the fragment's cancel button into a loading state and runs
 * FetchDefaultResource on the view model's AuthRepository. It then observes the returned LiveData
 * with a WaitingAreaResourceObserver that holds the same indicator, so the result both stops the
 * indicator and decides the next screen.
 */
package app.profile;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.loading.LoadingIndicator;
import app.repository.AuthRepository;
import app.repository.FetchDefaultResource;
import app.signin.AuthViewModel;
import app.ui3.ViewUtils2;

import com.galtenix.app.ui.auth.profile.FunctionObserver;
import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;

public final class WaitingAreaSubscribeAction extends pi.l_2 implements oi.a_2 {
    public final WaitingAreaFragment fragment;

    public WaitingAreaSubscribeAction(WaitingAreaFragment waitingAreaFragment) {
        super(0);
        this.fragment = waitingAreaFragment;
    }

    @Override
    public final Object invoke() {
        LoadingIndicator indicator = ViewUtils2.createTextViewState(this.fragment.cancelButton, null, null, 7);
        indicator.startLoading();
        AuthRepository authRepository = ((AuthViewModel) this.fragment.viewModel.getValue()).authRepo;
        LiveData liveDataExecute = new FetchDefaultResource(authRepository).execute();
        // The LiveData is observed with the owner from fragment.x(). Every call starts a new
        // request and adds a new observer.
        LifecycleOwner lifecycleOwner = this.fragment.x();
        WaitingAreaResourceObserver complete = new WaitingAreaResourceObserver(indicator, this.fragment);
        liveDataExecute.observe(lifecycleOwner, new FunctionObserver(complete));
        return ci.m_2.a;
    }
}
