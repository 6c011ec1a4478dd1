/*
 * Handles the forgot-password step where the code sent to the number is entered. G converts the
 * mobile_num argument to international form and starts SMS User Consent. onViewCreated builds the
 * ViewBundle, and D wires the code field, Verify, the resend label and Back. onStart registers the
 * consent and countdown receivers and onStop unregisters them, so they work only while the screen
 * is started. The consent result arrives in onActivityResult, which fills the code field; the
 * countdown receiver updates the resend label through onCountdown. OtpWatcher keeps the field
 * spaced and limited to five digits.
 */
package com.galtenix.app.ui.auth.forgotpass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding.ViewBundle;
import app.di.ExtrasDialogContract;
import app.navigation.action.BaseFragment;
import app.signin.AuthViewModel;
import app.ui.listeners.ActivityResultHandler;
import app.ui.listeners.ApiCompatHelper;
import app.ui.listeners.BackPressCallback;
import app.ui.listeners.OtpInputWatcher;
import app.ui3.DefaultActionModeCallback;
import app.ui3.FormatUtils;
import app.ui3.ViewUtils2;

import com.galtenix.app.R;
import com.galtenix.app.view.behavior.GoEditText;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import helpers.ActivityResultHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Forgot-password step where the code sent to the number is typed (or filled from the SMS the user
 * lets the app read). Verify (app.click.ClickDispatcher kind 6) checks it and goes on to the new
 * password form; "request a new code" (app.ui.listeners.ClickDispatcher type 0) sends another
 * and starts BroadcastService, whose countdown keeps the request disabled until it ends.
 */
public final class FPVerifyMobileFragment extends BaseFragment implements ExtrasDialogContract {
    public static final int DEFAULT_INDEX = 0;
    /** The broadcast BroadcastService sends every second and when its countdown ends. */
    public static final String COUNTDOWN_ACTION = "com.example.backgoundtimercount";

    public ViewModelProvider.Factory viewModelFactory;
    public final Lazy<AuthViewModel> viewModel$delegate;
    public ViewBundle binding;
    public TextView tvOtpMsg;
    /** The mobile_num argument as typed: 0 followed by the ten digits. */
    public String mobileNum;
    /** The number in international form (+63 and the ten digits), sent with the code. */
    public String phoneNumber;
    /**
     * G sets this to the same value as phoneNumber.
     */
    public String mobileNumber;
    /** Request code of the SMS consent prompt. */
    public final int requestCode = 20020;
    /**
     * A new Receiver is made in every onStart.
     */
    public Receiver smsReceiver;
    /**
     * Created once in the constructor, so the same instance registered in onStart is the one
     * onStop unregisters.
     */
    public final BroadcastReceiver countdownReceiver;

    /** Receives the SMS User Consent broadcast; its listener starts the consent prompt. */
    public static final class Receiver extends ActivityResultHelper {
    }

