package app.navigation.action;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import i1.m0_2;

import android.view.MenuItem;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for screens hosted in Main. It sets up the shared toolbar and bottom navigation and routes
 * back presses.
 */
public abstract class BaseFragment extends androidx.fragment.app.n_2 {
  /**
   * Zero means no title, and onActivityCreated then sets an empty title.
   */
  public static final int DEFAULT_TITLE_RES = 0;

  public final boolean showToolbar;

  public final Lazy<Main> mainActivity;

  public BaseFragment(@LayoutRes int layoutRes) {
    super(layoutRes);
    showToolbar = true;
    // Read lazily because no activity is attached at construction. The first read must happen
    // while attached, since requireActivity throws otherwise. The result is kept afterwards, and
    // it is null when the host is not Main.
    mainActivity = LazyKt.lazy(() -> {
      FragmentActivity activity = requireActivity();
      return activity instanceof Main ? (Main) activity : null;
    });
  }

  /**
   * Returns null when the fragment is not attached to an activity.
   */
  public static NavController navControllerOf(Fragment fragment) {
    FragmentActivity activity = fragment.getActivity();
    return activity != null ? m0_2.a(activity) : null;
  }

  /**
   * Pops the back stack of the fragment's activity back to the given destination.
   */
  public static void navigateTo(BaseFragment fragment, int destId) {
    NavController navController = navControllerOf(fragment);
    if (navController != null) {
      // With inclusive false, destId stays on top. If destId is not on the stack, nothing is
      // popped.
      navController.popBackStack(destId, false);
    }
  }

  @Override
  public void D(Bundle savedInstanceState) {
    super.D(savedInstanceState);
    Main act = getMainActivity();
    // The toolbar and bottom navigation belong to Main, so under any other host this setup is
    // skipped.
    if (act != null) {
      boolean showBottomNav = hasBottomNavigation();
      LinearLayout bottomNav = act.getBottomNav();
      ViewUtils2.setVisibleIfTrue(bottomNav, showBottomNav);
      Toolbar toolbar = act.getToolbar();
      if (hasToolbar()) {
        toolbar.setVisibility(View.VISIBLE);
      } else {
        ViewUtils2.hide(toolbar, 1);
      }
      toolbar.setTitle(getTitleRes() != 0 ? act.getString(getTitleRes()) : "");
      // Cleared so menu items from the previous screen do not remain.
      toolbar.getMenu().clear();
      toolbar.setNavigationOnClickListener(v -> handleBack());
    }
  }

  public int getTitleResId() {
    return 0;
  }

  public final Main getMainActivity() {
    return mainActivity.getValue();
  }

  /**
   * Whether the bottom navigation is shown for this screen.
   */
  public boolean isProfileScreen() {
    // True only for Profile unless a subclass overrides this.
    return isScreen(this, PROFILE);
  }

  public boolean shouldShowToolbar() {
    return showToolbar;
  }

  /**
   * Tries own and ancestor fragments first, then the view, then the dialog window. Throws
   * IllegalStateException when none of them yields a controller.
   */
  public final NavController findNavController() {
    for (Fragment currentFragment = this; currentFragment != null;
        currentFragment = currentFragment.getParentFragment()) {
      if (currentFragment instanceof NavHostFragment) {
        return ((NavHostFragment) currentFragment).getNavController();
      }
      Fragment parentFrag = currentFragment.getParentFragmentManager().getPrimaryNavigationFragment();
      if (parentFrag instanceof NavHostFragment) {
        return ((NavHostFragment) parentFrag).getNavController();
      }
    }
    View parentView = getView();
    if (parentView != null) {
      return m0_2.b(parentView);
    }
    View decor = null;
    DialogFragment dialogFragment =
        (Object) this instanceof DialogFragment ? (DialogFragment) (Object) this : null;
    if (dialogFragment != null) {
      Dialog dialog = dialogFragment.getDialog();
      if (dialog != null) {
        Window window = dialog.getWindow();
        if (window != null) {
          decor = window.getDecorView();
        }
      }
    }
    if (decor == null) {
      throw new IllegalStateException("Fragment " + this + " does not have a NavController set");
    }
    return m0_2.b(decor);
  }

