/*
 * Handles balance lookups for TipDialogFragment. On a successful Resource it writes the formatted
 * balance into the fragment's balance label; on an error it opens an info dialog with the
 * resource's message. Loading and null resources fall to the default case and change nothing.
 * TipDialogFragment.S passes it as the callback for its balance observation.
 */
package app.ui.addons;

import android.widget.TextView;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.cyvoza.Balance;

import app.ui3.AlertDialogs;
import app.ui3.FormatUtils;
import app.ui3.ViewUtils2;

public final class BalanceObserver extends pi.l_2 implements oi.l_2 {
    public final TipDialogFragment fragment;

    public BalanceObserver(TipDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource it = (Resource) o;
        Status status2;
        if (it != null) {
            status2 = it.getStatus();
        } else {
            status2 = null;
        }
        int index;
        if (status2 == null) {
            index = -1;
        } else {
            // The status is translated through WhenMappings, so the case numbers below are 1 for
            // LOADING, 2 for SUCCESS and 3 for ERROR rather than enum ordinals.
            index = WhenMappings.$SwitchMap$com$galtenix$app$vo$Status[status2.ordinal()];
        }
        switch (index) {
            case 2: {
                com.google.android.material.datepicker.c_2 binding2 = this.fragment.binding;
                if (binding2 != null) {
                    TextView currentBalance = (TextView) binding2.f;
                    Balance balance = (Balance) it.getData();
                    // A success with null data still updates the label, passing null to
                    // formatWholeNumber.
                    String formatWholeNumber = FormatUtils.formatWholeNumber(balance != null ? balance.getBalance() : null);
                    currentBalance.setText(ViewUtils2.fromHtml2("Your Current balance: &#8369 ".concat(formatWholeNumber)));
                } else {
                    pi.k_2.n("binding");
                    throw null;
                }
                break;
            }
            case 3:
                // String.valueOf turns a null message into the text "null" in the dialog.
                AlertDialogs.showInfoDialog(this.fragment.W(), "", String.valueOf(it.getMsg()), null, 12);
                break;
            default:
                break;
        }
        return ci.m_2.a;
    }

    /**
     * Maps Status ordinals to fixed case numbers. Each try ignores NoSuchFieldError, so a constant
     * missing at run time leaves its slot at 0, which falls to the default case.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$galtenix$app$vo$Status;

        static {
            int[] mapping = new int[Status.values().length];
            try {
                mapping[Status.LOADING.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[Status.SUCCESS.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[Status.ERROR.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$com$galtenix$app$vo$Status = mapping;
        }
    }
}
