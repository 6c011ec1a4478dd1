/*
 * A one-argument function fed the balance resource: only a non-null SUCCESS arriving while the
 * profile still has a binding writes the formatted amount, and every call returns Unit.
 */
package app.profile;

import app.ui3.FormatUtils;

import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.cyvoza.Balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the wallet balance (GET cyvoza-balance) on the profile's wallet card. */
public final class BalanceUpdateHandler extends Lambda implements Function1 {
    public final Profile profile;

    public BalanceUpdateHandler(Profile profile) {
        super(1);
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // Without a binding, the update is skipped instead of dereferencing null; LOADING and
        // ERROR statuses leave the shown balance unchanged.
        if (resource != null && resource.getStatus() == Status.SUCCESS && this.profile.binding != null) {
            Balance balance = (Balance) resource.getData();
            // Null data passes null to formatAmount instead of failing here.
            this.profile.binding.tvBalance.setText(FormatUtils.formatAmount(balance != null ? balance.getBalance() : null));
        }
        return Unit.INSTANCE;
    }
}
