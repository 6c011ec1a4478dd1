package com.galtenix.app.ui.auth.profile;

import android.accounts.Account;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.profile.BalanceUpdateHandler;
import app.profile.ExitProfileBackCallback;
import app.profile.FabLayoutListener;
import app.profile.FabScrollListener;
import app.profile.ProfileActionClickListener;
import app.profile.ProfileBackCallback;
import app.profile.ProfileMenuClickListener;
import app.profile.ProfileUserInfoLoader;
import app.profile.ProfileViewCoroutine;
import app.profile.UnreadMessageCountHandler;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtenix.app.ui.activity.Main;

import app.loading.LoadingIndicator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

import app.chat.ChatViewModel;

import app.navigation.action.BaseFragment;

import app.binding.ProfileBinding;

import app.di.ExtrasDialogContract;

import app.repository.AuthRepository;
import app.repository.BalanceLoader;
import app.repository.ChatRepository;
import app.repository.ChatRepositoryLiveData;

import session.SessionManager;

import app.ui3.AlertDialogs;
import app.ui3.ViewUtils;

import app.signin.AuthViewModel;

public final class Profile extends BaseFragment implements ExtrasDialogContract {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy authViewModel;
    public final ViewModelLazy customerViewModel;
    public final ci.j_2 mainActivity5;
    public ProfileBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public LoadingIndicator navigator;
    public final ci.j_2 userSession;
    public com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient;

