/*
 * A bottom sheet that shows one product's image, name and price, taken from its navigation
 * arguments, and offers add, remove and done buttons. onCreateView inflates the layout,
 * onViewCreated stores its child views in fields, and onActivityCreated fills them and wires the
 * buttons, so that method needs the fields already bound. A CartViewModel is held in this
 * fragment's own ViewModelStore, reached through the provider classes built in the constructor.
 * Its cart items are copied into the cartItems list on each emission. quantity starts at 1 and
 * refreshCart puts it back to 1.
 */
package com.galtenix.app.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galtenix.app.R;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.cart.ProductCart;
import com.galtenix.app.vo.product.Product;
import com.galtenix.app.vo.product.option.Choice;

import app.ui.addons.ItemCartClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.cart.CartItemCallback;
import app.cart.CartViewModel;

import com.bumptech.glide.signature.ObjectKey;

import app.ui.click.ClickDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.di.ExtrasDialogContract;

import app.ui3.FormatUtils;
import app.ui3.ViewUtils;

public final class ItemCart extends com.google.android.material.bottomsheet.c_2 implements ExtrasDialogContract {
    /**
     * View references set by onViewCreated; they stay null until it runs, and onActivityCreated
     * dereferences them without checks.
     */
    public ImageView productImageView;
    public TextView productNameView;
    public TextView productPriceView;
    public ImageView addItemButton;
    public ImageView removeItemButton;
    public TextView quantityView;
    public Button doneButton;
    /**
     * Holds the Product built by ProductArgInitializer from the "data" argument; read through
     * getProduct.
     */
    public final ci.j_2 productArg;
    /**
     * Holds the ProductCart built by ProductCartArgInitializer from the "item" argument.
     */
    public final ci.j_2<ProductCart> productCartArg;
    /**
     * Returned by ViewModelFactoryProducer when viewModel is first resolved, so it must be
     * assigned before the first viewModel.getValue().
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Resolves CartViewModel on its first getValue() and returns the same instance afterwards.
     */
    public final ViewModelLazy viewModel;
    /**
     * Starts at 1 in the constructor; refreshCart resets it to 1 and keeps quantityView in step.
     */
    public int quantity;
    /**
     * Mirror of the view model's cart items, replaced whole on each emission by CartItemsObserver.
     */
    public final ArrayList<CartItem> cartItems = new ArrayList<>();
    public final ArrayList<Choice> choices = new ArrayList<>();
    /**
     * Static, so one value is shared by every ItemCart instance.
     */
    public static CartItemCallback listener;

    /**
     * Each cast fixes the widget type the layout must use: an ImageView for imgProduct and for
     * both item buttons, and a Button for btn_done. A different type throws ClassCastException
     * here.
     */
    @Override
    public final void onViewCreated(View view) {
        View found = view.findViewById(R.id.imgProduct);
        this.productImageView = (ImageView) found;
        found = view.findViewById(R.id.lbl_product_name);
        this.productNameView = (TextView) found;
        found = view.findViewById(R.id.lbl_product_price);
        this.productPriceView = (TextView) found;
        found = view.findViewById(R.id.btn_add_item);
        this.addItemButton = (ImageView) found;
        found = view.findViewById(R.id.btn_remove_item);
        this.removeItemButton = (ImageView) found;
        found = view.findViewById(R.id.tv_quantity);
        this.quantityView = (TextView) found;
        found = view.findViewById(R.id.btn_done);
        this.doneButton = (Button) found;
    }


