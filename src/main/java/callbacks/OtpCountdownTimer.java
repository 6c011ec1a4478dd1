/*
 * Drives the code-request countdown on the mobile verification screen. Each tick writes the
 * remaining time into the screen's countdown text, and finishing re-enables its resend button.
 * Both views must be set on the screen before the timer starts, or the uninitialized-property
 * exception is thrown.
 */
package callbacks;

import android.os.CountDownTimer;
import android.widget.TextView;
import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.FormatUtils;
import app.ui3.ViewUtils;

public final class OtpCountdownTimer extends CountDownTimer {
    public final RegistrationVerifyMobile mobileScreen;

    public OtpCountdownTimer(long millisInFuture, long countDownInterval, RegistrationVerifyMobile mobileScreen) {
        super(millisInFuture, countDownInterval);
        this.mobileScreen = mobileScreen;
    }

    @Override
    public final void onFinish() {
        TextView textView = mobileScreen.btnResendOtp;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnResendOtp");
            throw null;
        }
        // When time runs out, the user is allowed to request a new code.
        ViewUtils.setEnabledState(textView, true);
        int defaultValue = RegistrationVerifyMobile.defaultValue;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Remaining time shown as "minutes : seconds"
        long totalSeconds = millisUntilFinished / 1000;
        long l = 60;
        long minutes = totalSeconds / l;
        long hours = minutes / l;
        // For 125000 ms, totalSeconds is 125, minutes 2, hours 0 and seconds 5, giving padZero(2)
        // + " : " + padZero(5). At 3725 s, minutes is 62 and hours is 1, so the minutes part wraps
        // to 2 and the hour is not shown.
        long seconds = minutes > 0L ? totalSeconds % l : totalSeconds;
        String str = FormatUtils.padZero(hours > 0L ? minutes % l : minutes) + " : " + FormatUtils.padZero(seconds);
        TextView textView = mobileScreen.tvRequestCountdown;
        if (textView != null) {
            textView.setText(String.valueOf(str));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvRequestCountdown");
            throw null;
        }
    }
}
