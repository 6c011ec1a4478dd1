/*
 * Runs from Profile's view setup to link a socket event to the balance display. It takes the main
 * activity from profile.mainActivity5, wraps its apiSocket and registers a RiderTipCallback of
 * kind 0 for the "addedCyvoza" event. That callback posts Profile.refreshBalance to the UI thread
 * whenever the event fires.
 */
package app.profile;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.profile.Profile;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.auth.profile.Profile$onViewCreated$4", f = "Profile.kt", l = {}, m = "invokeSuspend")
public final class ProfileViewCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final Profile profile;

    public ProfileViewCoroutine(Profile profile, kotlin.coroutines.Continuation<? super ProfileViewCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.profile = profile;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ProfileViewCoroutine(this.profile, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProfileViewCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        Main mainActivity = ((Main) this.profile.mainActivity5.getValue());
        rh.a_2 eventBus;
        // If the activity or its apiSocket is not available yet, the "addedCyvoza" listener is
        // never registered, and nothing here retries.
        if (mainActivity != null && (eventBus = rh.a_2.of(mainActivity.apiSocket)) != null) {
            // Kind 0 makes RiderTipCallback cast its target to Profile, so only a Profile may be
            // passed with that kind.
            eventBus.c("addedCyvoza", new RiderTipCallback(this.profile, 0));
        }
        return ci.m_2.a;
    }
}
