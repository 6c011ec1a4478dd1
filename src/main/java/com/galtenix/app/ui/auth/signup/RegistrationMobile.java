/*
 * Runs the mobile-number step of registration. bindViews finds the number field, the terms and
 * about-us labels, and the next button; D disables text selection on the number field, registers a
 * back-press callback and attaches click listeners and the shared textWatcher. The constructor
 * builds the AuthViewModel as a ViewModelLazy from this package's providers and viewModelFactory,
 * and sets up six deferred values taken from RegistrationMobileArgs. The watcher rewrites the
 * number as it is typed, caps it at 12 characters and enables next only at exactly 12.
 */
package com.galtenix.app.ui.auth.signup;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.action.BaseFragment;

import ci.j_2;

import app.click.ClickDispatcher;

import com.galtenix.app.R;
import com.galtenix.app.view.behavior.GoEditText;

import app.di.ExtrasDialogContract;

import pi.k_2;
import pi.l_2;
import pi.s_2;

import callbacks.BackPressedCallback;
import callbacks.ClickListener;

import app.ui3.ViewUtils;

import app.signin.AuthViewModel;

import wi.o_2;

public final class RegistrationMobile extends BaseFragment implements ExtrasDialogContract {
   public static final int STABILITY;
   /**
    * Must be set before the view model is first read, because ViewModelFactoryProducer throws when
    * it finds null.
    */
   public ViewModelProvider.Factory viewModelFactory;
   public TextView lblTermsConditions;
   public TextView lblAboutUs;
   public GoEditText etMobileNum;
   public Button btnNext;

   /**
    * Being a ViewModelLazy, the AuthViewModel is fetched or created only on first access, from
    * this fragment's ViewModelStore.
    */
   public final ViewModelLazy viewModel;

   /**
    * Holds the ArgFirstProvider result; like the other argument fields it is null when the
    * fragment has no arguments.
    */
   public final j_2 argFirst$delegate;

   public final j_2 argSecond$delegate;

   public final j_2 argThird$delegate;

   public final j_2 argFourth$delegate;

   public final j_2 argFifth$delegate;

   /**
    * Holds ArgEnabledProvider's result, which is false rather than null when there are no
    * arguments.
    */
   public final j_2 argEnabled$delegate;

   /**
    * A single watcher instance built in the constructor; D adds it to etMobileNum, and it removes
    * and re-adds itself around each rewrite of the text.
    */
   public final TextWatcher textWatcher;

   @Override
   public final void D(Bundle bundle) {
      super.D(bundle);
      // Text selection is turned off on the number field first; each view field used here must
      // already be set, or the method throws through k_2.n with that field's name.
      GoEditText goEditText = this.etMobileNum;
      if (goEditText == null) {
         k_2.n("etMobileNum");
         throw null;
      } else {
         ViewUtils.disableTextSelection(goEditText);
         ComponentActivity activity = this.W();
         BackPressedCallback callback = new BackPressedCallback(this);
         OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
         // Tying the callback to getViewLifecycleOwner() lets the dispatcher drop it when the view
         // is destroyed.
         dispatcher.addCallback(getViewLifecycleOwner(), callback);
         View view = this.lblTermsConditions;
         if (view == null) {
            k_2.n("lblTermsCondition");
            throw null;
         } else {
            // ClickListener handles terms (0) and next (1), told apart by its second argument;
            // about-us goes to ClickDispatcher with 9 as its first argument.
            view.setOnClickListener(new ClickListener(this, 0));
            view = this.lblAboutUs;
            if (view == null) {
               k_2.n("lblAboutUs");
               throw null;
            } else {
               view.setOnClickListener(new ClickDispatcher(9, this));
               goEditText = this.etMobileNum;
               if (goEditText == null) {
                  k_2.n("etMobileNum");
                  throw null;
               } else {
                  goEditText.addTextChangedListener(this.textWatcher);
                  view = this.btnNext;
                  if (view == null) {
                     k_2.n("btnNext");
                     throw null;
                  } else {
                     view.setOnClickListener(new ClickListener(this, 1));
                  }
               }
            }
         }
      }
   }

