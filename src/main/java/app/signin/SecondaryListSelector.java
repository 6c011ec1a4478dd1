/*
 * Picks the list out of a PagedResource. AuthViewModel uses the single INSTANCE to derive
 * secondaryList, also exposed as referrals, from the RecruitPager resource.
 */
package app.signin;

import com.galtenix.app.vo.PagedResource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryListSelector extends Lambda implements Function1 {
  public static final SecondaryListSelector INSTANCE = new SecondaryListSelector(1);

  public SecondaryListSelector(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object o) {
    PagedResource it = (PagedResource) o;
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getList();
  }
}
