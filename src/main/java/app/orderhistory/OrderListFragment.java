/*
 * Shows the order history list and swaps it for empty, no-internet or server-not-found views. The
 * constructor sets up an OrderViewModel scoped to this fragment with the injected
 * viewModelFactory, a lazy Main lookup and the HistoryOrderAdapter. S must run before D: it binds
 * every view field, and D dereferences those fields and throws if they are null. D seeds the view
 * model trigger with the customer id, pipes paged items and network status into the adapter, hands
 * each status to OrderStatusHandler and wires the three buttons. showErrorState and the getters
 * below are what that handler and the click listeners call back into.
 */
package app.orderhistory;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.di.ExtrasDialogContract;
import app.loading.LoadingIndicator;
import app.navigation.action.ActionToOrderDetail;
import app.order.OrderViewModel;
import session.SessionManager;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils;
import app.ui3.ViewUtils2;

import kotlin.Lazy;
import ci.LazyValue;
import ci.Unit;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.auth.User;
import com.galtenix.app.vo.order.history.HistoryOrder;

import ck.BuildersKt;

import app.coroutines.MainDispatcherHolder;

import androidx.navigation.NavController;

import androidx.paging.PagedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pi.ImageBindingAdapter;
import pi.Intrinsics;
import pi.Reflection;

import yi.AppCoroutineScope;

public final class OrderListFragment extends n_2 implements ExtrasDialogContract {

    public static final int defaultFlag = 0;

    /**
     * Read only when the view model is first created; if it is still null at that moment, creation
     * throws.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public RecyclerView orderList;
    public ShimmerFrameLayout shimmerLayout;

    public View noInternetView;
    public View serverNotFoundView;
    public TextView titleLabel;
    public TextView messageLabel;
    public TextView refreshServerButton;
    public Button refreshButton;

    public View emptyOrdersView;
    public TextView orderLabel;
    public Button orderNowButton;
    /**
     * Null until the first refresh click; ActionClickListener stores the loading indicator here
     * and showErrorState stops it.
     */
    public LoadingIndicator pendingRequest;

    public final ViewModelLazy viewModel;
    public final LazyValue mainActivityProvider;
    public final LazyValue navControllerProvider;
    public final HistoryOrderAdapter adapter;