    /**
     * Fills the views from the product argument, starts observing the cart, then attaches the
     * click listeners; a null product leaves the name and image model null.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImageView imageView = this.productImageView;

        Product product = this.getProduct();
        String productImage;
        if (product != null) {
            productImage = product.getProductImage();
        } else {
            productImage = null;
        }

        // Shows the placeholder while loading and cross-fades in the result. Only the original
        // downloaded data goes to the disk cache. The signature keys the cache on the URL text, so
        // String.valueOf turns a null URL into the key "null". RGB_565 decoding uses two bytes per
        // pixel instead of four and drops alpha. centerInside scales the image down to fit without
        // cropping.
        Glide.with(imageView.getContext()).load(productImage).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.bg_cart_product_img_placeholder).diskCacheStrategy(DiskCacheStrategy.DATA)
                .signature(new ObjectKey(String.valueOf(productImage))).format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).centerInside().into(imageView);
        TextView nameView = this.productNameView;

        Product productForName = this.getProduct();
        nameView.setText(productForName != null ? productForName.getProductName() : null);
        TextView priceView = this.productPriceView;

        Product productForPrice = this.getProduct();
        // A missing product sends null to formatCurrency rather than skipping the call.
        priceView.setText(FormatUtils.formatCurrency(productForPrice != null ? productForPrice.getProductPrice() : null));
        // First access creates or fetches the view model, which reads viewModelFactory at that
        // moment.
        CartViewModel cartViewModel = (CartViewModel) this.viewModel.getValue();
        // Clears before copying, so the list never keeps stale entries; a null emission leaves it
        // empty.
        final class CartItemsObserver extends Lambda implements Function1 {
            CartItemsObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                List items = (List) value;
                ItemCart.this.cartItems.clear();
                if (items != null) {
                    ItemCart.this.cartItems.addAll((Collection) items);
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.observe(this, cartViewModel.cartItems, new CartItemsObserver());
        View button = this.addItemButton;
        // One listener class serves both add and done, told apart only by the integer passed: 0
        // here and 1 for done.
        button.setOnClickListener(new ItemCartClickListener(this, 0));
        button = this.removeItemButton;
        button.setOnClickListener(new ClickDispatcher(15, this));
        button = this.doneButton;
        button.setOnClickListener(new ItemCartClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.item_cart_bottom_dialog, container, false);
    }

    /**
     * After a line went to the cart: the quantity starts again at 1 and the sheet closes.
     */
    public final void refreshCart() {
        // The null check lets this run before onViewCreated has bound quantityView; only the field
        // is reset then.
        this.quantity = 1;
        if (this.quantityView != null) {
            this.quantityView.setText("1");
        }
        d0();
    }

    /**
     * Returns null when the fragment has no arguments bundle; a bundle lacking a valid "data"
     * entry throws inside the initializer instead.
     */
    public final Product getProduct() {
        return (Product) this.productArg.getValue();
    }

    /**
     * Only sets up the argument readers and the view model holder and sets quantity; the view
     * model itself is obtained later through viewModel.getValue().
     */
    public ItemCart() {
        super();
        final class ProductArgInitializer extends Lambda implements Function0 {
            ProductArgInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = ItemCart.this.getArguments();
                ItemCartArgs args;
                if (arguments != null) {
                    // fromBundle throws if "data" or "item" is missing or null, so null comes back
                    // only when there is no bundle at all.
                    args = ItemCartArgs.ItemCartArgsBundleReader.fromBundle(arguments);
                } else {
                    args = null;
                }

                if (args != null) {
                    return args.product;
                } else {
                    return null;
                }
            }
        }
        this.productArg = pi.j_2.T(new ProductArgInitializer());
        final class ProductCartArgInitializer extends Lambda implements Function0 {
            ProductCartArgInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = ItemCart.this.getArguments();
                ProductCart productCart;
                if (arguments != null) {
                    // Reading only productCart still validates the whole bundle, so a bad "data"
                    // entry throws here too.
                    productCart = ItemCartArgs.ItemCartArgsBundleReader.fromBundle(arguments).productCart;
                } else {
                    productCart = null;
                }

                return productCart;
            }
        }
        this.productCartArg = pi.j_2.T(new ProductCartArgInitializer());
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reads the field when called rather than when constructed, which is why it may be
                // assigned after construction.
                return ItemCart.this.viewModelFactory;
            }
        }
        Function0 factoryProducer = new ViewModelFactoryProducer();
        // The fragment provider returns this fragment and ItemCartStoreOwnerProvider forwards it.
        // Both the store provider and the extras provider read the same storeOwner, so the
        // CartViewModel lives in this fragment's store, not the activity's.
        ItemCartFragmentProvider itemCartFragmentProvider = new ItemCartFragmentProvider(this);
        final ci.e_2 storeOwner = pi.j_2.S(new ItemCartStoreOwnerProvider(itemCartFragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CartViewModel.class),

                new ItemCartViewModelStoreProvider(storeOwner),

                new ItemCartFactoryProvider(storeOwner), factoryProducer);
        this.quantity = 1;
    }
}
