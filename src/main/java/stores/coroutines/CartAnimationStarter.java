/*
 * Plays R.anim.beat on the stores screen's layCart view each time a non-null Double arrives. The
 * number's value is never read, so any value, zero included, starts the same animation, while a
 * null value is ignored.
 */
package stores.coroutines;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.galtenix.app.R;
import com.galtenix.app.ui.stores.Stores;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartAnimationStarter extends Lambda implements Function1 {
    public final Stores stores;

    public CartAnimationStarter(Stores fragment) {
        super(1);
        this.stores = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Double d = (Double) obj;
        if (d != null) {
            View view = this.stores.binding.layCart;
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.beat));
        }
        return Unit.INSTANCE;
    }
}
