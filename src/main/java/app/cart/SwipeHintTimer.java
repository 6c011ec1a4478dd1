/*
 * One-shot timer for a cart row's swipe hint. Its 550 ms length is shorter than the 1000 ms tick
 * interval, and onTick is empty in any case. When it finishes, it calls h on the row's swipeLayout
 * and stores false under SessionManager.swipeHintKey, so the flag is cleared only once the timer
 * has run.
 */
package app.cart;

import android.content.SharedPreferences;
import android.os.CountDownTimer;

import app.binding.CartItemBinding;
import session.SessionManager;

public final class SwipeHintTimer extends CountDownTimer {

    public final CartItemBinding binding;

    public SwipeHintTimer(CartItemBinding binding2) {
        super(550L, 1000L);
        this.binding = binding2;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.binding.swipeLayout.h();
        SessionManager.INSTANCE.getClass();
        String key = SessionManager.swipeHintKey;
        SharedPreferences.Editor editor = SessionManager.editor;
        editor.putBoolean(key, false);
        editor.apply();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
