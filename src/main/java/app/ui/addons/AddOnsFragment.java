/*
 * Runs the add-ons dialog for one product: it shows the product image under a collapsing toolbar,
 * fetches the options for the product id, and offers quantity and Done buttons. H inflates
 * product_add_ons_fragment, and S binds its views by id and fills the alias fields. D then uses
 * those views without null checks, so S must have run before D. D mirrors the cart view model's
 * items into cartItems, pads the body to clear the add-to-cart bar, feeds ProductOptionsFetcher
 * results to AddOnsResourceObserver, and attaches the quantity listeners. updateViews toggles the
 * progress bar and the Done button around a submission, and g0 wraps the screen in an
 * AddOnsDialog.
 */
package app.ui.addons;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import app.cart.CartViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galtenix.app.R;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.cart.ProductCart;
import com.galtenix.app.vo.product.Product;
import com.galtenix.app.vo.product.option.Choice;

import app.di.ExtrasDialogContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.repository.ProductOptionsFetcher;
import app.repository.ProductRepo;

import app.ui3.AlertDialogs;
import app.ui3.CollapsingTitleListener;
import app.ui3.ViewUtils;

import app.viewmodel.ProductViewModel;

public final class AddOnsFragment extends androidx.fragment.app.l_2 implements ExtrasDialogContract {
    /**
     * Assigned in the static block rather than inline, so Java does not treat it as a compile-time
     * constant; its value, 0, is read at class initialization instead of being copied into
     * callers.
     */
    public static final int DEFAULT_QUANTITY;
    public final kotlin.jvm.functions.Function1<CartItem, kotlin.Unit> onItemChanged;
    public final Product product;
    public final ProductCart productCart;
    public int minQuantity;
    public int maxQuantity;
    public int state;
    public List<Choice> optionChoices;
    public List<Choice> selectedChoices;
    public final ArrayList<Double> prices;
    /**
     * Copy of the cart view model's cartItems, refilled by CartItemsObserver in D; it stays empty
     * until the first value arrives and whenever a null list arrives.
     */
    public final ArrayList<CartItem> cartItems;
    public final ArrayList<Choice> choices;
    public final ArrayList<Integer> quantities;
    public final ArrayList<CheckBox> addOnCheckBoxes;
    public final ArrayList<CheckBox> choiceCheckBoxes;
    public final ArrayList<RadioButton> radioButtons;
    public final ArrayList<Choice> chosenChoices;
    /**
     * Bound in S and null until then, which is why updateViews checks it for null.
     */
    public ProgressBar progressBar;
    /** progressBar, btnDone and the root view under the names AddOnsResourceObserver uses. */
    public ProgressBar prgBar;
    public Button btnAddtoCart;
    public View errorView;
    public ImageView productImg;
    public androidx.lifecycle.ViewModelProvider.Factory observer;
    public AppBarLayout appBar;
    public CollapsingToolbarLayout collapsingToolbar;
    public Toolbar toolbar;
    public ImageView btnAddItem;
    public TextView tvQuantity;
    public ImageView btnRemoveItem;
    public Button btnDone;
    public LinearLayout llAddOns;
    public ConstraintLayout llAddToCart;
    public ConstraintLayout consBody;
    /**
     * ViewModelLazy creates its view model on the first getValue, which D calls, so neither view
     * model exists before D runs.
     */
    public final androidx.lifecycle.ViewModelLazy cartViewModel;
    public final androidx.lifecycle.ViewModelLazy productViewModel;

    static {
        DEFAULT_QUANTITY = 0;
    }

