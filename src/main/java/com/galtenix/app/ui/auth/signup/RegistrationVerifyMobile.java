/*
 * Fragment for the one-time-code step of sign-up. It shows the number the code went to and takes a
 * five-digit code, either typed or filled from an SMS, and it wires the resend and submit buttons.
 * Views are bound in onViewCreated and used from onActivityCreated onward, so the not-null guards
 * throw if that order changes. An SMS consent request starts in onCreate, and the broadcast
 * receiver lives from onStart to onStop. A message returned with smsRequestCode is parsed in
 * onActivityResult, while OtpTextWatcherCallback keeps typed input spaced.
 */
package com.galtenix.app.ui.auth.signup;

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

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.galtenix.app.R;
import com.galtenix.app.view.behavior.GoEditText;

import app.navigation.action.BaseFragment;

import app.ui.click.ClickDispatcher;


import app.di.ExtrasDialogContract;


import app.ui3.AlertDialogs;
import app.ui3.FormatUtils;
import app.ui3.DefaultActionModeCallback;
import app.ui3.ViewUtils2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import helpers.ActivityResultHelper;

import registration.BackPressedCallback;
import registration.DialogCallback;
import callbacks.MobileResultListener;
import callbacks.OtpCountdownTimer;
import registration.OtpInputListener;

