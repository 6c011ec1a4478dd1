/*
 * Replaces a Toolbar's menu with a menu resource and sends item clicks to a Kotlin function.
 * BaseFragment.ownMenu launches it in the fragment's lifecycle scope on the main dispatcher,
 * passing a null continuation. The coroutine machinery then gets a fresh instance from create,
 * bound to the completion continuation, and runs invokeSuspend. The body never suspends, so it
 * finishes in that single step.
 */
package app.navigation.action;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.ui.click.MenuClickListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for setting up the toolbar menu.
 */
@DebugMetadata(c = "com.galtenix.app.BaseFragment$ownMenu$1$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class MenuSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Toolbar toolbar;

  public final int menuResId;

  public final Function1<MenuItem, Unit> listener;

  @SuppressWarnings("unchecked")
  public MenuSetupCoroutine(Toolbar toolbar, int menuResId, Function1<? super MenuItem, Unit> listener,
      Continuation<? super MenuSetupCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.toolbar = toolbar;
    this.menuResId = menuResId;
    // The listener is only ever called with MenuItem values, so narrowing its generic type changes
    // nothing at run time.
    this.listener = (Function1<MenuItem, Unit>) listener;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Copies the toolbar, menu id and listener into a new instance that owns the given completion
    // continuation.
    return (Continuation) new MenuSetupCoroutine(toolbar, menuResId, listener, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((MenuSetupCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // If the coroutine was resumed with a failure, this rethrows it before the toolbar is touched.
    ResultKt.throwOnFailure(value);
    Toolbar toolbar = this.toolbar;
    // inflateMenu adds to the items already there, so clearing first stops the previous screen's
    // items from staying alongside the new menu.
    toolbar.getMenu().clear();
    toolbar.inflateMenu(menuResId);
    toolbar.setOnMenuItemClickListener(new MenuClickListener(listener));
    return Unit.INSTANCE;
  }
}