   @Override
   public final void bindViews(View view) {
      // Each lookup is passed to k_2.f and then cast; a view of another type at one of these ids
      // throws ClassCastException.
      View found = view.findViewById(R.id.et_mobile_num);
      k_2.f(found, "findViewById(...)");
      this.etMobileNum = (GoEditText) found;
      found = view.findViewById(R.id.lbl_terms_conditions);
      k_2.f(found, "findViewById(...)");
      this.lblTermsConditions = (TextView) found;
      found = view.findViewById(R.id.lbl_about_us);
      k_2.f(found, "findViewById(...)");
      this.lblAboutUs = (TextView) found;
      found = view.findViewById(R.id.btn_next);
      k_2.f(found, "findViewById(...)");
      this.btnNext = (Button) found;
   }

   @Override
   public final int getTitleResId() {
      return R.string.title_registration;
   }

   @Override
   public final boolean shouldShowToolbar() {
      return false;
   }

   static {
      STABILITY = 0;
   }

   public RegistrationMobile() {
      super(R.layout.registration_mobile_num);
      // viewModelFactory is read only when the factory is needed, not at construction; if it is
      // still null, the call throws.
      final class ViewModelFactoryProducer extends l_2 implements oi.a_2 {
         @Override
         public final Object invoke() {
            ViewModelProvider.Factory factory = RegistrationMobile.this.viewModelFactory;
            if (factory == null) {
               k_2.n("viewModelFactory");
               throw null;
            }
            return factory;
         }

         public ViewModelFactoryProducer() {
            super(0);
         }
      }
      ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      kotlin.LazyThreadSafetyMode[] modes = kotlin.LazyThreadSafetyMode.values();
      // The fragment is wrapped as its own store owner, and the store and creation-extras
      // providers both read that one storeOwner.
      ci.e_2 storeOwner = pi.j_2.S(new StoreOwnerProvider(fragmentProvider));
      // Given the AuthViewModel class, the store, extras and factory functions, r0_2.a returns the
      // ViewModelLazy held in viewModel.
      this.viewModel = r0_2.a(
         this,
         s_2.a(AuthViewModel.class),
         new ViewModelStoreProvider(storeOwner),
         new CreationExtrasProvider(storeOwner),
         factoryProducer
      );
      final class ArgFirstProvider extends l_2 implements oi.a_2 {
         @Override
         public final Object invoke() {
            Bundle arguments = RegistrationMobile.this.getArguments();
            // With arguments present, fromBundle parses the whole bundle and only first is kept;
            // each of the providers below parses the bundle again for its own field.
            return arguments != null ? RegistrationMobileArgs.Companion.fromBundle(arguments).first : null;
         }

         public ArgFirstProvider() {
            super(0);
         }
      }
      this.argFirst$delegate = pi.j_2.T(new ArgFirstProvider());
      final class ArgSecondProvider extends l_2 implements oi.a_2 {
         @Override
         public final Object invoke() {
            Bundle arguments = RegistrationMobile.this.getArguments();
            return arguments != null ? RegistrationMobileArgs.Companion.fromBundle(arguments).second : null;
         }

         public ArgSecondProvider() {
            super(0);
         }
      }
      this.argSecond$delegate = pi.j_2.T(new ArgSecondProvider());
      final class ArgThirdProvider extends l_2 implements oi.a_2 {
         @Override
         public final Object invoke() {
            Bundle arguments = RegistrationMobile.this.getArguments();
            return arguments != null ? RegistrationMobileArgs.Companion.fromBundle(arguments).third : null;
         }

         public ArgThirdProvider() {
            super(0);
         }
      }
      this.argThird$delegate = pi.j_2.T(new ArgThirdProvider());
      final class ArgFourthProvider extends l_2 implements oi.a_2 {
         @Override
         public final Object invoke() {
            Bundle arguments = RegistrationMobile.this.getArguments();
            return arguments != null ? RegistrationMobileArgs.Companion.fromBundle(arguments).fourth : null;
         }

         public ArgFourthProvider() {
            super(0);
         }
      }
      this.argFourth$delegate = pi.j_2.T(new ArgFourthProvider());
      final class ArgFifthProvider extends l_2 implements oi.a_2 {
         @Override
         public final Object invoke() {
            Bundle arguments = RegistrationMobile.this.getArguments();
            return arguments != null ? RegistrationMobileArgs.Companion.fromBundle(arguments).fifth : null;
         }

         public ArgFifthProvider() {
            super(0);
         }
      }
      this.argFifth$delegate = pi.j_2.T(new ArgFifthProvider());
      final class ArgEnabledProvider extends l_2 implements oi.a_2 {
         @Override
         public final Object invoke() {
            Bundle arguments = RegistrationMobile.this.getArguments();
            // A missing bundle gives false here, while the other argument providers give null.
            return arguments != null ? RegistrationMobileArgs.Companion.fromBundle(arguments).enabled : false;
         }

         public ArgEnabledProvider() {
            super(0);
         }
      }
      this.argEnabled$delegate = pi.j_2.T(new ArgEnabledProvider());
      this.textWatcher = new TextWatcher() {
         // Number of characters inserted by the latest onTextChanged. TextWatcher calls
         // onTextChanged before afterTextChanged for the same edit, so afterTextChanged sees the
         // count for the current change.
         public int lastCount;

         // Groups the number as it is typed: a space after the third and the seventh character.
         @Override
         public final void afterTextChanged(Editable editable) {
            // Nothing happens for empty text, or when the character that o_2.i1 takes from the
            // editable is a space.
            if (String.valueOf(editable).length() == 0
                  || k_2.b(String.valueOf(editable != null ? Character.valueOf(o_2.i1(editable)) : null), " ")) {
               return;
            }

            boolean charAdded = false;
            // charAdded is true only when exactly one character was inserted; a deletion (count 0)
            // or a multi-character paste leaves it false, so the length-3 and length-7 rewrites
            // happen only while typing one character at a time.
            if (this.lastCount == 1) {
               charAdded = true;
            }

            String text = String.valueOf(editable);
            int length = text.length();
            RegistrationMobile fragment = RegistrationMobile.this;
            GoEditText mobileNum = fragment.etMobileNum;
            if (mobileNum == null) {
               k_2.n("etMobileNum");
               throw null;
            }
            // The watcher is removed before the setText below so the programmatic change doesn't
            // run afterTextChanged again; it is added back at the end.
            mobileNum.removeTextChangedListener(this);
            // At length 3 or 7, after a single-character insert, the text is rewritten through
            // a_2.k, passing a pattern of that many dots and "$0 " as the replacement. At length
            // 12 the field is capped instead.
            if (length != 3) {
               if (length != 7) {
                  if (length == 12) {
                     mobileNum = fragment.etMobileNum;
                     if (mobileNum == null) {
                        k_2.n("etMobileNum");
                        throw null;
                     }
                     // setFilters replaces any earlier filters, and the LengthFilter then rejects
                     // input beyond 12 characters.
                     mobileNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                  }
               } else if (charAdded) {
                  text = androidx.viewpager2.adapter.a_2.k(".......", "compile(...)", text, "$0 ", "replaceAll(...)");
               }
            } else if (charAdded) {
               text = androidx.viewpager2.adapter.a_2.k("...", "compile(...)", text, "$0 ", "replaceAll(...)");
            }

            String formatted;
            // Text that is exactly "09" becomes "9", and so does any text for which o_2.h1 gives
            // "0". For example, "09" leaves the field holding "9", which is 1 character long, so
            // next stays disabled.
            if (k_2.b(text, "09")) {
               formatted = "9";
            } else {
               formatted = text;
               if (k_2.b(String.valueOf(o_2.h1(text)), "09")) {
                  formatted = "9";
               } else if (k_2.b(String.valueOf(o_2.h1(text)), "0")) {
                  formatted = "9";
               }
            }

            mobileNum = fragment.etMobileNum;
            if (mobileNum == null) {
               k_2.n("etMobileNum");
               throw null;
            }
            // setText replaces the whole content, and setSelection then puts the cursor after the
            // last of formatted.length() characters.
            mobileNum.setText(formatted);
            EditText editText = fragment.etMobileNum;
            if (editText == null) {
               k_2.n("etMobileNum");
               throw null;
            }
            editText.setSelection(formatted.length());
            Button next = fragment.btnNext;
            if (next == null) {
               k_2.n("btnNext");
               throw null;
            }
            // Next is enabled only when the text is exactly 12 characters long, counting every
            // character including spaces, and is disabled at any other length.
            app.ui3.ViewUtils.setEnabledState(next, formatted.length() == 12);
            mobileNum = fragment.etMobileNum;
            if (mobileNum == null) {
               k_2.n("etMobileNum");
               throw null;
            }
            mobileNum.addTextChangedListener(this);
         }

         @Override
         public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         @Override
         public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Records the inserted count so afterTextChanged, which runs next for the same edit,
            // can tell a one-character insert from a deletion or a paste.
            this.lastCount = count;
         }
      };
   }
}
