/*
 * Observer for a balance Resource. On success it writes the formatted balance into the tvBalance
 * label, and on error it shows an error dialog with the resource message. Any other status, or a
 * null resource, changes nothing.
 */
package app.cyvoza.payment;

import android.widget.TextView;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.cyvoza.Balance;

import app.binding.AddCyvozaBinding;
import app.ui3.AlertDialogs;
import app.ui3.FormatUtils;
import app.ui3.ViewUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceUpdater extends Lambda<Unit> implements Function1<Resource<? extends Balance>, Unit> {
    public final AddCyvozaFragment fragment;
    
    public BalanceUpdater(AddCyvozaFragment addCyvozaFragment) {
        super(1);
        this.fragment = addCyvozaFragment;
    }

    @Override
    public final Unit invoke(Resource<? extends Balance> resource) {
        Status status = resource != null ? resource.getStatus() : null;
        if (status == Status.SUCCESS) {
            AddCyvozaBinding binding = this.fragment.binding;
            // binding is a late-set property of the fragment, so reading it before it is set
            // throws rather than going on with null.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.tvBalance;
            // The prefix holds an HTML character entity, which is why the finished string goes
            // through fromHtml2 before setText.
            StringBuilder sb = new StringBuilder("Your Current balance: &#8369 ");
            Balance data = resource.getData();
            // A null data object passes null on to formatWholeNumber rather than skipping the
            // label update.
            sb.append(FormatUtils.formatWholeNumber(data != null ? data.getBalance() : null));
            textView.setText(ViewUtils2.fromHtml2(sb.toString()));
        } else if (status == Status.ERROR) {
            // Reached only for a non-null resource, since a null resource gives a null status
            // above.
            AlertDialogs.showErrorDialog(this.fragment.getActivity(), "", String.valueOf(resource.getMsg()), null, 12);
        }
        return Unit.INSTANCE;
    }
}
