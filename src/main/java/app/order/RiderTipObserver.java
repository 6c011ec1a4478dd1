/*
 * Handles each Resource emitted by a rider tip request. Success stops the loading indicator, shows
 * a thank-you dialog with the formatted tip, disables the tip button and relabels it with the
 * amount. An error stops the indicator and parses the message as JSON: INSUFFICIENT_BALANCE opens
 * a dialog whose action navigates to the add-balance screen with the needed amount, another code
 * shows its message, and unparseable text is shown raw. Loading and null resources do nothing.
 */
package app.order;

import android.widget.Button;

import com.galtenix.app.R;
import com.galtenix.app.ui.orders.OrderDetail;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.order.tip.RiderTip;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.OrderDetailBinding;
import app.loading.LoadingIndicator;
import app.ui3.AlertDialogs;
import app.ui3.FormatUtils;
import app.ui3.ViewUtils2;

public final class RiderTipObserver extends pi.l_2 implements oi.l_2 {
    /**
     * Indicator started when the tip was submitted; it may be null, so each branch checks before
     * stopping it.
     */
    public final LoadingIndicator $tipLoading;
    public final OrderDetail this$0;

    public RiderTipObserver(LoadingIndicator loadingIndicator, OrderDetail orderDetail) {
        super(1);
        this.$tipLoading = loadingIndicator;
        this.this$0 = orderDetail;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue;
        Resource resource = (Resource) obj;
        // Always null; it is formatted when the response carries no tip data.
        Double missingTip = null;
        Status status = resource != null ? resource.getStatus() : null;
        if (status != null) {
            switch (WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                case 1:
                    intValue = 1;
                    break;
                case 2:
                    intValue = 2;
                    break;
                case 3:
                    intValue = 3;
                    break;
                default:
                    intValue = -1;
                    break;
            }
        } else {
            intValue = -1;
        }
        LoadingIndicator loadingIndicator = this.$tipLoading;
        OrderDetail orderDetail = this.this$0;
        // Only 2 (success) and 3 (error) act; loading and unmapped statuses return without change.
        if (intValue != 2) {
            if (intValue == 3) {
                if (loadingIndicator != null) {
                    loadingIndicator.stopLoading();
                }
                try {
                    // A null message becomes the text "null", which is not a JSON object, so it
                    // throws and the raw-message dialog is shown.
                    JSONObject jSONObject = new JSONObject(String.valueOf(resource.getMsg()));
                    // For example
                    // {"code":"INSUFFICIENT_BALANCE","message":"m","context":{"neededBalance":50}}
                    // gives a dialog whose add action carries 50.
                    if (pi.k_2.b(jSONObject.getString("code"), "INSUFFICIENT_BALANCE")) {
                        // A missing context or neededBalance throws JSONException, which falls
                        // through to the raw-message dialog.
                        int i = jSONObject.getJSONObject("context").getInt("neededBalance");
                        AlertDialogs.showCustomWithoutMsgDialog(orderDetail.W(), R.raw.anim_warning_update, jSONObject.getString("message"), orderDetail.W().getString(R.string.cyvoza_insufficient_msg), "ADD ORBARYA", "CANCEL", true, new AddCyvozaAction(orderDetail, i), InsufficientCancelAction.instance);
                    } else {
                        AlertDialogs.showCustomDialog(orderDetail.W(), R.raw.anim_warning_update, jSONObject.getString("message").toString(), "", "OK", false, ErrorDismissAction.instance);
                    }
                } catch (JSONException unused) {
                    // Shows the message text as received whenever any step of parsing fails.
                    AlertDialogs.showCustomDialog(orderDetail.W(), R.raw.anim_warning_update, String.valueOf(resource.getMsg()), "", "OK", false, ErrorFallbackDismissAction.instance);
                }
            }
        } else {
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            androidx.fragment.app.FragmentActivity activity = orderDetail.W();
            // Data may be null, and the amount is then formatted from null.
            RiderTip data = (RiderTip) resource.getData();
            AlertDialogs.showCustomDialog(activity, R.raw.anim_rider_with_love, "RIDER TIP", "YOU TIPPED " + FormatUtils.formatWholeNumber(data != null ? data.getTip() : null) + " ORCyvoza.\nThank you.", "OK", true, TipDialogDismissAction.instance);
            OrderDetailBinding binding = orderDetail.binding;
            if (binding != null) {
                Button button = binding.btnRiderTip;
                pi.k_2.f(button, "btnRiderTip");
                // The button is disabled before its label is changed to the thank-you text.
                ViewUtils2.disableView(button);
                binding = orderDetail.binding;
                if (binding != null) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("You tipped ");
                    RiderTip data1 = (RiderTip) resource.getData();
                    sb3.append(FormatUtils.formatWholeNumber(data1 != null ? data1.getTip() : missingTip));
                    sb3.append(". Thank you!");
                    binding.btnRiderTip.setText(sb3.toString());
                    return ci.m_2.a;
                }
                pi.k_2.n("binding");
                throw null;
            }
            pi.k_2.n("binding");
            throw null;
        }
        return ci.m_2.a;
    }

    // Maps Status constants to switch indices: LOADING 1, SUCCESS 2, ERROR 3.
    public static final class WhenMappings {
        /**
         * Indexed by Status ordinal; slots not set below stay 0, which the switch treats as
         * default.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to every Status constant, so any ordinal is a valid index.
            int[] mapping = new int[Status.values().length];
            try {
                // A constant missing at run time throws NoSuchFieldError, which is swallowed, and
                // that slot stays 0.
                mapping[Status.LOADING.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Status.SUCCESS.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Status.ERROR.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