    public OrderListFragment() {
        super(R.layout.order_fragment);

        // One lazily resolved owner, this fragment itself, shared by the store supplier and the
        // extras supplier so both use the same store owner.
        Lazy ownerLazy = ImageBindingAdapter.S(new ViewModelOwnerProvider(new FragmentProvider(this)));
        viewModel = r0_2.a(
                this,
                Reflection.a(OrderViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new ViewModelDefaultExtras(ownerLazy),
                new Function0() {
                    public final Object invoke() {
                        ViewModelProvider.Factory factory = OrderListFragment.this.viewModelFactory;
                        if (factory == null) {
                            Intrinsics.n("viewModelFactory");
                            throw null;
                        }
                        return factory;
                    }
                }
        );


        // Yields the host as Main, or null under any other activity; every caller checks for null
        // before navigating.
        mainActivityProvider = ImageBindingAdapter.T(new Function0() {
            @Override
            public final Object invoke() {
                FragmentActivity activity = OrderListFragment.this.W();
                return activity instanceof Main ? (Main) activity : null;
            }
        });

        navControllerProvider = ImageBindingAdapter.T(new Function0() {
            @Override
            public final Object invoke() {
                return AlertDialogs.getTrackerInstance(OrderListFragment.this.W());
            }
        });

        // Order clicks open the detail screen for that order's id; nothing happens when the host
        // is not Main or has no nav controller.
        adapter = new HistoryOrderAdapter(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                HistoryOrder historyOrder = (HistoryOrder) obj;
                Intrinsics.g(historyOrder, "it");

                Main mainActivity = OrderListFragment.this.getMainActivity();
                if (mainActivity != null) {
                    NavController navController = mainActivity.getNavController();
                    if (navController != null) {
                        ActionToOrderDetail action = new ActionToOrderDetail(historyOrder.getOrderId(), 1);
                        navController.navigate(action);
                    }
                }

                return Unit.a;
            }
        });
    }

    // Bit 1 of defaultsMask applies the default title, bit 2 an empty message.
    public static void showErrorState(OrderListFragment fragment, String message, boolean isNetworkError, int defaultsMask) {
        // Example: mask 3 gives title "Ooops!" and message ""; mask 1 keeps the caller's message
        // with the same title.
        String title = (defaultsMask & 1) != 0 ? "Ooops!" : null;
        if ((defaultsMask & 2) != 0) {
            message = "";
        }
        RecyclerView recyclerView = fragment.orderList;
        if (recyclerView == null) {
            Intrinsics.n("rvOrder");
            throw null;
        }
        // The list and the empty-orders view are hidden in both cases, so only one of the two
        // error views remains.
        ViewUtils2.setGoneOrInvisible(recyclerView, 1);
        View emptyOrders = fragment.emptyOrdersView;
        if (emptyOrders == null) {
            Intrinsics.n("incEmptyOrders");
            throw null;
        }
        ViewUtils2.setGoneOrInvisible(emptyOrders, 1);
        View serverNotFound = fragment.serverNotFoundView;
        if (serverNotFound == null) {
            Intrinsics.n("serverNotFoundView");
            throw null;
        }
        // The two calls get opposite flags, so isNetworkError picks between the server-not-found
        // view and the no-internet view.
        ViewUtils2.setVisibleIfTrue(serverNotFound, isNetworkError);
        View noInternet = fragment.noInternetView;
        if (noInternet == null) {
            Intrinsics.n("noInternet");
            throw null;
        }
        ViewUtils2.setVisibleIfTrue(noInternet, !isNetworkError);
        // Ends the loading state a refresh click started, if there was one.
        LoadingIndicator loadingIndicator = fragment.pendingRequest;
        if (loadingIndicator != null) {
            loadingIndicator.stopLoading();
        }
        // Only the server-not-found case writes title and message; with false both labels keep
        // their previous text.
        if (isNetworkError) {
            TextView titleView = fragment.titleLabel;
            if (titleView == null) {
                Intrinsics.n("lblTitle");
                throw null;
            }
            titleView.setText(title);
            TextView messageView = fragment.messageLabel;
            if (messageView != null) {
                messageView.setText(message);
            } else {
                Intrinsics.n("lblMsg");
                throw null;
            }
        }
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        H = true;

        OrderViewModel viewModel = (OrderViewModel) this.viewModel.getValue();
        SessionManager.Companion.getClass();
        User user = SessionManager.getCurrentUser();
        Integer customerId;
        // A missing user or a missing customer id seeds 0, the same value a refresh click sends in
        // that case.
        viewModel.itemTrigger.l((user == null || (customerId = user.getCustomerId()) == null) ? 0 : customerId);

        // Each new PagedList from the view model goes straight into the adapter.
        ViewUtils.observeLiveData(this, viewModel.items, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                PagedList activityResult = (PagedList) obj;
                adapter.q(activityResult);

                return Unit.a;
            }
        });
        // Compares shouldShowLoading before and after the new status so the adapter gets exactly
        // one insert, remove or change for the trailing row.
        ViewUtils.observeLiveData(this, viewModel.itemStatus, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                NetworkStatus networkStatus = (NetworkStatus) obj;
                HistoryOrderAdapter historyOrderAdapter = adapter;
                NetworkStatus oldNetworkStatus = historyOrderAdapter.networkStatus;
                boolean oldShouldShowLoading = historyOrderAdapter.shouldShowLoading();
                historyOrderAdapter.networkStatus = networkStatus;
                boolean newShouldShowLoading = historyOrderAdapter.shouldShowLoading();
                // Add or remove the trailing loading row when its visibility changes
                if (oldShouldShowLoading != newShouldShowLoading) {
                    if (oldShouldShowLoading) {
                        // The trailing row sat right after the orders, so its position equals the
                        // list size; with 20 orders it is position 20.
                        historyOrderAdapter.notifyItemRangeRemoved(historyOrderAdapter.getCurrentList() == null ? 0 : historyOrderAdapter.getCurrentList().size(), 1);
                    } else {
                        historyOrderAdapter.notifyItemRangeInserted(historyOrderAdapter.getCurrentList() == null ? 0 : historyOrderAdapter.getCurrentList().size(), 1);
                    }
                } else if (newShouldShowLoading && !Intrinsics.b(oldNetworkStatus, networkStatus)) {
                    // The row stays but the status differs, so only the last position is redrawn.
                    historyOrderAdapter.notifyItemChanged(historyOrderAdapter.c() - 1);
                }

                AppCoroutineScope mainCoroutineScope = AppCoroutineScope.d;
                // Every status, including SUCCESS, is also passed with this fragment to
                // OrderStatusHandler, which uses the getters and showErrorMessage below.
                BuildersKt.h0(mainCoroutineScope, MainDispatcherHolder.a, new OrderStatusHandler(networkStatus, OrderListFragment.this, null), 2);

                return Unit.a;
            }
        });

        View refreshView = refreshButton;
        if (refreshView == null) {
            Intrinsics.n("btnRefresh");
            throw null;
        }
        refreshView.setOnClickListener(new ActionClickListener(this, 0));

        View refreshServerView = refreshServerButton;
        if (refreshServerView == null) {
            Intrinsics.n("btnRefreshServer");
            throw null;
        }
        // The server-refresh button gets a ClickDispatcher that reads getBtnRefresh.
        refreshServerView.setOnClickListener(new ClickDispatcher(27, this));

        View orderNowView = orderNowButton;
        if (orderNowView == null) {
            Intrinsics.n("btnOrderNow");
            throw null;
        }
        orderNowView.setOnClickListener(new ActionClickListener(this, 1));
    }


    @Override
    public final void S(View view) {
        Intrinsics.g(view, "view");
        View orderListView = view.findViewById(R.id.rv_order);
        Intrinsics.f(orderListView, "findViewById(...)");
        orderList = (RecyclerView) orderListView;
        View shimmerView = view.findViewById(R.id.prg_shimmer);
        Intrinsics.f(shimmerView, "findViewById(...)");
        shimmerLayout = (ShimmerFrameLayout) shimmerView;

        View noInternet = view.findViewById(R.id.inc_no_internet);
        Intrinsics.f(noInternet, "findViewById(...)");
        noInternetView = noInternet;
        View serverNotFound = view.findViewById(R.id.inc_server_not_found);
        Intrinsics.f(serverNotFound, "findViewById(...)");
        serverNotFoundView = serverNotFound;
        View titleView = view.findViewById(R.id.lbl_title_found);
        Intrinsics.f(titleView, "findViewById(...)");
        titleLabel = (TextView) titleView;
        View messageView = view.findViewById(R.id.lbl_msg_found);
        Intrinsics.f(messageView, "findViewById(...)");
        messageLabel = (TextView) messageView;
        View refreshServerView = view.findViewById(R.id.btn_refresh_server);
        Intrinsics.f(refreshServerView, "findViewById(...)");
        refreshServerButton = (TextView) refreshServerView;
        View refreshView = view.findViewById(R.id.btn_refresh);
        Intrinsics.f(refreshView, "findViewById(...)");
        refreshButton = (Button) refreshView;

        View emptyOrders = view.findViewById(R.id.inc_empty_orders);
        Intrinsics.f(emptyOrders, "findViewById(...)");
        emptyOrdersView = emptyOrders;
        View orderLabelView = view.findViewById(R.id.lbl_order);
        Intrinsics.f(orderLabelView, "findViewById(...)");
        orderLabel = (TextView) orderLabelView;
        View orderNowView = view.findViewById(R.id.btn_order_now);
        Intrinsics.f(orderNowView, "findViewById(...)");
        orderNowButton = (Button) orderNowView;

        RecyclerView recyclerView = orderList;
        if (recyclerView == null) {
            Intrinsics.n("rvOrder");
            throw null;
        }
        ViewUtils2.setLinearLayoutManager(recyclerView);
        // The adapter is attached once here; later data and status changes reach the list through
        // it.
        recyclerView.setAdapter(adapter);

        TextView textView = orderLabel;
        if (textView == null) {
            Intrinsics.n("lblEmptyOrder");
            throw null;
        }
        // The empty-state label always gets this fixed text.
        textView.setText("No History Orders");
    }

    /** The views and helpers OrderStatusHandler reads, under its names. */
    public final ShimmerFrameLayout getPrgView() {
        return shimmerLayout;
    }

    public final RecyclerView getRvOrder() {
        return orderList;
    }

    public final View getIncEmptyOrders() {
        return emptyOrdersView;
    }

    public final View getNoInternet() {
        return noInternetView;
    }

    public final utils.Analytics getSessionManager() {
        return utils.AnalyticsKt.getAnalytics(W());
    }

    /** The no-internet view. */
    public final void showErrorMessage() {
        // Mask 3 computes "Ooops!" and an empty message, but isNetworkError is false, so neither
        // label is written.
        showErrorState(this, null, false, 3);
    }

    /** The server error view with this message (title "Ooops!"), or the no-internet view. */
    public final void showErrorMessage(String message, boolean isNetworkError) {
        showErrorState(this, message, isNetworkError, 1);
    }

    /** The refresh button (the click dispatcher's name). */
    public final Button getBtnRefresh() {
        return refreshButton;
    }

    public final Main getMainActivity() {
        // Null when the host activity is not a Main.
        return (Main) mainActivityProvider.getValue();
    }
}