    public Profile() {
        super(com.galtenix.app.R.layout.profile);
        kotlin.jvm.functions.Function0 authFactory = new oi.a_2() {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = viewModelFactory;
                if (factory == null) {
                    pi.k_2.n("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        };
        ci.e_2 authStore = pi.j_2.S(new ViewModelStoreSupplier(new FragmentOwnerSupplier(this)));
        authViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, pi.s_2.a(AuthViewModel.class),
                new StoreFromLazySupplier(authStore),
                new CreationExtrasSupplier(authStore),
                authFactory);

        kotlin.jvm.functions.Function0 customerFactory = new oi.a_2() {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = viewModelFactory;
                if (factory == null) {
                    pi.k_2.n("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        };
        ci.e_2 customerStore = pi.j_2.S(new ViewModelStoreProvider(new FragmentOwnerProvider(this)));
        customerViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, pi.s_2.a(ChatViewModel.class),
                new StoreFromLazyProvider(customerStore),
                new CreationExtrasProvider(customerStore),
                customerFactory);

        mainActivity5 = pi.j_2.T(new oi.a_2() {
            @Override
            public final Object invoke() {
                FragmentActivity activity = o();
                return (activity instanceof Main) ? (Main) activity : null;
            }
        });

        userSession = pi.j_2.T(new oi.a_2() {
            @Override
            public final Object invoke() {
                FragmentActivity activity = o();
                return activity != null
                        ? AlertDialogs.getTrackerInstance(activity)
                        : null;
            }
        });
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onViewCreated(View view) {
        pi.k_2.g(view, "view");

        MaterialCardView btnAddCyvoza = (MaterialCardView) ck.a_2.M(view, com.galtenix.app.R.id.btn_add_cyvoza);
        if (btnAddCyvoza == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.btn_add_cyvoza));
        }

        FrameLayout btnChat = (FrameLayout) ck.a_2.M(view, com.galtenix.app.R.id.btn_chat);
        if (btnChat == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.btn_chat));
        }

        TextView btnContactUs = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.btn_contact_us);
        if (btnContactUs == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.btn_contact_us));
        }

        TextView btnDeleteUser = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.btn_delete_user);
        if (btnDeleteUser == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.btn_delete_user));
        }

        ImageButton btnHistoryTransaction = (ImageButton) ck.a_2.M(view, com.galtenix.app.R.id.btn_history_transaction);
        if (btnHistoryTransaction == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.btn_history_transaction));
        }

        Button btnLogout = (Button) ck.a_2.M(view, com.galtenix.app.R.id.btn_logout);
        if (btnLogout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.btn_logout));
        }

        TextView btnPrivacyPolicy = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.btn_privacy_policy);
        if (btnPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.btn_privacy_policy));
        }

        ImageButton btnReferral = (ImageButton) ck.a_2.M(view, com.galtenix.app.R.id.btn_referral);
        if (btnReferral == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.btn_referral));
        }

        ImageButton btnRoom = (ImageButton) ck.a_2.M(view, com.galtenix.app.R.id.btn_room);
        if (btnRoom == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.btn_room));
        }

        TextView btnTermsCondition = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.btn_terms_condition);
        if (btnTermsCondition == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.btn_terms_condition));
        }

        ConstraintLayout consBtns = (ConstraintLayout) ck.a_2.M(view, com.galtenix.app.R.id.cons_btns);
        if (consBtns == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.cons_btns));
        }

        FloatingActionButton fabScroll = (FloatingActionButton) ck.a_2.M(view, com.galtenix.app.R.id.fab_scroll);
        if (fabScroll == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.fab_scroll));
        }

        ImageView imageView7 = (ImageView) ck.a_2.M(view, com.galtenix.app.R.id.imageView7);
        if (imageView7 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.imageView7));
        }

        LinearLayout layHeader = (LinearLayout) ck.a_2.M(view, com.galtenix.app.R.id.lay_header);
        if (layHeader == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.lay_header));
        }

        NestedScrollView nsUserInfo = (NestedScrollView) ck.a_2.M(view, com.galtenix.app.R.id.ns_user_info);
        if (nsUserInfo == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.ns_user_info));
        }

        TextView textView16 = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.textView16);
        if (textView16 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.textView16));
        }

        TextView textView17 = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.textView17);
        if (textView17 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.textView17));
        }

        TextView textView18 = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.textView18);
        if (textView18 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.textView18));
        }

        TextView textView19 = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.textView19);
        if (textView19 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.textView19));
        }

        TextView textView6 = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.textView6);
        if (textView6 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.textView6));
        }

        TextView textView7 = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.textView7);
        if (textView7 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.textView7));
        }

        TextView tvBalance = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.tv_balance);
        if (tvBalance == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.tv_balance));
        }

        TextView tvCustomerId = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.tv_customer_id);
        if (tvCustomerId == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.tv_customer_id));
        }

        TextView tvUnreadMsg = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.tv_unread_msg);
        if (tvUnreadMsg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.tv_unread_msg));
        }

        TextView tvVerifyEmail = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.tv_verify_email);
        if (tvVerifyEmail == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.tv_verify_email));
        }

        TextView tvVerifyFullName = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.tv_verify_full_name);
        if (tvVerifyFullName == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.tv_verify_full_name));
        }

        TextView tvVerifyNum = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.tv_verify_num);
        if (tvVerifyNum == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(com.galtenix.app.R.id.tv_verify_num));
        }

        ConstraintLayout rootLayout = (ConstraintLayout) view;
        binding = new ProfileBinding(
                btnAddCyvoza,
                btnContactUs,
                btnDeleteUser,
                btnHistoryTransaction,
                btnLogout,
                btnPrivacyPolicy,
                btnReferral,
                btnRoom,
                btnTermsCondition,
                fabScroll,
                nsUserInfo,
                tvBalance,
                tvCustomerId,
                tvUnreadMsg,
                tvVerifyEmail,
                tvVerifyFullName,
                tvVerifyNum
        );

        // Sign-in options built from the defaults with the app's client id
        String clientId = v().getString(com.galtenix.app.R.string.google_app_api_key);
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(clientId).requestEmail().build();
        FragmentActivity activity5 = o();
        signInClient = activity5 != null
                ? com.google.android.gms.auth.api.signin.a_2.a(activity5, options)
                : null;

        boolean isLoggedIn = pi.k_2.b(SessionManager.isLoggedIn(), Boolean.TRUE);
        if (!isLoggedIn) {
            androidx.navigation.NavController nav = BaseFragment.navControllerOf(this);
            if (nav != null) {
                Bundle args = new Bundle();
                args.putString("tabStr", "'com.galtenix.app'.login.profile");
                args.putBoolean("isIntro", false);
                nav.navigate(com.galtenix.app.R.id.action_to_sign_in_with, args);
            }
        }

        yi.e1_2 scope = yi.e1_2.d;
        fj.c_2 defaultDispatcher = yi.s0_2.a;
        ck.a_2.h0(scope, dj.q_2.a,
                new ProfileUserInfoLoader(this, null), 2);

        // Attach FAB layout + scroll listeners
        ProfileBinding b = binding;
        View scrollParent = b.nsUserInfo;
        scrollParent.getViewTreeObserver().addOnGlobalLayoutListener(new FabLayoutListener(b));
        scrollParent.setOnScrollChangeListener(new FabScrollListener(b));
        binding.btnHistoryTransaction.setOnClickListener(new ProfileMenuClickListener(this, 0));
        binding.btnReferral.setOnClickListener(new ProfileActionClickListener(this, 0));
        binding.btnRoom.setOnClickListener(new ProfileMenuClickListener(this, 1));
        binding.fabScroll.setOnClickListener(new ProfileActionClickListener(this, 1));
        binding.btnAddCyvoza.setOnClickListener(new ProfileMenuClickListener(this, 2));
        ComponentActivity activity6 = o();
        if (activity6 != null) {
            OnBackPressedDispatcher dispatcher = activity6.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(getViewLifecycleOwner(), new ProfileBackCallback(this));
            }
        }
        binding.btnLogout.setOnClickListener(new ProfileActionClickListener(this, 2));
        binding.btnTermsCondition.setOnClickListener(new ProfileMenuClickListener(this, 3));
        binding.btnPrivacyPolicy.setOnClickListener(new ProfileActionClickListener(this, 3));
        binding.btnContactUs.setOnClickListener(new ProfileMenuClickListener(this, 4));
        binding.btnDeleteUser.setOnClickListener(new ProfileActionClickListener(this, 4));
        ComponentActivity activity7 = o();
        if (activity7 != null) {
            OnBackPressedDispatcher dispatcher2 = activity7.getOnBackPressedDispatcher();
            if (dispatcher2 != null) {
                dispatcher2.addCallback(getViewLifecycleOwner(), new ExitProfileBackCallback(this));
            }
        }

        ChatRepository chatRepository = ((ChatViewModel) customerViewModel.getValue()).chatRepository;
        LiveData liveMessages = new ChatRepositoryLiveData(chatRepository).asLiveData();
        LifecycleOwner lifecycleOwner = x();
        liveMessages.observe(lifecycleOwner, new ProfileObserverAdapter(
                new UnreadMessageCountHandler(this)));

        if (pi.k_2.b(SessionManager.isLoggedIn(), Boolean.TRUE)) {
            AuthRepository authRepo = ((AuthViewModel) authViewModel.getValue()).authRepo;
            ViewUtils.observeLiveData(this, new BalanceLoader(authRepo).asLiveData(),
                    new BalanceUpdateHandler(this));

            ck.a_2.h0(scope, yi.s0_2.c,
                    new ProfileViewCoroutine(this, null), 2);
        }
    }

    /** Reloads the wallet balance, as when the socket tells of ORCyvoza added to the wallet. */
    public final void refreshBalance() {
        if (getView() == null || !pi.k_2.b(SessionManager.isLoggedIn(), Boolean.TRUE)) {
            return;
        }
        AuthRepository authRepo = ((AuthViewModel) authViewModel.getValue()).authRepo;
        ViewUtils.observeLiveData(this, new BalanceLoader(authRepo).asLiveData(), new BalanceUpdateHandler(this));
    }

    public static final void logoutUser(Profile profile) {
        j6.n_2 signInStorage = j6.n_2.b(profile.X());
        GoogleSignInAccount savedAccount;
        synchronized (signInStorage) {
            savedAccount = signInStorage.b;
        }
        if (savedAccount != null) {
            FragmentActivity fragmentActivity = profile.o();
            if (fragmentActivity != null) {
                com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient = profile.signInClient;
                if (signInClient != null) {
                    com.google.android.gms.tasks.Task<Void> signOutTask = signInClient.signOut();
                    if (signOutTask != null) {
                        com.google.android.gms.tasks.OnCompleteListener<Void> completeListener = task -> { };
                        signOutTask.addOnCompleteListener(fragmentActivity, completeListener);
                    }
                }
            }
        }

        SessionManager.clearSession();

        com.facebook.login.LoginManager.getInstance().logOut();

        zb.r_2 tracker = (zb.r_2) profile.userSession.getValue();
        if (tracker != null) {
            tracker.m("App Session Customer");
        }

        BaseFragment.navigateTo(profile, com.galtenix.app.R.id.nav_pick_up);

        Main state = (Main) profile.mainActivity5.getValue();
        qh.o_2 sync;
        if (state != null &&
                (sync = qh.o_2.of(state.apiSocket)) != null &&
                sync.b &&
                (state = (Main) profile.mainActivity5.getValue()) != null &&
                (sync = qh.o_2.of(state.apiSocket)) != null) {
            sync.h();
        }
    }
}
