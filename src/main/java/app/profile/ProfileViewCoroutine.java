package app.profile;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.profile.Profile;

/**
 * Coroutine started from Profile's view setup. It has no suspension points: it registers one
 * listener and completes.
 */
@ji.e_2(c = "com.galtenix.app.ui.auth.profile.Profile$onViewCreated$4", f = "Profile.kt", l = {}, m = "invokeSuspend")
public final class ProfileViewCoroutine extends ji.h_2 implements oi.p_2 {
    public final Profile profile;

    public ProfileViewCoroutine(Profile profile, hi.d_2<? super ProfileViewCoroutine> continuation) {
        super(2, (hi.d_2) continuation);
        this.profile = profile;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        return (hi.d_2<ci.m_2>) (hi.d_2) new ProfileViewCoroutine(this.profile, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProfileViewCoroutine) (Object) create(obj, (hi.d_2) continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        Main mainActivity = ((Main) this.profile.mainActivity5.getValue());
        rh.a_2 eventBus;
        // If the activity or its apiSocket is not available yet, the "addedCyvoza" listener is
        // never registered, and nothing here retries.
        if (mainActivity != null && (eventBus = mainActivity.apiSocket) != null) {
            eventBus.c("addedCyvoza", new RiderTipCallback(this.profile, 0));
        }
        return ci.m_2.a;
    }
}
