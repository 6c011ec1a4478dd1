/*
 * Registers one injector-factory provider per screen type and installs them on a Splash through
 * Dagger's DispatchingAndroidInjector. The constructor creates 49 provider objects, each given
 * this instance; d() puts those 49 plus five builders taken from the AppComponent into one
 * class-keyed map of 54 entries, wraps it read-only and passes it to
 * DispatchingAndroidInjector_Factory.newInstance. SplashMemberFactory returns a new MainComponent
 * for every Splash it receives, so each Splash gets its own set of providers. The provider classes
 * shown here read component and self only inside get(), so the factories they return are built on
 * demand.
 */
package app.di;

import app.ui.addons.AddOnsFragment;
import app.ui.addons.FilterFragmentDialog;
import app.ui.addons.ProductExtrasDialog;
import app.ui.addons.TipDialogFragment;
import app.intro.FallingLineFragment;
import app.intro.IntroFragment;
import app.intro.StepsFragment;
import app.intro.TrafficFragment;
import app.orderhistory.OrderListFragment;
import app.orders.CurrentOrderFragment;
import app.payment.card.CardPaymentFragment;
import app.payment.card.CardsDialog;
import notification.NotificationClickListener;
import app.store.dialog.CityStoreDialog;
import app.store.dialog.LocationStoreDialog;
import app.ui.FilterProductDialogFragment;
import com.galtenix.app.push.MessageReceiver;
import com.galtenix.app.ui.activity.Introduction;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.activity.Splash;
import com.galtenix.app.ui.auth.SignInWithFragment;
import com.galtenix.app.ui.auth.address.AddressFragment;
import com.galtenix.app.ui.auth.address.AddressesFragment;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment;
import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment;
import com.galtenix.app.ui.auth.forgotpass.FPFormPasswordFragment;
import com.galtenix.app.ui.auth.forgotpass.FPMobileFragment;
import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;
import com.galtenix.app.ui.auth.profile.ContactUsFragment;
import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.ui.auth.profile.ReferralFragment;
import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;
import com.galtenix.app.ui.auth.profile.WebFragment;
import com.galtenix.app.ui.auth.signin.LoginFragment;
import com.galtenix.app.ui.auth.signup.RegistrationMobile;
import com.galtenix.app.ui.auth.signup.RegistrationProfile;
import com.galtenix.app.ui.auth.signup.RegistrationSuccess;
import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;
import com.galtenix.app.ui.auth.signup.RegistrationVerifyProfile;
import com.galtenix.app.ui.bottomsheet.ItemCart;
import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.ui.chat.ChatFragment;
import com.galtenix.app.ui.chat.room.RoomsFragment;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.ui.checkout.PaymentWebFragment;
import com.galtenix.app.ui.orders.OrderDetail;
import com.galtenix.app.ui.orders.Orders;
import com.galtenix.app.ui.orders.rider.RiderMapFragment;
import com.galtenix.app.ui.qr.QrOrderFragment;
import com.galtenix.app.ui.search.SearchFragment;
import com.galtenix.app.ui.store_products.StoreProducts;
import com.galtenix.app.ui.stores.Stores;

import java.util.Collections;
import java.util.Map;

/**
 * Implementing mh.a_2 is what lets SplashMemberFactory.a return this type directly.
 */
public final class MainComponent implements mh.a_2 {
    /**
     * Source of the five builders placed first in the map, and the value providers such as
     * AddressesFactoryProvider pass on as the first factory argument.
     */
    public final AppComponent component;

    /**
     * Set by a field initializer, which runs before the constructor body, so self already refers
     * to this object when the providers are created; providers pass it on as the second factory
     * argument.
     */
    public final MainComponent self = this;

    /**
     * Each of the 49 provider fields is built once in the constructor and the same instance is put
     * into the map on every d() call; this one goes under Stores.class.
     */
    public final ViewModelFactoryEleven stores;

    public final OrdersInjectorProvider orders;

    /**
     * Registered under Cart.class in d(); the map key, not the field name, decides which screen a
     * provider serves.
     */
    public final ProfileSettingsInjectorProvider cart;

    public final HelperProvider introduction;

    public final StatusProvider appSettings;

    public final EmptyInjectorFactoryProvider appState;

    public final StepsFactoryProvider signIn;

    public final SignInWithInjectorProvider signInWith;

    public final LoginInjectorProvider login;

    public final CheckoutBuilderProvider profile;

    public final RegistrationMobileBuilderProvider registrationMobile;

    public final OrderBuilderProvider registrationVerifyMobile;

    public final OrderStatusBuilderProvider registrationProfile;

    public final RegistrationVerifyFactoryProvider registrationVerifyProfile;

    public final ExternalStoreHelperProvider registrationSuccess;

    public final ProductListViewModelProvider storeProducts;

    /**
     * Stored under CurrentOrderFragment.class in d().
     */
    public final CartRepositoryProvider chatRoom;

