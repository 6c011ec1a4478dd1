/*
 * Runs on Main's UI thread with an argument array from a socket callback, chosen by action. Action
 * 0 passes element 0's string form to Main.handleSocketEvent as ORDER_ACCEPTED_EVENT. Any other
 * action parses element 0 as a JSON object. If the waiting-area fragment is showing, it hands that
 * fragment and the JSON to a CsrQueueCoroutine through ck.a_2.h0. Otherwise, when the JSON's
 * customerId equals the signed-in user's, it clears WAITING_KEY in SessionManager. Any throwable,
 * including JSONException from bad input, is rethrown unchanged out of run.
 */
package app.ui.main;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;
import com.galtenix.app.vo.auth.User;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import session.SessionManager;

import app.profile.CsrQueueCoroutine;

import app.ui3.AlertDialogs;

public final class WaitingAreaRunnable implements Runnable {
    public final int action;
    public final Object[] args;
    public final Main main;

    public WaitingAreaRunnable(Object[] objArr, Main main, int i) {
        this.action = i;
        this.args = objArr;
        this.main = main;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WaitingAreaFragment waitingAreaFragment;
        try {
            int i = this.action;
            Object[] objArr = this.args;
            Main main = this.main;
            switch (i) {
                case 0:
                    String str = Main.SIGNIN_PAGE_KEY;
                    Intrinsics.checkNotNullParameter(main, "this$0");
                    Objects.toString(objArr[0]);
                    String string = objArr[0].toString();
                    main.handleSocketEvent(Main.ORDER_ACCEPTED_EVENT, string);
                    break;
                default:
                    String str2 = Main.SIGNIN_PAGE_KEY;
                    Intrinsics.checkNotNullParameter(main, "this$0");
                    // The JSONObject constructor declares the checked JSONException, which is why
                    // run wraps its body in the catch below; text that is not a JSON object throws
                    // here before anything else is done.
                    JSONObject jSONObject = new JSONObject(objArr[0].toString());
                    Fragment containerFragment =
                            AlertDialogs.findContainerFragment(main);
                    // With the fragment on screen, the JSON goes to the fragment's coroutine and
                    // the stored waiting flag is left as it is.
                    if (containerFragment instanceof WaitingAreaFragment) {
                        Fragment fragmentFindContainerFragment =
                                AlertDialogs.findContainerFragment(main);
                        if (fragmentFindContainerFragment instanceof WaitingAreaFragment) {
                            waitingAreaFragment =
                                    (WaitingAreaFragment) fragmentFindContainerFragment;
                        } else {
                            waitingAreaFragment = null;
                        }
                        if (waitingAreaFragment == null) {
                            return;
                        }
                        yi.e1_2 appCoroutineScope = yi.e1_2.d;
                        fj.c_2 jobHandle = yi.s0_2.a;
                        ck.a_2.h0(
                                appCoroutineScope,
                                dj.q_2.a,
                                new CsrQueueCoroutine(waitingAreaFragment, jSONObject, null),
                                2);
                    } else if (jSONObject.has("customerId")) {
                        SessionManager.INSTANCE.getClass();
                        User user = SessionManager.getUser();
                        if (user != null) {
                            // getInt throws JSONException if customerId cannot be read as an int;
                            // the catch below rethrows it.
                            int i2 = jSONObject.getInt("customerId");
                            Integer customerId = user.getCustomerId();
                            // Example: an event with customerId 42 clears the flag only for a
                            // stored user whose id is 42; a null user id or any other id leaves it
                            // set.
                            if (customerId != null && i2 == customerId.intValue()) {
                                SharedPreferences.Editor editor = SessionManager.editor;
                                editor.putBoolean(SessionManager.WAITING_KEY, false);
                                editor.apply();
                            }
                        }
                    }
                    int i3 = WaitingAreaFragment.DEFAULT_VALUE;
                    jSONObject.toString();
                    break;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only ends this path, and the original
            // throwable, not a wrapper, leaves run.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