    public AddOnsFragment(Product product, ProductCart productCart, kotlin.jvm.functions.Function1<CartItem, kotlin.Unit> onItemChanged) {
        this.product = product;
        this.productCart = productCart;
        this.onItemChanged = onItemChanged;
        // View models owned by this fragment
        ViewModelFactorySupplier productFactoryProducer = new ViewModelFactorySupplier(this);
        FragmentProvider productOwnerProducer = new FragmentProvider(this);
        // The same productOwner feeds both the store supplier and the creation-extras supplier, so
        // both resolve against one owner; the cart lazy below repeats this wiring with its own
        // objects.
        ci.e_2 productOwner = pi.j_2.S(new ViewModelStoreProvider(productOwnerProducer));
        productViewModel = androidx.fragment.app.r0_2.a(this, pi.s_2.a(ProductViewModel.class),
                new LazyViewModelStoreSupplier(productOwner), new LazyCreationExtrasSupplier(productOwner),
                productFactoryProducer);
        ViewModelFactorySupplier cartFactoryProducer = new ViewModelFactorySupplier(this);
        FragmentProvider cartOwnerProducer = new FragmentProvider(this);
        ci.e_2 cartOwner = pi.j_2.S(new ViewModelStoreProvider(cartOwnerProducer));
        cartViewModel = androidx.fragment.app.r0_2.a(this, pi.s_2.a(CartViewModel.class),
                new LazyViewModelStoreSupplier(cartOwner), new LazyCreationExtrasSupplier(cartOwner),
                cartFactoryProducer);
        state = 1;
        addOnCheckBoxes = new ArrayList<>();
        choiceCheckBoxes = new ArrayList<>();
        radioButtons = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        choices = new ArrayList<>();
        prices = new ArrayList<>();
        cartItems = new ArrayList<>();
        chosenChoices = new ArrayList<>();
        quantities = new ArrayList<>();
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        H = true;
        // A null product is tolerated below: the image gets a null source and the options request
        // falls back to id 0.
        Product product = this.product;
        ViewUtils.loadImage(this.productImg, product != null ? product.getProductImage() : null, null);
        CartViewModel cartViewModelValue = (CartViewModel) this.cartViewModel.getValue();
        // Keeps a local copy of the items already in the cart
        final class CartItemsObserver extends pi.l_2 implements oi.l_2 {
            public CartItemsObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                AddOnsFragment fragment = AddOnsFragment.this;
                // Clearing before addAll makes cartItems match the latest emission instead of
                // accumulating; a null emission leaves it empty. Example: an emission of 3 items
                // followed by one of 2 items leaves 2.
                fragment.cartItems.clear();
                if (list != null) {
                    fragment.cartItems.addAll((Collection) list);
                }
                return ci.m_2.a;
            }
        }
        ViewUtils.observe(this, cartViewModelValue.cartItems, new CartItemsObserver());
        View addToCartView = this.llAddToCart;
        // Leaves room under the body for the add-to-cart bar
        if (addToCartView.isLaidOut() && !addToCartView.isLayoutRequested()) {
            View body = this.consBody;
            int left = AlertDialogs.dpToPx(0.0F, W());
            int top = AlertDialogs.dpToPx(0.0F, W());
            int right = AlertDialogs.dpToPx(0.0F, W());
            androidx.fragment.app.FragmentActivity activity = W();
            body.setPadding(left, top, right, AlertDialogs.dpToPx((float) addToCartView.getHeight() / 2, activity));
        } else {
            addToCartView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    // Removing the listener first makes the padding run on the first layout change
                    // only, not on every later one.
                    view.removeOnLayoutChangeListener(this);
                    AddOnsFragment fragment = AddOnsFragment.this;
                    View body = fragment.consBody;
                    int paddingLeft = AlertDialogs.dpToPx(0.0F, fragment.W());
                    int paddingTop = AlertDialogs.dpToPx(0.0F, fragment.W());
                    int paddingRight = AlertDialogs.dpToPx(0.0F, fragment.W());
                    androidx.fragment.app.FragmentActivity activity = fragment.W();
                    body.setPadding(paddingLeft, paddingTop, paddingRight,
                            AlertDialogs.dpToPx((float) view.getHeight() / 2, activity));
                }
            });
        }
        ProductViewModel productViewModelValue = (ProductViewModel) this.productViewModel.getValue();
        Integer productId;
        int productIdValue;
        // Falls back to 0 when the product or its id is null; an id of 42 passes 42 to
        // ProductOptionsFetcher.
        if (product != null && (productId = product.getProductId()) != null) {
            productIdValue = productId;
        } else {
            productIdValue = 0;
        }
        ProductRepo productRepo = productViewModelValue.productRepo;
        LiveData options = new ProductOptionsFetcher(productRepo, productIdValue).asLiveData();
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.x();
        // Each emission of the options LiveData goes through ObserverAdapter to
        // AddOnsResourceObserver, which is given this fragment.
        AddOnsResourceObserver optionsHandler = new AddOnsResourceObserver(this);
        options.observe(lifecycleOwner, new ObserverAdapter(optionsHandler));
        // Two listener classes serve four views, told apart by the int passed with this fragment:
        // decrement 0 on the toolbar navigation and 1 on btnRemoveItem, increment 0 on btnAddItem
        // and 1 on btnDone.
        this.toolbar.setNavigationOnClickListener(new QuantityDecrementListener(this, 0));
        AppBarLayout appBar = this.appBar;
        Context context = this.X();
        CollapsingToolbarLayout collapsingToolBar = this.collapsingToolbar;
        NavigationIconUpdater collapseCallback = new NavigationIconUpdater(this);
        // Initial state handed to the collapsing title listener
        kotlin.jvm.internal.Ref.BooleanRef titleShown = new kotlin.jvm.internal.Ref.BooleanRef();
        titleShown.element = true;
        kotlin.jvm.internal.Ref.IntRef scrollRange = new kotlin.jvm.internal.Ref.IntRef();
        scrollRange.element = -1;
        appBar.addOnOffsetChangedListener(new CollapsingTitleListener(scrollRange, collapsingToolBar, context, titleShown, collapseCallback));
        this.btnAddItem.setOnClickListener(new QuantityIncrementListener(this, 0));
        this.btnRemoveItem.setOnClickListener(new QuantityDecrementListener(this, 1));
        this.btnDone.setOnClickListener(new QuantityIncrementListener(this, 1));
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: container only supplies layout parameters, and the returned view
        // is attached by the caller.
        this.i0(false);
        return inflater.inflate(R.layout.product_add_ons_fragment, container, false);
    }

    /**
     * After the options were submitted: loading shows the progress bar and holds the Done button;
     * when loading ends the sheet closes unless keepOpen.
     */
    public final void updateViews(boolean loading, boolean keepOpen) {
        // Both views are bound in S, so calls before S skip them rather than throw. Example:
        // updateViews(true, false) shows the bar and disables Done; updateViews(false, false)
        // hides the bar, enables Done and then calls d0.
        if (this.progressBar != null) {
            this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (this.btnDone != null) {
            this.btnDone.setEnabled(!loading);
        }
        if (!loading && !keepOpen) {
            d0();
        }
    }

    @Override
    public final void S(View view) {
        // Every view D touches is bound here; a lookup that finds nothing leaves its field null,
        // and D does not check for that.
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        this.collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(R.id.toolbar_layout);
        this.productImg = (ImageView) view.findViewById(R.id.imgProduct);
        this.appBar = (AppBarLayout) view.findViewById(R.id.app_bar);
        this.llAddOns = (LinearLayout) view.findViewById(R.id.ll_add_ons);
        this.btnAddItem = (ImageView) view.findViewById(R.id.btn_add_item);
        this.btnRemoveItem = (ImageView) view.findViewById(R.id.btn_remove_item);
        this.tvQuantity = (TextView) view.findViewById(R.id.tv_quantity);
        NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.scrollview);
        this.llAddToCart = (ConstraintLayout) view.findViewById(R.id.ll_add_to_cart);
        this.btnDone = (Button) view.findViewById(R.id.btn_done);
        this.progressBar = (ProgressBar) view.findViewById(R.id.prg_bar);
        // These aliases must follow the lookups they copy; moved above them, they would hold null.
        this.prgBar = this.progressBar;
        this.btnAddtoCart = this.btnDone;
        // errorView is the whole root view, not a child found by id.
        this.errorView = view;
        this.consBody = (ConstraintLayout) view.findViewById(R.id.cons_body);
    }

    @Override
    public final int f0() {
        // The same style that g0 gives AddOnsDialog.
        return R.style.DialogTheme;
    }

    @Override
    public final Dialog g0(Bundle savedInstanceState) {
        Context context = this.X();
        return new AddOnsDialog(context, R.style.DialogTheme);
    }
}