    /**
     * Stored under OrderListFragment.class in d().
     */
    public final ActivityInjectorFactoryProvider chatMessage;

    public final ViewModelFactoryFive orderDetail;

    public final ItemSelectorProvider qrOrder;

    public final ViewModelFactoryTwentyThree checkout;

    public final SearchInjectorFactoryProvider search;

    public final NoDependencyInjectorFactoryProvider webFragment;

    public final ContactUsInjectorFactoryProvider contactUs;

    public final OrderHelperProvider waitingArea;

    public final OrderListProvider paymentWeb;

    public final WishListProvider address;

    public final ItemCartInjectorFactoryProvider itemCart;

    public final AddOnsFactoryProvider addOns;

    public final TargetInjectorProvider productExtras;

    public final AddressesFactoryProvider addresses;

    public final FilterFragmentFactoryProvider filterFragment;

    public final FilterProductFactoryProvider filterProduct;

    public final ProductBuilderProvider fpMobile;

    public final FPVerifyMobileBuilderProvider fpVerifyMobile;

    public final SettingsBuilderProvider fpFormPassword;

    public final AddCyvozaFragmentBuilderProvider addCyvoza;

    public final AddressViewModelProvider cyvozaWeb;

    public final LoginViewModelProvider historyTransaction;

    public final SettingsViewModelProvider referral;

    public final ComponentFactoryThree tipDialog;

    public final ViewModelFactorySix intro;

    public final ViewModelFactoryTwelve locationStore;

    public final ViewModelFactoryEighteen cityStore;

    public final ViewModelFactoryTwentyFour cards;

    public final RiderMapMemberFactoryProvider riderMap;

    public final CardPaymentFactoryProvider cardPayment;

    public final RoomsInjectorFactoryProvider rooms;

    public final CartHelperProvider chat;

