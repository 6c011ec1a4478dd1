/*
 * Reacts to each Resource that the resend-code request emits on the RegistrationVerifyMobile
 * screen. On success it stops the loader, disables the resend button, starts a new countdown from
 * the fragment's timing fields and shows a snackbar with the formatted phone. On error it stops
 * the loader and opens the fragment's dialog with the message.
 */
package com.galtenix.app.profile;

import android.view.View;

import app.loading.LoadingIndicator;
import app.ui3.ViewUtils;
import app.ui3.ViewUtils2;

import callbacks.OtpCountdownTimer;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;
import com.galtenix.app.vo.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The result of asking for a new registration code (POST customer/resend-code). Once sent, the
 * request is disabled again for the countdown; an error is shown in the screen's dialog.
 */
public final class ResendCodeResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * This may be null, so both outcomes check it before stopping.
     */
    public final LoadingIndicator loading;
    public final RegistrationVerifyMobile fragment;

    public ResendCodeResultHandler(LoadingIndicator loading, RegistrationVerifyMobile fragment) {
        super(1);
        this.loading = loading;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Resource resource = (Resource) obj;
        RegistrationVerifyMobile fragment = this.fragment;
        switch (resource.getStatus()) {
            case SUCCESS: {
                if (loading != null) {
                    loading.stopLoading();
                }
                // The button is disabled before the timer starts, so it cannot be pressed again
                // while the countdown is being set up.
                ViewUtils.setEnabledState(fragment.btnResendOtp, false);
                // A new timer is made on every success, from the fragment's total and tick
                // interval in milliseconds, with the fragment itself as the third argument.
                new OtpCountdownTimer(fragment.countdownMillis, fragment.countdownIntervalMillis, fragment).start();
                View view = fragment.getView();
                // getView() is null once the fragment's view is gone. The snackbar is then
                // skipped, but the timer has already started.
                if (view != null) {
                    ViewUtils2.showSnackbar(view, "A new code was sent to " + fragment.formattedPhone + ".");
                }
                break;
            }
            case ERROR:
                if (loading != null) {
                    loading.stopLoading();
                }
                // String.valueOf turns a null msg into the text "null" instead of failing.
                RegistrationVerifyMobile.showDialog(fragment, String.valueOf(resource.getMsg()));
                break;
            // Any other status, such as loading, changes nothing, so the loader and the button
            // stay as they are.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
