/*
 * Reacts to each Resource emitted by the order-status request started from the "order received"
 * button. The status is mapped to a stable index through WhenMappings. Success stops the loading
 * indicator, turns the done button into a check animation with the label "Done", relabels the
 * received button "Already Received" and disables it. An error stops the indicator and shows the
 * message in a snackbar. Loading, a null resource and any unmapped status change nothing.
 */
package app.order;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import com.galtenix.app.R;
import com.galtenix.app.ui.orders.OrderDetail;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import app.binding.OrderDetailBinding;
import app.loading.LoadingIndicator;
import app.ui3.ViewUtils2;

public final class OrderReceivedObserver extends pi.l_2 implements oi.l_2 {
    /**
     * Indicator started by the click listener; it may be null, so both branches check before
     * stopping it.
     */
    public final LoadingIndicator $loadingDialog;
    public final OrderDetail orderDetail;

    public OrderReceivedObserver(LoadingIndicator loadingIndicator, OrderDetail orderDetail) {
        super(1);
        this.$loadingDialog = loadingIndicator;
        this.orderDetail = orderDetail;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue;
        Resource resource = (Resource) obj;
        // A null resource or status gives -1, which leads to the plain return at the end with no
        // UI change.
        Status status = resource != null ? resource.getStatus() : null;
        if (status != null) {
            // Looking up the ordinal in the table keeps the switch independent of enum order; a
            // status absent from the table reads 0 and goes to default.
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
        LoadingIndicator loadingIndicator = this.$loadingDialog;
        OrderDetail orderDetail = this.orderDetail;
        // Only 2 (success) and 3 (error) act; for 1 (loading) the indicator keeps spinning.
        if (intValue != 2) {
            if (intValue == 3) {
                if (loadingIndicator != null) {
                    loadingIndicator.stopLoading();
                }
                // getView returns null once the fragment's view is gone, and the snackbar is then
                // skipped.
                View rootView = orderDetail.getView();
                if (rootView != null) {
                    // resource is non-null here, because index 3 can only come from a non-null
                    // status.
                    ViewUtils2.showErrorSnackbar(rootView, resource.getMsg(), true, 28);
                }
            }
        } else {
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            // The font is loaded before any view changes, so the text, typeface and size are
            // applied together below.
            Typeface font = e0.e_2.a(orderDetail.X(), R.font.sofia_pro_semi_bold_az);
            OrderDetailBinding binding = orderDetail.binding;
            // The binding is read again before every step; if it is null at any step, the chain
            // throws instead of continuing.
            if (binding != null) {
                binding.doneButton.doneText.setText("Done");
                binding = orderDetail.binding;
                if (binding != null) {
                    binding.doneButton.doneText.setTypeface(font);
                    binding = orderDetail.binding;
                    if (binding != null) {
                        binding.doneButton.doneText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                        binding = orderDetail.binding;
                        if (binding != null) {
                            binding.btnOrderReceived.setText("Already Received");
                            binding = orderDetail.binding;
                            if (binding != null) {
                                Button button = binding.btnOrderReceived;
                                pi.k_2.f(button, "btnOrderReceived");
                                // The relabelled button is disabled as well, so the order cannot
                                // be marked received again from this screen.
                                ViewUtils2.disableView(button);
                                binding = orderDetail.binding;
                                if (binding != null) {
                                    // Padding is cleared before the check animation is set and
                                    // played.
                                    binding.doneButton.doneAnimation.setPadding(0, 0, 0, 0);
                                    binding = orderDetail.binding;
                                    if (binding != null) {
                                        binding.doneButton.doneAnimation.setAnimation(R.raw.check_anim);
                                        binding = orderDetail.binding;
                                        if (binding != null) {
                                            binding.doneButton.doneAnimation.playAnimation();
                                            binding = orderDetail.binding;
                                            if (binding != null) {
                                                // The repeat count is set only after playAnimation
                                                // has been called.
                                                binding.doneButton.doneAnimation.setRepeatCount(0);
                                                return ci.m_2.a;
                                            }
                                            pi.k_2.n("binding");
                                            throw null;
                                        }
                                        pi.k_2.n("binding");
                                        throw null;
                                    }
                                    pi.k_2.n("binding");
                                    throw null;
                                }
                                pi.k_2.n("binding");
                                throw null;
                            }
                            pi.k_2.n("binding");
                            throw null;
                        }
                        pi.k_2.n("binding");
                        throw null;
                    }
                    pi.k_2.n("binding");
                    throw null;
                }
                pi.k_2.n("binding");
                throw null;
            }
            pi.k_2.n("binding");
            throw null;
        }
        // Reached for loading, null and unmapped statuses, and after the error branch.
        return ci.m_2.a;
    }

    // Maps Status constants to switch indices: LOADING 1, SUCCESS 2, ERROR 3.
    public static final class WhenMappings {
        /**
         * Indexed by Status ordinal; any slot not set below stays 0.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to every Status constant, so any ordinal is a valid index.
            int[] mapping = new int[Status.values().length];
            try {
                // If a constant is missing at run time, NoSuchFieldError is swallowed and that
                // slot keeps 0.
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
