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

import app.ui.click.ClickDispatcher;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment;
import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;
import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.ui.checkout.PaymentWebFragment;
import com.galtenix.app.ui.orders.Orders;

import i1.m0_2;

import kotlin.Lazy;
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
      boolean showBottomNav = isProfileScreen();
      LinearLayout bottomNav = act.getBottomNav();
      ViewUtils2.setVisibleIfTrue(bottomNav, showBottomNav);
      Toolbar toolbar = act.getToolbar();
      if (shouldShowToolbar()) {
        toolbar.setVisibility(View.VISIBLE);
      } else {
        ViewUtils2.hide(toolbar, 1);
      }
      toolbar.setTitle(getTitleResId() != 0 ? act.getString(getTitleResId()) : "");
      // Cleared so menu items from the previous screen do not remain.
      toolbar.getMenu().clear();
      toolbar.setNavigationOnClickListener(new ClickDispatcher(1, this));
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
    return this instanceof Profile;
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
    CheckoutFragment checkoutFragment = null;
    // Branches on the container fragment Main currently shows, not on this instance.
    Fragment fragment = act != null ? AlertDialogs.findContainerFragment(act) : null;
    if (fragment instanceof Orders || fragment instanceof Profile) {
      navigateTo(this, R.id.nav_pick_up);
    } else if (fragment instanceof PaymentWebFragment) {
      setResultAndNavigate(R.id.checkoutFragment, "checkout_fragment", "back_to_checkout");
    } else if (fragment instanceof CyvozaWebFragment) {
      setResultAndNavigate(R.id.addCyvozaFragment, "cyvoza_fragment", "back_to_add_cyvoza");
    } else if (fragment instanceof FPVerifyMobileFragment) {
      navigateTo(this, R.id.loginFragment);
    } else if (fragment instanceof CheckoutFragment) {
      Main currentAct = getMainActivity();
      Fragment current = currentAct != null ? AlertDialogs.findContainerFragment(currentAct) : null;
      if (current instanceof CheckoutFragment) {
        checkoutFragment = (CheckoutFragment) current;
      }
      if (checkoutFragment == null) {
        return;
      }
      // Only an explicit TRUE pops a single step; false or null goes back to cart.
      if (Intrinsics.areEqual(checkoutFragment.getArgAdvanceFlag(), Boolean.TRUE)) {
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
      // It is keyed by value and holds resultKey: from PaymentWebFragment, key "back_to_checkout"
      // holds "checkout_fragment".
      NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
      if (previousEntry != null) {
        SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
        if (savedStateHandle != null) {
          savedStateHandle.set(value, resultKey);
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
}
