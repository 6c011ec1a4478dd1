/*
 * Exposes two paged lists and their load statuses for the sign-in screens, plus one-off page
 * fetches, all backed by one AuthRepository. pageTrigger feeds PrimaryResourceLoader through
 * s0_2.a, which yields a CyvozaHistoryPager resource. refreshTrigger feeds
 * SecondaryResourceLoader, which yields a RecruitPager resource. The selector singletons then
 * split each resource into its list and its status. The referral and repository fields are aliases
 * of these same objects, not separate sources.
 */
package app.signin;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.z_2;

import app.repository.AuthRepository;
import app.repository.CyvozaHistoryPager;
import app.repository.DeviceFetcher;
import app.repository.RecruitPager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthViewModel extends u0_2 {
  public final AuthRepository authRepo;
  public final a0_2<Object> pageTrigger;
  public final a0_2<Object> refreshTrigger;
  public final androidx.lifecycle.LiveData primaryList;
  public final androidx.lifecycle.LiveData primaryStatus;
  public final androidx.lifecycle.LiveData secondaryList;
  public final androidx.lifecycle.LiveData secondaryStatus;
  /** The names other screens read for the same repository, and for the referral list's trigger and pages. */
  public final AuthRepository authRepository;
  public final AuthRepository repository;
  public final a0_2<Object> referralRequest;
  public final androidx.lifecycle.LiveData referrals;
  public final androidx.lifecycle.LiveData referralState;

  public AuthViewModel(AuthRepository authRepo) {
    super();
    // Rejects a null repository with an exception before any field is set.
    Intrinsics.checkNotNullParameter(authRepo, "authRepo");
    this.authRepo = authRepo;
    pageTrigger = new a0_2<>();
    refreshTrigger = new a0_2<>();
    final class PrimaryResourceLoader extends Lambda implements Function1 {
      public PrimaryResourceLoader() {
        super(1);
      }

      @Override
      public final Object invoke(Object o) {
        // The trigger value passed in is ignored. Each invocation builds a new pager over the same
        // repository and returns that pager's fresh resource.
        AuthRepository repository = AuthViewModel.this.authRepo;
        return new CyvozaHistoryPager(repository).resource;
      }
    }
    androidx.lifecycle.LiveData primaryResource = s0_2.a(pageTrigger, new PrimaryResourceLoader());
    primaryList = s0_2.b(primaryResource, PrimaryListSelector.INSTANCE);
    primaryStatus = s0_2.b(primaryResource, PrimaryStatusSelector.INSTANCE);
    final class SecondaryResourceLoader extends Lambda implements Function1 {
      public SecondaryResourceLoader() {
        super(1);
      }

      @Override
      public final Object invoke(Object o) {
        // Same pattern as the primary loader: the argument is unused, and each call returns the
        // resource of a new RecruitPager.
        AuthRepository repository = AuthViewModel.this.authRepo;
        return new RecruitPager(repository).resource;
      }
    }
    androidx.lifecycle.LiveData secondaryResource = s0_2.a(refreshTrigger, new SecondaryResourceLoader());
    secondaryList = s0_2.b(secondaryResource, SecondaryListSelector.INSTANCE);
    secondaryStatus = s0_2.b(secondaryResource, SecondaryStatusSelector.INSTANCE);
    // Set last so that the aliases pick up the triggers and LiveData already built.
    // referralRequest is the same object as refreshTrigger, so it drives the same secondary
    // resource.
    authRepository = authRepo;
    repository = authRepo;
    referralRequest = refreshTrigger;
    referrals = secondaryList;
    referralState = secondaryStatus;
  }

  /**
   * Builds a new DeviceFetcher on every call, so nothing is cached here between pages.
   */
  public final z_2 loadPage(String page) {
    AuthRepository repository = authRepo;
    return new DeviceFetcher(repository, page).getResult();
  }
}
