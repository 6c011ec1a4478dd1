/*
 * Counts down the customer-service queue position shown in WaitingAreaFragment and detects when
 * the caller's own request has ended. Each run reads the number on numberLabel. Above 1, it
 * decrements the fragment's stateCode and shows the new value. At 1 or below, it compares the
 * incoming request's customerId with the signed-in user's; on a match it shows a completion dialog
 * whose action is WaitingAreaDismissAction and resets the CSR-active preference. The only state
 * held is the fragment and the request JSON, and create copies both into a fresh instance.
 */
package app.profile;

import android.content.SharedPreferences;

import session.SessionManager;
import app.ui3.AlertDialogs;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;
import com.galtenix.app.vo.auth.User;

import org.json.JSONException;
import org.json.JSONObject;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.auth.profile.WaitingAreaFragment$doCSRQueue$1", f = "WaitingAreaFragment.kt", l = {}, m = "invokeSuspend")
public final class CsrQueueCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final JSONObject $csrRequest;
    public final WaitingAreaFragment this$0;

    public CsrQueueCoroutine(WaitingAreaFragment waitingAreaFragment, JSONObject jSONObject, kotlin.coroutines.Continuation<? super CsrQueueCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = waitingAreaFragment;
        this.$csrRequest = jSONObject;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CsrQueueCoroutine(this.this$0, this.$csrRequest, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CsrQueueCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        // The label text must parse as an integer; non-numeric text, such as an empty label,
        // throws NumberFormatException here. Example: label "1" takes this branch, while label "2"
        // falls through to the countdown below.
        if (Integer.parseInt(this.this$0.numberLabel.getText().toString()) <= 1) {
            User currentUser = SessionManager.getCurrentUser();
            if (currentUser != null) {
                JSONObject jSONObject = this.$csrRequest;
                WaitingAreaFragment waitingAreaFragment = this.this$0;
                int requestCustomerId;
                try {
                    // A request without an integer customerId makes the JSONException leave
                    // invokeSuspend unchecked.
                    requestCustomerId = jSONObject.getInt("customerId");
                } catch (JSONException exception) {
                    throw sneakyThrow(exception);
                }
                Integer customerId = currentUser.getCustomerId();
                // A request for another customer, or a user with no customerId, changes nothing.
                if (customerId != null && requestCustomerId == customerId.intValue()) {
                    AlertDialogs.showCustomDialog(waitingAreaFragment.W(), R.raw.anim_cancel_request, "Customer Service", "Your call is done.", "OK", false, new WaitingAreaDismissAction(waitingAreaFragment));
                    SharedPreferences.Editor editor = SessionManager.editor;
                    // The flag is reset only for the matching customer, and apply() stores it in
                    // the background.
                    editor.putBoolean(SessionManager.PREF_CSR_ACTIVE, false);
                    editor.apply();
                    return ci.m_2.a;
                }
                return ci.m_2.a;
            }
            return ci.m_2.a;
        }
        WaitingAreaFragment waitingAreaFragment2 = this.this$0;
        // The countdown starts from stateCode, not from the parsed label; CustomerServiceObserver
        // sets both together, so they normally agree. Example: stateCode 3 becomes 2, and the
        // label shows "2".
        int i = waitingAreaFragment2.stateCode - 1;
        waitingAreaFragment2.stateCode = i;
        waitingAreaFragment2.numberLabel.setText(String.valueOf(i));
        return ci.m_2.a;
    }

    // Rethrows a checked exception unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
