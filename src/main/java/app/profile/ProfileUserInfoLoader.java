/*
 * Suspend lambda that copies the signed-in user from SessionManager into Profile's header views.
 * invoke builds a fresh instance through create and runs invokeSuspend on it at once with Unit.
 * Nothing changes when there is no user or when Profile's binding is already null.
 */
package app.profile;

import app.binding.ProfileBinding;

import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.vo.auth.User;

import session.SessionManager;

/**
 * Coroutine started from Profile's view setup, on the main thread: fills the header with the
 * signed-in user's name, e-mail, number and customer id. It has no suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.auth.profile.Profile$onViewCreated$1", f = "Profile.kt", l = {}, m = "invokeSuspend")
public final class ProfileUserInfoLoader extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final Profile profile;

    public ProfileUserInfoLoader(Profile profile, kotlin.coroutines.Continuation<? super ProfileUserInfoLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.profile = profile;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The argument obj is not kept; only the Profile and the new continuation carry over to
        // the new instance.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ProfileUserInfoLoader(this.profile, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProfileUserInfoLoader) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        User user = SessionManager.getUser();
        ProfileBinding binding = this.profile.binding;
        // Skips everything when either is missing, so the header keeps whatever it showed before.
        if (user != null && binding != null) {
            binding.tvVerifyFullName.setText(orEmpty(user.getFullName()));
            binding.tvVerifyEmail.setText(orEmpty(user.getCustomerEmail()));
            binding.tvVerifyNum.setText(orEmpty(user.getPhoneNumber()));
            // A customer id of 42 shows as "ID: 42"; with no id the line is blank rather than "ID:
            // null".
            binding.tvCustomerId.setText(user.getCustomerId() != null ? "ID: " + user.getCustomerId() : "");
        }
        return ci.m_2.a;
    }

    // Maps a null field to an empty string before it reaches setText.
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
