/*
 * Picks the status LiveData out of a PagedResource for AuthViewModel's primaryStatus, and throws
 * on a null resource.
 */
package app.signin;

import androidx.lifecycle.LiveData;

import app.loading.NullableLiveData;

import com.galtenix.app.vo.PagedResource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryStatusSelector extends Lambda implements Function1 {
  public static final PrimaryStatusSelector INSTANCE = new PrimaryStatusSelector(1);

  public PrimaryStatusSelector(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object o) {
    PagedResource it = (PagedResource) o;
    Intrinsics.checkNotNullParameter(it, "it");
    LiveData status = it.getStatus();
    // A null status is replaced by a new NullableLiveData, so the result is never null.
    return status == null ? new NullableLiveData<>() : status;
  }
}