import app.signin.AuthViewModel;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegistrationVerifyMobile extends BaseFragment implements ExtrasDialogContract {
   public static final int $stable = 0;
   public static final int defaultValue = 0;
   /**
    * Built on the first getValue and scoped to this fragment's own store through the owner, store
    * and extras getters, using the factory that ViewModelFactoryGetter supplies.
    */
   public final ViewModelLazy viewModel$delegate;
   /**
    * Must be assigned before getViewModel is first called; until then ViewModelFactoryGetter
    * throws UninitializedPropertyAccessException.
    */
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * Phone number from the navigation arguments, or null when the fragment has no argument bundle;
    * the lazy parses the arguments only on first use.
    */
   public final Lazy phoneNumber$delegate;
   /**
    * Each of these lazies reads one value from RegistrationVerifyMobileArgs through the getter
    * chosen in the constructor; for example, requestId holds getFullName and isResend holds
    * isSocialMedia. Without arguments each is null, or false for isResend.
    */
   public final Lazy requestId;
   public final Lazy sessionToken;
   public final Lazy purpose;
   public final Lazy deviceId;
   public final Lazy challengeId;
   public final Lazy isResend;
   /**
    * Set in onViewCreated to "+63" followed by the second element of the pair from
    * FormatUtils.splitFirstChar; empty until then.
    */
   public String formattedPhone;
   public TextView tvOtpMsg;
   public TextView tvRequestCountdown;
   public GoEditText etOtpCode;
   public TextView btnResendOtp;
   public Button btnSubmit;
   /**
    * Tick interval and total handed to OtpCountdownTimer: 120000 ms is a two-minute countdown that
    * ticks every 1 ms.
    */
   public final long countdownIntervalMillis;
   public final long countdownMillis;
   /**
    * Recreated in each onStart and unregistered in onStop, so it receives broadcasts only while
    * the fragment is started.
    */
   public ActivityResultHelper smsReceiver;
   /**
    * onActivityResult ignores results that carry any other request code.
    */
   public final int smsRequestCode;
   /**
    * A single instance is kept so the watcher can remove and re-add itself on the field while it
    * rewrites the text.
    */
   public final OtpTextWatcherCallback otpTextWatcher;

   public RegistrationVerifyMobile() {
      super(R.layout.registration_verify_mobile_num);

      // The factory is fetched only when the view model is first created, so viewModelFactory may
      // still be null at this point.
      Function0 factoryProducer = new ViewModelFactoryGetter();
      RegistrationVerifyMobile$OwnerProvider ownerProducer = new RegistrationVerifyMobile$OwnerProvider(this);
      // NONE mode skips locking; the owner resolves to this fragment through OwnerProvider and
      // StoreOwnerProvider.
      Lazy lazyOwner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RegistrationVerifyMobile$StoreOwnerProvider(ownerProducer));
      KClass definedViewModel = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
      // The store and the default extras both come from the same lazy owner, so the view model
      // lives in this fragment's store rather than in the activity's.
      this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, definedViewModel, new RegistrationVerifyMobile$ViewModelStoreGetter(lazyOwner$delegate), new RegistrationVerifyMobile$DefaultFactoryGetter(lazyOwner$delegate), factoryProducer);
      this.phoneNumber$delegate = LazyKt.lazy(new MobileNumGetter());
      this.requestId = LazyKt.lazy(new FullNameGetter());
      this.sessionToken = LazyKt.lazy(new EmailGetter());
      this.purpose = LazyKt.lazy(new PhotoUrlGetter());
      this.deviceId = LazyKt.lazy(new SocialMediaGetter());
      this.challengeId = LazyKt.lazy(new SocialIdGetter());
      this.isResend = LazyKt.lazy(new IsSocialMediaGetter());
      this.formattedPhone = "";
      this.countdownIntervalMillis = 1L;
      this.countdownMillis = 120000L;
      this.smsRequestCode = 20010;
      this.otpTextWatcher = new OtpTextWatcherCallback(this);
   }

   /**
    * Shows a dialog with the given message over the host activity and hands the fragment to
    * DialogCallback; requireActivity throws if the fragment is detached.
    */
   public static void showDialog(RegistrationVerifyMobile fragment, String message) {
      AlertDialogs.showCustomDialog(fragment.requireActivity(), R.raw.anim_no_internet_connection, message, "", "OK", false, new DialogCallback(false, fragment));
   }

   /** The activity hosting this screen, for the consent prompt and the dialogs. */
   public final FragmentActivity getHostActivity() {
      // Throws IllegalStateException when the fragment is not attached.
      return this.requireActivity();
   }

   /** The view model, created on first use in this fragment's own store. */
   public final AuthViewModel getViewModel() {
      // The first call builds the view model, which is also when viewModelFactory is first read.
      return (AuthViewModel) this.viewModel$delegate.getValue();
   }

   /** The "request a new code" label, which is the resend button. */
   public final TextView getLblRequestNewCode() {
      // Null until onViewCreated binds the views.
      return this.btnResendOtp;
   }

   @Override
   public final int getTitleResId() {
      return R.string.title_registration;
   }

   @Override
   public final boolean isProfileScreen() {
      return false;
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Each lookup must find its id in the layout; a missing view fails its not-null check here
      // rather than at a later use.
      View foundView = view.findViewById(R.id.tv_otp_msg);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.tvOtpMsg = (TextView) foundView;
      foundView = view.findViewById(R.id.tv_request_countdown);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.tvRequestCountdown = (TextView) foundView;
      foundView = view.findViewById(R.id.et_otp_code);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.etOtpCode = (GoEditText) foundView;
      foundView = view.findViewById(R.id.lbl_request_new_code);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.btnResendOtp = (TextView) foundView;
      foundView = view.findViewById(R.id.btn_submit);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.btnSubmit = (Button) foundView;
      TextView otpMessage = this.tvOtpMsg;
      if (otpMessage == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvOtpMsg");
         throw null;
      }

      // verify_otp_message is formatted with the phone number as its single argument; with no
      // argument bundle that argument is null.
      String message = this.requireActivity().getString(R.string.verify_otp_message);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      Object[] formatArgs = new Object[]{(String) this.phoneNumber$delegate.getValue()};
      message = String.format(message, Arrays.copyOf(formatArgs, 1));
      Intrinsics.checkNotNullExpressionValue(message, "format(...)");
      otpMessage.setText(message);
      // Example: if splitFirstChar returns a pair whose second element is "abc", formattedPhone
      // becomes "+63abc"; with a null phone number the builder appends the text "null".
      StringBuilder builder = new StringBuilder("+63");
      String phoneNumber = (String) this.phoneNumber$delegate.getValue();
      this.formattedPhone = builder.append(phoneNumber != null ? (String) FormatUtils.splitFirstChar(phoneNumber).getSecond() : null).toString();
   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Runs after onViewCreated, so the views bound there are set; the guards throw only if that
      // order breaks.
      GoEditText otpCode = this.etOtpCode;
      if (otpCode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etOtpCode");
         throw null;
      }

      // One callback instance serves both the insertion and the selection action modes of the code
      // field.
      DefaultActionModeCallback actionModeCallback = new DefaultActionModeCallback();
      otpCode.setCustomInsertionActionModeCallback(actionModeCallback);
      otpCode.setCustomSelectionActionModeCallback(actionModeCallback);
      (new OtpCountdownTimer(this.countdownMillis, this.countdownIntervalMillis, this)).start();
      OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
      // Tied to the view lifecycle, so the back callback is removed when the view is destroyed.
      dispatcher.addCallback(getViewLifecycleOwner(), new BackPressedCallback(this));
      otpCode = this.etOtpCode;
      if (otpCode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etOtpCode");
         throw null;
      }

      // The watcher and OtpInputListener both observe the same field; the watcher rewrites the
      // text on each edit.
      otpCode.addTextChangedListener(this.otpTextWatcher);
      otpCode = this.etOtpCode;
      if (otpCode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etOtpCode");
         throw null;
      }

      OtpInputListener inputListener = new OtpInputListener(this);
      // If the field's listeners list is null, the NullPointerException is printed and setup
      // carries on without the input listener.
      try {
         otpCode.listeners.add(inputListener);
      } catch (NullPointerException e) {
         e.printStackTrace();
      }

      TextView resendButton = this.btnResendOtp;
      if (resendButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("btnResendOtp");
         throw null;
      }

      // Resend and submit use two different ClickDispatcher classes, each built with 12 and the
      // fragment.
      resendButton.setOnClickListener(new ClickDispatcher(12, this));
      Button submitButton = this.btnSubmit;
      if (submitButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("btnSubmit");
         throw null;
      }

      submitButton.setOnClickListener(new app.click.ClickDispatcher(12, this));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // A fresh helper on each start; its MobileResultListener holds the fragment so it can act on
      // received messages.
      this.smsReceiver = new ActivityResultHelper();
      this.smsReceiver.listener = new MobileResultListener(this);

      // Only broadcasts sent with SmsRetriever.SEND_PERMISSION reach this receiver, because that
      // permission is passed when it is registered.
      IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
      // Apps targeting API 34 on Android 14 must pass an export flag when registering a runtime
      // receiver; that case passes Context.RECEIVER_EXPORTED.
      if (Build.VERSION.SDK_INT >= 34 && this.requireActivity().getApplicationInfo().targetSdkVersion >= 34) {
         this.requireContext().registerReceiver(this.smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
      } else {
         this.requireActivity().registerReceiver(this.smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
      }
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Relies on the pairing with onStart, because unregistering a receiver that is not
      // registered throws IllegalArgumentException.
      this.requireActivity().unregisterReceiver(this.smsReceiver);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Passing null as the sender lets the consent prompt match a message from any sender.
      FragmentActivity activity = this.requireActivity();
      // The consent prompt comes back through the SMS_RETRIEVED broadcast registered in onStart
      SmsRetriever.getClient(activity).startSmsUserConsent(null);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Handles only a successful result (-1 is Activity.RESULT_OK) for smsRequestCode that
      // carries data; everything else is left to the superclass call.
      if (requestCode == this.smsRequestCode && resultCode == -1 && data != null) {
         // String.valueOf turns a missing extra into the text "null", which contains no digits, so
         // nothing is written.
         String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

         // Any exception inside is dropped by the empty catch, leaving the field as it was last
         // written.
         try {
            // Digit runs are visited in order; for example, with runs "2" and "48213" the field
            // first gets "2 " and then "4 8 2 1 3 ", and submit ends up enabled.
            Matcher matcher = Pattern.compile("\\d+").matcher(String.valueOf(message));

            while (matcher.find()) {
               String code = matcher.group();
               int length = code.length();
               Matcher spacedMatcher;
               // Both branches put a space after every character, so runs of every length are
               // spaced the same way: "48213" becomes "4 8 2 1 3 ".
               if (length <= 5) {
                  Pattern pattern = Pattern.compile(".");
                  Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                  spacedMatcher = pattern.matcher(code);
                  code = spacedMatcher.replaceAll("$0 ");
                  Intrinsics.checkNotNullExpressionValue(code, "replaceAll(...)");
               } else if (length >= 5) {
                  Pattern pattern = Pattern.compile(".");
                  Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                  spacedMatcher = pattern.matcher(code);
                  code = spacedMatcher.replaceAll("$0 ");
                  Intrinsics.checkNotNullExpressionValue(code, "replaceAll(...)");
               }

               // Each run overwrites the field until a five-digit run has been filled.
               GoEditText otpCode = this.etOtpCode;
               if (otpCode == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("etOtpCode");
                  throw null;
               }

               otpCode.setText(code);
               otpCode = this.etOtpCode;
               if (otpCode == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("etOtpCode");
                  throw null;
               }

               // The cursor goes to the run's digit count, which for five digits is offset 5
               // inside the ten-character spaced text.
               otpCode.setSelection(matcher.group().length());
               Button submitButton = this.btnSubmit;
               if (submitButton == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("btnSubmit");
                  throw null;
               }

               // Submit is enabled only for a five-digit run, and the loop stops at the first such
               // run.
               ViewUtils2.setEnabledState(submitButton, length == 5);
               if (length == 5) {
                  break;
               }
            }

         } catch (Exception e) {
         }
      }
   }

   /**
    * Factory producer for viewModel$delegate, invoked when the view model is first created.
    */
   public final class ViewModelFactoryGetter extends Lambda implements Function0 {
      ViewModelFactoryGetter() {
         super(0);
      }

      @Override
      public final Object invoke() {
         ViewModelProvider.Factory factory = RegistrationVerifyMobile.this.viewModelFactory;
         if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
         }

         return factory;
      }
   }

   /**
    * Each getter below parses the argument bundle with RegistrationVerifyMobileArgs on every call;
    * the enclosing lazy makes that happen once per field.
    */
   public final class MobileNumGetter extends Lambda implements Function0 {
      MobileNumGetter() {
         super(0);
      }

      @Override
      public final Object invoke() {
         // With no argument bundle the result is null instead of a parse failure.
         Bundle arguments = RegistrationVerifyMobile.this.getArguments();
         String value = null;
         if (arguments != null) {
            value = RegistrationVerifyMobileArgs.Companion.fromBundle(arguments).getMobileNum();
         }

         return value;
      }
   }

   public final class FullNameGetter extends Lambda implements Function0 {
      FullNameGetter() {
         super(0);
      }

      @Override
      public final Object invoke() {
         Bundle arguments = RegistrationVerifyMobile.this.getArguments();
         String value = null;
         if (arguments != null) {
            value = RegistrationVerifyMobileArgs.Companion.fromBundle(arguments).getFullName();
         }

         return value;
      }
   }

   public final class EmailGetter extends Lambda implements Function0 {
      EmailGetter() {
         super(0);
      }

      @Override
      public final Object invoke() {
         Bundle arguments = RegistrationVerifyMobile.this.getArguments();
         String value = null;
         if (arguments != null) {
            value = RegistrationVerifyMobileArgs.Companion.fromBundle(arguments).getEmail();
         }

         return value;
      }
   }

   public final class PhotoUrlGetter extends Lambda implements Function0 {
      PhotoUrlGetter() {
         super(0);
      }

      @Override
      public final Object invoke() {
         Bundle arguments = RegistrationVerifyMobile.this.getArguments();
         String value = null;
         if (arguments != null) {
            value = RegistrationVerifyMobileArgs.Companion.fromBundle(arguments).getPhotoUrl();
         }

         return value;
      }
   }

   public final class SocialMediaGetter extends Lambda implements Function0 {
      SocialMediaGetter() {
         super(0);
      }

      @Override
      public final Object invoke() {
         Bundle arguments = RegistrationVerifyMobile.this.getArguments();
         String value = null;
         if (arguments != null) {
            value = RegistrationVerifyMobileArgs.Companion.fromBundle(arguments).getSocialMedia();
         }

         return value;
      }
   }

   public final class SocialIdGetter extends Lambda implements Function0 {
      SocialIdGetter() {
         super(0);
      }

      @Override
      public final Object invoke() {
         Bundle arguments = RegistrationVerifyMobile.this.getArguments();
         String value = null;
         if (arguments != null) {
            value = RegistrationVerifyMobileArgs.Companion.fromBundle(arguments).getSocialId();
         }

         return value;
      }
   }

   public final class IsSocialMediaGetter extends Lambda implements Function0 {
      IsSocialMediaGetter() {
         super(0);
      }

      @Override
      public final Object invoke() {
         Bundle arguments = RegistrationVerifyMobile.this.getArguments();
         // Defaults to false without arguments, and the value is boxed when returned as Object.
         boolean value = false;
         if (arguments != null) {
            value = RegistrationVerifyMobileArgs.Companion.fromBundle(arguments).isSocialMedia();
         }

         return value;
      }
   }

   /** Inserts spaces into the OTP input while digits are typed and enables submit at five digits. */
   public static final class OtpTextWatcherCallback implements TextWatcher {
      final RegistrationVerifyMobile fragment;
      /**
       * Number of characters inserted by the last edit, taken from onTextChanged; a value of 1
       * marks a single typed character.
       */
      public int lastChangeCount;

      OtpTextWatcherCallback(RegistrationVerifyMobile fragment) {
         this.fragment = fragment;
      }

      @Override
      public final void afterTextChanged(Editable s) {
         // Empty text is left as it is.
         if (String.valueOf(s).length() != 0 && !Intrinsics.areEqual(String.valueOf(s != null ? Character.valueOf(wi.o_2.i1(s)) : null), " ")) {
            // Counted from the text before it is rewritten, so the spaces added below do not
            // change it.
            int digitCount = String.valueOf(s).replace(" ", "").length();
            boolean inserted = this.lastChangeCount == 1;
            String text = String.valueOf(s);
            int textLength = text.length();
            GoEditText otpCode = this.fragment.etOtpCode;
            if (otpCode == null) {
               Intrinsics.throwUninitializedPropertyAccessException("etOtpCode");
               throw null;
            }

            // Detached while rewriting so that setText does not re-enter this watcher; it is
            // re-added at the end.
            otpCode.removeTextChangedListener(this);
            // Typing 1 to 5 one at a time gives "1"→"1 ", then "1 2" (length 3, no case), "1
            // 23"→"1 2 3", "1 2 34"→"1 2 3 4" and "1 2 3 45"→"1 2 3 4 5"; each pattern covers the
            // already spaced prefix and adds one space after it.
            switch (textLength) {
            case 1:
               if (inserted) {
                  text = Pattern.compile(".").matcher(text).replaceAll("$0 ");
               }
               break;
            case 2:
               // Two characters are shorter than the three-character pattern, so this text passes
               // through unchanged.
               if (inserted) {
                  text = Pattern.compile("...").matcher(text).replaceAll("$0 ");
               }
               break;
            case 4:
               if (inserted) {
                  text = Pattern.compile("...").matcher(text).replaceAll("$0 ");
               }
               break;
            case 6:
               if (inserted) {
                  text = Pattern.compile(".....").matcher(text).replaceAll("$0 ");
               }
               break;
            case 8:
               if (inserted) {
                  text = Pattern.compile(".......").matcher(text).replaceAll("$0 ");
               }

               otpCode = this.fragment.etOtpCode;
               if (otpCode == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("etOtpCode");
                  throw null;
               }

               // Caps the field at nine characters, the length of five spaced digits; nothing here
               // lifts the cap again.
               InputFilter[] filterArray = new InputFilter[]{new InputFilter.LengthFilter(9)};
               otpCode.setFilters(filterArray);
               break;
            }

            otpCode = this.fragment.etOtpCode;
            if (otpCode == null) {
               Intrinsics.throwUninitializedPropertyAccessException("etOtpCode");
               throw null;
            }

            // setText runs for every non-empty edit, even when no case changed the text.
            otpCode.setText(text);
            otpCode = this.fragment.etOtpCode;
            if (otpCode == null) {
               Intrinsics.throwUninitializedPropertyAccessException("etOtpCode");
               throw null;
            }

            // Keeps the cursor at the end after the text is replaced.
            otpCode.setSelection(text.length());
            Button submitButton = this.fragment.btnSubmit;
            if (submitButton == null) {
               Intrinsics.throwUninitializedPropertyAccessException("btnSubmit");
               throw null;
            }

            // Enabled only at exactly five digits, counted without spaces.
            ViewUtils2.setEnabledState(submitButton, digitCount == 5);
            otpCode = this.fragment.etOtpCode;
            if (otpCode == null) {
               Intrinsics.throwUninitializedPropertyAccessException("etOtpCode");
               throw null;
            }

            otpCode.addTextChangedListener(this);
         }
      }

      @Override
      public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public final void onTextChanged(CharSequence s, int start, int before, int count) {
         // Only the insert count is kept, and afterTextChanged reads it right after this call.
         this.lastChangeCount = count;
      }
   }
}