    public FPVerifyMobileFragment() {
        super(R.layout.fragment_fp_verify_mobile);
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FPVerifyMobileFragment.this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    return storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    // The factory must be set before getViewModel() is first called, or this
                    // lambda throws UninitializedPropertyAccessException.
                    ViewModelProvider.Factory factory = FPVerifyMobileFragment.this.viewModelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return factory;
                });
        // Forwards every countdown broadcast to onCountdown.
        this.countdownReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onCountdown(intent);
            }
        };
    }

    public final AuthViewModel getViewModel() {
        return this.viewModel$delegate.getValue();
    }

    @Override
    public final int getTitleResId() {
        return R.string.title_forgot_password;
    }

    @Override
    public final boolean isProfileScreen() {
        return false;
    }

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        Bundle args = getArguments();
        String num = args != null ? args.getString("mobile_num") : null;
        this.mobileNum = num != null ? num : "";
        // A leading 0 is dropped: 0 followed by ten digits becomes +63 with those ten digits; a
        // number without the 0 is used as it is, and a missing argument gives just "+63".
        String digits = this.mobileNum.startsWith("0") ? (String) FormatUtils.splitFirstChar(this.mobileNum).getSecond() : this.mobileNum;
        this.phoneNumber = "+63" + digits;
        this.mobileNumber = this.phoneNumber;
        // Consent is asked once per screen; the prompt comes back through the broadcast below.
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null);
    }

    @Override
    public final void onViewCreated(View view) {
        GoEditText etOtpCode = view.findViewById(R.id.et_otp_code);
        Button btnSubmit = view.findViewById(R.id.btn_submit);
        TextView lblRequestNewCode = view.findViewById(R.id.lbl_request_new_code);
        TextView tvRequestCountdown = view.findViewById(R.id.tv_request_countdown);
        this.tvOtpMsg = view.findViewById(R.id.tv_otp_msg);
        this.binding = new ViewBundle(btnSubmit, etOtpCode, lblRequestNewCode, this.tvOtpMsg, tvRequestCountdown);
        // The message shows the number as passed, not the +63 form.
        this.tvOtpMsg.setText(getString(R.string.verify_otp_message, this.mobileNum));
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        ViewBundle binding = this.binding;
        GoEditText otpCode = binding.editText;
        DefaultActionModeCallback noMenu = new DefaultActionModeCallback();
        // The same callback is used for both the insertion and the selection action modes.
        otpCode.setCustomInsertionActionModeCallback(noMenu);
        otpCode.setCustomSelectionActionModeCallback(noMenu);
        // OtpWatcher formats the text; OtpInputWatcher is added to GoEditText's own listener list.
        otpCode.addTextChangedListener(new OtpWatcher(this));
        otpCode.listeners.add(new OtpInputWatcher(binding));
        binding.button.setOnClickListener(new app.click.ClickDispatcher(6, this));
        binding.titleView.setOnClickListener(new app.ui.listeners.ClickDispatcher(this, 0, getView()));
        // The back callback is tied to the view's lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.smsReceiver = new Receiver();
        // The handler that starts the consent prompt is attached to every new receiver.
        this.smsReceiver.listener = new ActivityResultHandler(this);
        IntentFilter consent = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // On API 33 and above, registration goes through ApiCompatHelper; below that, the receiver
        // is exported but only broadcasts from senders holding SmsRetriever.SEND_PERMISSION reach
        // it.
        if (Build.VERSION.SDK_INT >= 33) {
            ApiCompatHelper.registerReceiver(requireActivity(), this.smsReceiver, consent);
        } else {
            ContextCompat.registerReceiver(requireActivity(), this.smsReceiver, consent, SmsRetriever.SEND_PERMISSION, null,
                    ContextCompat.RECEIVER_EXPORTED);
        }
        // Not exported, so only broadcasts from inside the app arrive.
        ContextCompat.registerReceiver(requireActivity(), this.countdownReceiver, new IntentFilter(COUNTDOWN_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Each unregister matches a registration made in onStart.
        requireActivity().unregisterReceiver(this.smsReceiver);
        requireActivity().unregisterReceiver(this.countdownReceiver);
    }

    /** BroadcastService's countdown: the time left, and the resend label back on when it ends. */
    final void onCountdown(Intent intent) {
        ViewBundle binding = this.binding;
        // Broadcasts that arrive before the view is bound are ignored.
        if (binding == null || intent == null) {
            return;
        }
        // The "finish" extra clears the time and enables the resend label again.
        if (intent.hasExtra("finish")) {
            binding.subtitleView.setText("");
            ViewUtils2.setEnabledState(binding.titleView, true);
            return;
        }
        // The extra is in milliseconds: 125000 gives 125 s, split into 2 minutes and 5 seconds for
        // padZero; a missing extra gives 0 and 0.
        long seconds = intent.getLongExtra("countdown", 0L) / 1000;
        binding.subtitleView.setText(FormatUtils.padZero(seconds / 60) + " : " + FormatUtils.padZero(seconds % 60));
        ViewUtils2.setEnabledState(binding.titleView, false);
    }

    /** The consent prompt's result: the SMS, whose digits fill the code field. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK (-1) answer to this screen's request code, with data and a bound view,
        // is used.
        if (requestCode != this.requestCode || resultCode != -1 || data == null || this.binding == null) {
            return;
        }
        String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        // A null message becomes the text "null", which contains no digits, so the loop never
        // runs.
        Matcher matcher = Pattern.compile("\\d+").matcher(String.valueOf(message));
        while (matcher.find()) {
            String code = matcher.group();
            // Each run of digits is spaced, so "12345" is written as "1 2 3 4 5 "; setText runs
            // OtpWatcher, which trims the text to "1 2 3 4 5".
            this.binding.editText.setText(code.replaceAll(".", "$0 "));
            this.binding.editText.setSelection(this.binding.editText.getText().length());
            // This runs after the watcher: a six-digit run is cut to five digits by the watcher,
            // but Verify is then disabled here because the run's length is 6.
            ViewUtils2.setEnabledState(this.binding.button, code.length() == 5);
            // The loop stops at the first run of exactly five digits; otherwise the last run found
            // stays in the field.
            if (code.length() == 5) {
                break;
            }
        }
    }

    /** Spaces the digits as they are typed ("1 2 3 4 5"), at most five, and enables Verify at five. */
    static final class OtpWatcher implements TextWatcher {
        final FPVerifyMobileFragment fragment;
        /**
         * Set while the watcher rewrites the field itself, because its own setText calls
         * afterTextChanged again.
         */
        boolean formatting;

        OtpWatcher(FPVerifyMobileFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (this.formatting) {
                return;
            }
            // All non-digits are removed and at most five digits are kept: "12a34567" becomes
            // "12345".
            String digits = String.valueOf(s).replaceAll("\\D", "");
            if (digits.length() > 5) {
                digits = digits.substring(0, 5);
            }
            // Spaces go between digits only: "123" gives "1 2 3"; no digits give "".
            String spaced = String.join(" ", digits.split(""));
            if (digits.isEmpty()) {
                spaced = "";
            }
            GoEditText otpCode = this.fragment.binding.editText;
            // The field is rewritten only when its text differs, which ends the chain of recursive
            // calls and keeps the cursor at the end.
            if (!spaced.equals(String.valueOf(s))) {
                this.formatting = true;
                otpCode.setText(spaced);
                otpCode.setSelection(spaced.length());
                this.formatting = false;
            }
            // Nine characters fit five digits and four spaces; the filter is set again on every
            // change.
            otpCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            // Verify is enabled only when exactly five digits are present.
            ViewUtils2.setEnabledState(this.fragment.binding.button, digits.length() == 5);
        }
    }
}