  public final void setToolbarTitle(String title) {
    Main act = getMainActivity();
    Toolbar toolbar = act != null ? act.getToolbar() : null;
    if (toolbar != null) {
      toolbar.setTitle(title);
    }
  }

  public final void handleBack() {
    View view = getView();
    if (view != null) {
      // Hide the keyboard before leaving the screen.
      ViewUtils2.hideKeyboard(view);
    }
    Main act = getMainActivity();
    BaseFragment checkoutFragment = null;
    // Branches on the container fragment Main currently shows, not on this instance.
    Fragment fragment = act != null ? AlertDialogs.findContainerFragment(act) : null;
    if (isScreen(fragment, ORDERS) || isScreen(fragment, PROFILE)) {
      navigateTo(this, R.id.nav_pick_up);
    } else if (isScreen(fragment, PAYMENT_WEB)) {
      setResultAndNavigate(R.id.checkoutFragment, "checkout_fragment", "back_to_checkout");
    } else if (isScreen(fragment, CYVOZA_WEB)) {
      setResultAndNavigate(R.id.addCyvozaFragment, "cyvoza_fragment", "back_to_add_cyvoza");
    } else if (isScreen(fragment, FP_VERIFY_MOBILE)) {
      navigateTo(this, R.id.loginFragment);
    } else if (isScreen(fragment, CHECKOUT)) {
      Main currentAct = getMainActivity();
      Fragment current = currentAct != null ? AlertDialogs.findContainerFragment(currentAct) : null;
      if (isScreen(current, CHECKOUT)) {
        checkoutFragment = (BaseFragment) current;
      }
      if (checkoutFragment == null) {
        return;
      }
      // Only an explicit TRUE pops a single step; false or null goes back to cart.
      if (Intrinsics.areEqual(argAdvanceFlag(checkoutFragment), Boolean.TRUE)) {
        checkoutFragment.popBack();
        return;
      }
      navigateTo(checkoutFragment, R.id.cart);
    } else {
      NavController navController = navControllerOf(this);
      if (navController != null) {
        navController.popBackStack();
      }
    }
  }

  /**
   * Null when detached, otherwise whether anything was popped.
   */
  public final Boolean popBack() {
    NavController navController = navControllerOf(this);
    return navController != null ? Boolean.valueOf(navController.popBackStack()) : null;
  }

  public final void setResultAndNavigate(Integer destId, String resultKey, String value) {
    NavController navController = navControllerOf(this);
    if (navController != null) {
      // The result is written before popping, so the previous entry already holds it when shown.
      // It is keyed by resultKey and holds value: from PaymentWebFragment, key "checkout_fragment"
      // holds "back_to_checkout".
      NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
      if (previousEntry != null) {
        SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
        if (savedStateHandle != null) {
          savedStateHandle.set(resultKey, value);
        }
      }
    }
    // A null destId pops one step; otherwise the stack pops back to destId and keeps it.
    if (destId == null) {
      NavController controller = navControllerOf(this);
      if (controller != null) {
        controller.popBackStack();
      }
    } else {
      NavController controller = navControllerOf(this);
      if (controller != null) {
        controller.popBackStack(destId, false);
      }
    }
  }

  // The screens handleBack routes by. They are named, not imported, because they are built on
  // this class.
  static final String ORDERS = "com.galtenix.app.ui.orders.Orders";
  static final String PROFILE = "com.galtenix.app.ui.auth.profile.Profile";
  static final String PAYMENT_WEB = "com.galtenix.app.ui.checkout.PaymentWebFragment";
  static final String CYVOZA_WEB = "com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment";
  static final String FP_VERIFY_MOBILE = "com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment";
  static final String CHECKOUT = "com.galtenix.app.ui.checkout.CheckoutFragment";