    // Builds the injector factory map for every screen and hands it to the splash activity.
    @Override
    public final void d(Object obj) {
        // Any argument other than a Splash throws ClassCastException here, before the map is
        // filled; a null passes the cast and fails at the final field write.
        Splash splash = (Splash) obj;
        // d() fills this map with 54 put calls on distinct class keys; by the Map.put contract, a
        // later put with a key already present would replace that entry rather than add one.
        Map map = pi.j_2.Y(54);

        // These five entries come from the AppComponent rather than from this object's fields:
        // Splash, Main, the activity-package Introduction, MessageReceiver and
        // NotificationClickListener.
        map.put(Splash.class, component.splashBuilder);
        map.put(Main.class, component.mainBuilder);
        map.put(Introduction.class, component.introductionBuilder);
        map.put(MessageReceiver.class, component.messageReceiverBuilder);

        map.put(NotificationClickListener.class, component.sessionBuilder);

        map.put(Stores.class, stores);
        map.put(Orders.class, orders);
        map.put(Cart.class, cart);

        // A second, different Introduction class: the fully qualified ui.introduction name keeps
        // it apart from the activity Introduction registered above, so both keys coexist.
        map.put(com.galtenix.app.ui.introduction.Introduction.class, introduction);
        map.put(FallingLineFragment.class, appSettings);
        map.put(TrafficFragment.class, appState);
        map.put(StepsFragment.class, signIn);
        map.put(SignInWithFragment.class, signInWith);
        map.put(LoginFragment.class, login);
        map.put(Profile.class, profile);
        map.put(RegistrationMobile.class, registrationMobile);
        map.put(RegistrationVerifyMobile.class, registrationVerifyMobile);
        map.put(RegistrationProfile.class, registrationProfile);
        map.put(RegistrationVerifyProfile.class, registrationVerifyProfile);
        map.put(RegistrationSuccess.class, registrationSuccess);
        map.put(StoreProducts.class, storeProducts);
        // ChatMemberFactory and ChatMemberFactory2 both accept CurrentOrderFragment, so which
        // injector this fragment gets depends on what the chatRoom provider returns.
        map.put(CurrentOrderFragment.class, chatRoom);
        map.put(OrderListFragment.class, chatMessage);
        map.put(OrderDetail.class, orderDetail);
        map.put(QrOrderFragment.class, qrOrder);
        map.put(CheckoutFragment.class, checkout);
        map.put(SearchFragment.class, search);
        map.put(WebFragment.class, webFragment);
        map.put(ContactUsFragment.class, contactUs);
        map.put(WaitingAreaFragment.class, waitingArea);
        map.put(PaymentWebFragment.class, paymentWeb);
        map.put(AddressFragment.class, address);
        map.put(ItemCart.class, itemCart);
        map.put(AddOnsFragment.class, addOns);
        map.put(ProductExtrasDialog.class, productExtras);
        // addresses builds a new AddressesInjectorFactory from this component each time its get()
        // is called.
        map.put(AddressesFragment.class, addresses);
        // filterFragment yields an ExtraMemberFactory, whose ExtraInjector sets the dialog's
        // viewModelFactory from the AppComponent.
        map.put(FilterFragmentDialog.class, filterFragment);
        map.put(FilterProductDialogFragment.class, filterProduct);
        map.put(FPMobileFragment.class, fpMobile);
        map.put(FPVerifyMobileFragment.class, fpVerifyMobile);
        map.put(FPFormPasswordFragment.class, fpFormPassword);
        map.put(AddCyvozaFragment.class, addCyvoza);
        map.put(CyvozaWebFragment.class, cyvozaWeb);
        map.put(HistoryTransactionFragment.class, historyTransaction);
        map.put(ReferralFragment.class, referral);
        map.put(TipDialogFragment.class, tipDialog);
        map.put(IntroFragment.class, intro);
        map.put(LocationStoreDialog.class, locationStore);
        map.put(CityStoreDialog.class, cityStore);
        map.put(CardsDialog.class, cards);
        map.put(RiderMapFragment.class, riderMap);
        map.put(CardPaymentFragment.class, cardPayment);
        map.put(RoomsFragment.class, rooms);
        map.put(ChatFragment.class, chat);

        // The read-only view rejects put or remove with UnsupportedOperationException, so the
        // dispatching injector cannot alter the registrations, while the view still reflects the
        // underlying map.
        Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // Dagger's second map holds factories keyed by class-name strings; it is empty here, so
        // every registration lives in the class-keyed map.
        Map emptyFactories = Collections.emptyMap();

        // Writing this field is the only change d() makes to the Splash; the dispatching injector
        // stored here resolves an object's class to its provider in injectorFactories.
        splash.dispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyFactories);
    }



    /**
     * Assigns component first, then creates each provider with this; the shown provider classes
     * only store the reference and read component and self later in get().
     */
    public MainComponent(AppComponent appComponent) {
        this.component = appComponent;
        // Adding a screen needs a field, its creation here and a put in d() under the screen's
        // class; a provider left out of d() is not in the map handed to the dispatching injector.
        this.stores = new ViewModelFactoryEleven(this);
        this.orders = new OrdersInjectorProvider(this);
        this.cart = new ProfileSettingsInjectorProvider(this);
        this.introduction = new HelperProvider(this);
        this.appSettings = new StatusProvider(this);
        this.appState = new EmptyInjectorFactoryProvider(this);
        this.signIn = new StepsFactoryProvider(this);
        this.signInWith = new SignInWithInjectorProvider(this);
        this.login = new LoginInjectorProvider(this);
        this.profile = new CheckoutBuilderProvider(this);
        this.registrationMobile = new RegistrationMobileBuilderProvider(this);
        this.registrationVerifyMobile = new OrderBuilderProvider(this);
        this.registrationProfile = new OrderStatusBuilderProvider(this);
        this.registrationVerifyProfile = new RegistrationVerifyFactoryProvider(this);
        this.registrationSuccess = new ExternalStoreHelperProvider(this);
        this.storeProducts = new ProductListViewModelProvider(this);
        this.chatRoom = new CartRepositoryProvider(this);
        this.chatMessage = new ActivityInjectorFactoryProvider(this);
        this.orderDetail = new ViewModelFactoryFive(this);
        this.qrOrder = new ItemSelectorProvider(this);
        this.checkout = new ViewModelFactoryTwentyThree(this);
        this.search = new SearchInjectorFactoryProvider(this);
        this.webFragment = new NoDependencyInjectorFactoryProvider(this);
        this.contactUs = new ContactUsInjectorFactoryProvider(this);
        this.waitingArea = new OrderHelperProvider(this);
        this.paymentWeb = new OrderListProvider(this);
        this.address = new WishListProvider(this);
        this.itemCart = new ItemCartInjectorFactoryProvider(this);
        this.addOns = new AddOnsFactoryProvider(this);
        this.productExtras = new TargetInjectorProvider(this);
        this.addresses = new AddressesFactoryProvider(this);
        this.filterFragment = new FilterFragmentFactoryProvider(this);
        this.filterProduct = new FilterProductFactoryProvider(this);
        this.fpMobile = new ProductBuilderProvider(this);
        this.fpVerifyMobile = new FPVerifyMobileBuilderProvider(this);
        this.fpFormPassword = new SettingsBuilderProvider(this);
        this.addCyvoza = new AddCyvozaFragmentBuilderProvider(this);
        this.cyvozaWeb = new AddressViewModelProvider(this);
        this.historyTransaction = new LoginViewModelProvider(this);
        this.referral = new SettingsViewModelProvider(this);
        this.tipDialog = new ComponentFactoryThree(this);
        this.intro = new ViewModelFactorySix(this);
        this.locationStore = new ViewModelFactoryTwelve(this);
        this.cityStore = new ViewModelFactoryEighteen(this);
        this.cards = new ViewModelFactoryTwentyFour(this);
        this.riderMap = new RiderMapMemberFactoryProvider(this);
        this.cardPayment = new CardPaymentFactoryProvider(this);
        this.rooms = new RoomsInjectorFactoryProvider(this);
        this.chat = new CartHelperProvider(this);
     }
}
