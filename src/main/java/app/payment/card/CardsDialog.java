/*
 * Shows a dialog that lists saved cards and lets the user pay with a card, remove one, or page
 * through more of them. S binds the views, builds a CardListAdapter from the constructor's cards,
 * and wires the tap handler, the swipe helper and the scroll listener that calls loadMoreCards.
 * Every handler then works on the shared cardsAdapter and hasMore fields. OrderViewModel comes
 * lazily through producer lambdas set up in the constructor, and viewModelFactory has to be
 * assigned before the first read. Page results return through CardsResultHandler and removal
 * results through CardRemovedHandler.
 */
package app.payment.card;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardsDialogBinding;
import app.checkout.CardListAdapter;
import app.order.OrderViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import com.galtenix.app.vo.checkout.payment.Card;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.di.ExtrasDialogContract;

/**
 * cardsAdapter and binding stay null until S runs. Most handlers read them through checks that
 * throw when S has not run yet, while loadMoreCards simply returns.
 */
public final class CardsDialog extends androidx.fragment.app.l_2 implements ExtrasDialogContract {
    // Stand-in for the companion object, read before logging and showing dialogs
    public static final int COMPANION;
    public CardsDialogBinding binding;
    /**
     * This list is checked non-null in the constructor, and S builds the adapter's own ArrayList
     * from it.
     */
    public final List<Card> cards;
    public CardListAdapter cardsAdapter;
    /**
     * hasMore is null until S copies initialHasMore into it, and each page result overwrites it.
     * Only Boolean.TRUE lets loadMoreCards ask for another page, so null counts as no more.
     */
    public Boolean hasMore;
    public final Boolean initialHasMore;
    public final Function0<Unit> onDismiss;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Resolves an OrderViewModel kept in this fragment's own ViewModelStore, on the first
     * getValue.
     */
    public final ViewModelLazy viewModel$delegate;
    public final SuccessCheckout successCheckout;

    static {
        COMPANION = 0;
    }

    /**
     * Builds the view model chain without resolving it. FragmentProducer yields this fragment, and
     * OwnerProducer casts it to ViewModelStoreOwner inside the Lazy ownerLazy. StoreProducer and
     * ExtrasProducer both read that same Lazy, so the owner is produced once and shared.
     */
    public CardsDialog(Boolean initialHasMore, List<Card> cards, SuccessCheckout successCheckout, Function0<Unit> onDismiss) {
        super(com.galtenix.app.R.layout.fragment_cd_cards_dialog);
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.initialHasMore = initialHasMore;
        this.cards = cards;
        this.successCheckout = successCheckout;
        this.onDismiss = onDismiss;
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The factory is read only when the view model is created, so it may be assigned
                // after construction as long as that happens before first use.
                ViewModelProvider.Factory factory = CardsDialog.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccess("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        kotlin.LazyThreadSafetyMode[] lazyModes = kotlin.LazyThreadSafetyMode.values();
        Lazy ownerLazy = pi.j_2.S(new OwnerProducer(fragmentProducer));
        viewModel$delegate = r0_2.a(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class), new StoreProducer(ownerLazy), new ExtrasProducer(ownerLazy), factoryProducer);
    }