  /**
   * Whether fragment is the screen of that class name.
   */
  static boolean isScreen(Fragment fragment, String className) {
    return fragment != null && fragment.getClass().getName().equals(className);
  }

  /**
   * The checkout's "isOrderAgain" argument (its advance flag): true when it was opened from an
   * order to order again, null when the argument is missing.
   */
  static Boolean argAdvanceFlag(Fragment checkout) {
    Bundle args = checkout.getArguments();
    return args != null && args.containsKey("isOrderAgain") ? Boolean.valueOf(args.getBoolean("isOrderAgain")) : null;
  }

  // Screen settings the subclasses override.

  /**
   * Whether Main shows its bottom bar on this screen (the tab roots).
   */
  public boolean hasBottomNavigation() {
    return isProfileScreen();
  }

  public boolean showBottomNav() {
    return hasBottomNavigation();
  }

  public boolean hasToolbar() {
    return shouldShowToolbar();
  }

  public boolean showBackButton() {
    return true;
  }

  public boolean showTitle() {
    return getTitleRes() != 0;
  }

  public int getTitleRes() {
    return getTitleResId();
  }

  public int titleRes() {
    return getTitleRes();
  }

  /**
   * The status bar colour of this screen; 0 keeps the activity's.
   */
  public int statusBarColor() {
    return 0;
  }

  /**
   * The toolbar menu of this screen; 0 for none.
   */
  public int getMenuResource() {
    return 0;
  }

  /**
   * The bottom bar item of this screen; 0 for none.
   */
  public int navigationItemId() {
    return 0;
  }

  /**
   * Binds and sets up the screen's views once its view exists.
   */
  @Override
  public void S(View view) {
    super.S(view);
    bindViews(view);
    initViews(view);
  }

  /**
   * Looks the screen's views up in its root view.
   */
  public void bindViews(View view) {
  }

  /**
   * Sets the screen's views up once they are bound.
   */
  public void initViews(View view) {
  }

  // Navigation helpers.

  /**
   * Null when detached.
   */
  public static NavController findNavControllerOrNull(Fragment fragment) {
    return navControllerOf(fragment);
  }

  public static NavController navControllerof(Fragment fragment) {
    return navControllerOf(fragment);
  }

  public final NavController navControllerOrNull() {
    return navControllerOf(this);
  }

  public final NavController safeNavController() {
    return navControllerOf(this);
  }

  /**
   * Throws IllegalStateException when there is none (see findNavController).
   */
  public NavController requireNavController() {
    return findNavController();
  }

  public final void navigateUp() {
    NavController navController = navControllerOf(this);
    if (navController != null) {
      navController.navigateUp();
    }
  }

  /**
   * One step back.
   */
  public void navigateBack() {
    popBack();
  }

  public void popBackStack() {
    popBack();
  }

  /**
   * Leaves value under resultKey for the screen below and goes back (see setResultAndNavigate).
   */
  public final void navigateBack(Integer destId, String resultKey, String value) {
    setResultAndNavigate(destId, resultKey, value);
  }

  public final void setResultAndGoBack(Integer destId, String resultKey, String value) {
    setResultAndNavigate(destId, resultKey, value);
  }

  /**
   * Goes back with the search text under resultKey ("products": the store's products screen
   * shows the results).
   */
  public final void openSearchResults(Integer destId, String resultKey, String query) {
    setResultAndNavigate(destId, resultKey, query);
  }

  /**
   * Puts the menu menuResId on Main's toolbar (replacing the previous screen's) and sends its
   * clicks to listener; the toolbar is set up on the main thread while this screen lives.
   */
  public final void ownMenu(int menuResId, Function1<? super MenuItem, Unit> listener) {
    Main act = getMainActivity();
    if (act == null) {
      return;
    }
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
        new MenuSetupCoroutine(act.getToolbar(), menuResId, listener, null));
  }
}