    /**
     * Each M result is checked in turn while id tracks the id just asked for. The first null falls
     * through to the NullPointerException below, which names that id's resource. Only when all
     * five are non-null are the binding and the list wired.
     */
    @Override
    public final void S(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = com.galtenix.app.R.id.btn_add;
        Button btnAdd = (Button) ck.a_2.M(view, com.galtenix.app.R.id.btn_add);
        if (btnAdd != null) {
            id = com.galtenix.app.R.id.btn_dismiss;
            ImageButton btnDismiss = (ImageButton) ck.a_2.M(view, com.galtenix.app.R.id.btn_dismiss);
            if (btnDismiss != null) {
                id = com.galtenix.app.R.id.img_item;
                LottieAnimationView imgItem = (LottieAnimationView) ck.a_2.M(view,
                        com.galtenix.app.R.id.img_item);
                if (imgItem != null) {
                    id = com.galtenix.app.R.id.lbl_title;
                    TextView lblTitle = (TextView) ck.a_2.M(view, com.galtenix.app.R.id.lbl_title);
                    if (lblTitle != null) {
                        id = com.galtenix.app.R.id.rv_cards;
                        RecyclerView rvCards = (RecyclerView) ck.a_2.M(view, com.galtenix.app.R.id.rv_cards);
                        if (rvCards != null) {
                            // The root view is cast to LinearLayout, so a layout with a different
                            // root type throws ClassCastException here.
                            LinearLayout layout = (LinearLayout) view;
                            this.binding = new CardsDialogBinding(layout, btnAdd, btnDismiss, imgItem, lblTitle, rvCards);
                            ArrayList list = di.p_2.A1((Collection) cards);
                            CardClickHandler clickHandler = new CardClickHandler(this);
                            cardsAdapter = new CardListAdapter(list, clickHandler);
                            hasMore = initialHasMore;
                            CardsDialogBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccess("binding");
                                throw null;
                            }
                            LottieAnimationView animationView = (LottieAnimationView) binding.imgItem;
                            animationView.setAnimation(com.galtenix.app.R.raw.card_payment_anim);
                            animationView.playAnimation();
                            RecyclerView recyclerView = binding.rvCards;
                            recyclerView.getContext();
                            // Orientation 1 is LinearLayoutManager.VERTICAL, with no reverse
                            // layout. The same manager is handed to CardsScrollListener.
                            LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext(), 1, false);
                            recyclerView.setLayoutManager(manager);
                            CardListAdapter adapter = cardsAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccess("cardsAdapter");
                                throw null;
                            }
                            recyclerView.setAdapter(adapter);
                            // Reaching the end of the list calls loadMoreCards, which itself
                            // decides whether a fetch is due.
                            recyclerView.addOnScrollListener(new CardsScrollListener(manager, this));
                            CardsDialogBinding currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccess("binding");
                                throw null;
                            }
                            RecyclerView cardsList = currentBinding.rvCards;
                            CardItemsProvider itemsProvider = new CardItemsProvider(this, cardsList);
                            // Swipes on rows go to CardItemsProvider, whose single button runs
                            // CardSelectAction for that row.
                            new ItemTouchHelper(itemsProvider).attachToRecyclerView(cardsList);
                            ((ImageButton) currentBinding.btnDismiss).setOnClickListener(new app.click.ClickDispatcher(15, this));
                            app.ui.click.ClickDispatcher addClickListener = new app.ui.click.ClickDispatcher(20, this);
                            currentBinding.btnAdd.setOnClickListener(addClickListener);
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message; if the id were
        // not a valid resource, that call would itself throw Resources.NotFoundException.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /** Guards against asking for the same page twice while it loads. */
    public boolean loadingMore;

    /**
     * The next page of saved cards (payment-methods?after= the last card's id), when the last page
     * said there are more; CardsResultHandler appends it.
     */
    public final void loadMoreCards() {
        CardListAdapter adapter = this.cardsAdapter;
        // Four guards stop a fetch: a page already in flight, no adapter before S has run, hasMore
        // not exactly TRUE, or an empty list with no last card to page after.
        if (loadingMore || adapter == null || !Boolean.TRUE.equals(hasMore) || adapter.cards.isEmpty()) {
            return;
        }
        // The flag is set before the request is built, and ObserverWrapperOf clears it on the
        // first non-LOADING result, so end-of-list events that arrive while a page loads start no
        // second fetch.
        loadingMore = true;
        // Paging is keyed by the last card now in the list; for example, with 10 cards the 10th
        // card's customer payment method id is sent.
        Card last = adapter.cards.get(adapter.cards.size() - 1);
        app.repository.ServiceHolder repository = ((OrderViewModel) viewModel$delegate.getValue()).getRepository();
        // The observer is tied to the view lifecycle owner, so LiveData drops it when the view is
        // destroyed. Each call adds a new observer for a new request.
        new app.repository.FetchCardsResource(repository, last.getCustomerPaymentMethodId()).asLiveData()
                .observe(getViewLifecycleOwner(), new ObserverWrapperOf(new CardsResultHandler(this)));
    }

    /** A LiveData observer over a page handler; the next page may be asked for once it has arrived. */
    public final class ObserverWrapperOf implements Observer {
        public final CardsResultHandler handler;

        public ObserverWrapperOf(CardsResultHandler handler) {
            this.handler = handler;
        }

        @Override
        public final void onChanged(Object value) {
            com.galtenix.app.vo.Resource resource = (com.galtenix.app.vo.Resource) value;
            // LOADING and null values leave the flag set, while SUCCESS and ERROR clear it before
            // the handler runs. After an ERROR, hasMore is unchanged, so the next end-of-list
            // event asks for the same page again.
            if (resource != null && resource.getStatus() != com.galtenix.app.vo.Status.LOADING) {
                loadingMore = false;
            }
            handler.invoke(value);
        }
    }

    @Override
    public final int getTheme() {
        return com.galtenix.app.R.style.DialogMaintenanceTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the same style that getTheme returns.
        Context context = X();
        return new DismissOnBackDialog(context, com.galtenix.app.R.style.DialogMaintenanceTheme);
    }

    // Closes the dialog when the back button is pressed
    public static final class DismissOnBackDialog extends Dialog {
        @Override
        public final void onBackPressed() {
            dismiss();
        }

        public DismissOnBackDialog(Context context, int theme) {
            super(context, theme);
        }
    }

    // Adapts a Kotlin function to a LiveData observer
    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper(CardRemovedHandler handler) {
            function = handler;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object value) {
            function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            // This is equal to any Observer that is also a FunctionAdapter wrapping an equal
            // function, so two wrappers around the same handler compare equal and hash alike.
            boolean isObserver = other instanceof Observer;
            boolean result = false;
            if (isObserver && other instanceof FunctionAdapter) {
                Function delegate = ((FunctionAdapter) other).getFunctionDelegate();
                result = Intrinsics.areEqual(function, delegate);
            }
            return result;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }
    }

    /**
     * Returns the fragment given at construction; CardsDialog passes itself, which makes this
     * fragment the view model's owner.
     */
    public static final class FragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 producer;

        public OwnerProducer(FragmentProducer producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            // The cast throws ClassCastException if the producer yields a non-ViewModelStoreOwner;
            // an androidx Fragment always is one.
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public StoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Reading the Lazy resolves the owner on first use, and later reads return that same
            // owner.
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public ExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
            androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
            if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
            } else {
                factoryOwner = null;
            }
            // An androidx Fragment implements HasDefaultViewModelProviderFactory, so for this
            // dialog the first branch applies; the fallback is used only for owners without
            // default creation extras.
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : e1.a_2.a_3.b;
        }
    }
}
