/*
 * Acts as the injector for the Introduction activity. Construction creates one factory provider
 * per screen type, and each provider is given this component so it can reach appComponent later.
 * d(Object) casts to the activity and assigns a dispatching injector built from a class-keyed map.
 * That map joins the five activity-level providers from AppComponent with this component's 49
 * fragment and dialog providers. The map is rebuilt on every injection, but the providers are
 * created once per component. A provider's type name is often unrelated to its screen, so the key
 * it is put under in injectIntroduction is what fixes the screen it serves.
 */
package app.di;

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
import app.intro.FallingLineFragment;
import app.intro.IntroFragment;
import app.intro.StepsFragment;
import app.intro.TrafficFragment;
import app.orders.CurrentOrderFragment;
import app.orderhistory.OrderListFragment;
import app.ui.addons.AddOnsFragment;
import app.ui.addons.FilterFragmentDialog;
import app.ui.addons.ProductExtrasDialog;
import app.ui.addons.TipDialogFragment;
import app.ui.FilterProductDialogFragment;
import app.store.dialog.CityStoreDialog;
import app.store.dialog.LocationStoreDialog;
import app.payment.card.CardPaymentFragment;
import app.payment.card.CardsDialog;
import notification.NotificationClickListener;

import java.util.Collections;
import java.util.Map;

public final class IntroductionComponent implements mh.a_2 {
    /**
     * Shared application graph; the providers below reach view model factories and activity
     * builders through this field.
     */
    public final AppComponent appComponent;

    /**
     * Lets providers read this component as parentComponent.self when they create subcomponent
     * factories, as FilterFragmentDialogFactoryProvider does.
     */
    public final IntroductionComponent self = this;

    /**
     * Registered under the Stores key.
     */
    public final OrderRepositoryProvider storesFactory;

    public final OrdersFragmentFactoryProvider ordersFactory;

    /**
     * Registered under the Cart key.
     */
    public final CartViewModelProvider cartFactory;

    public final IntroductionInjectorFactoryProvider introductionFactory;

    /**
     * Registered under the FallingLineFragment key.
     */
    public final ViewStateProvider fallingLineFactory;

    /**
     * Registered under the TrafficFragment key.
     */
    public final ReceiverProvider trafficFactory;

    /**
     * Registered under the StepsFragment key.
     */
    public final ExtraStateProvider stepsFactory;

    public final SignInWithFragmentInjectorProvider signInWithFactory;

    public final LoginSubcomponentBuilderProvider loginFactory;

    public final ProfileProviderFactory profileFactory;

    public final RegistrationMobileSubcomponentFactoryProvider registrationMobileFactory;

    /**
     * Registered under the RegistrationVerifyMobile key.
     */
    public final AuthScreenBuilderProvider registrationVerifyMobileFactory;

    /**
     * Registered under the RegistrationProfile key.
     */
    public final CartBuilderProvider registrationProfileFactory;

    public final RegistrationVerifyProfileSubcomponentProvider registrationVerifyProfileFactory;

    /**
     * Registered under the RegistrationSuccess key.
     */
    public final ScanBuilderProvider registrationSuccessFactory;

    /**
     * Registered under the StoreProducts key.
     */
    public final CheckoutViewModelProvider storeProductsFactory;

    /**
     * Registered under the CurrentOrderFragment key.
     */
    public final AddressRepositoryProvider currentOrderFactory;

    /**
     * Registered under the OrderListFragment key.
     */
    public final CartItemFactoryProvider orderListFactory;

    /**
     * Registered under the OrderDetail key.
     */
    public final RoomsViewModelProvider orderDetailFactory;

    public final QrOrderFactoryProvider qrOrderFactory;

    public final CheckoutFactoryProvider checkoutFactory;

    public final SearchFactoryProvider searchFactory;

    public final WebFactoryProvider webFactory;

    public final ContactUsFragmentFactoryTwoProvider contactUsFactory;

    public final WaitingAreaInjectorFactoryProvider waitingAreaFactory;

    public final PaymentWebInjectorFactoryProvider paymentWebFactory;

    /**
     * Registered under the AddressFragment key.
     */
    public final SessionStateProvider addressFactory;

    /**
     * Registered under the ItemCart key.
     */
    public final FragmentStateProvider itemCartFactory;

    /**
     * Registered under the AddOnsFragment key.
     */
    public final SessionProvider addOnsFactory;

    public final ProductExtrasProvider productExtrasFactory;

    public final AddressesFragmentProvider2 addressesFactory;

    public final FilterFragmentDialogFactoryProvider filterFragmentDialogFactory;

    public final FilterProductDialogFactoryProvider filterProductDialogFactory;

    public final FPMobileInjectorFactoryProvider fpMobileFactory;

    public final FPVerifyMobileFactoryProvider fpVerifyMobileFactory;

    public final FPFormPasswordBuilderProvider fpFormPasswordFactory;

    public final AddCyvozaBuilderProvider addCyvozaFactory;

    /**
     * Registered under the CyvozaWebFragment key.
     */
    public final DialogBuilderProvider cyvozaWebFactory;

    /**
     * Registered under the HistoryTransactionFragment key.
     */
    public final HomeBuilderProvider historyTransactionFactory;

    /**
     * Registered under the ReferralFragment key.
     */
    public final ChatViewModelProvider referralFactory;

    /**
     * Registered under the TipDialogFragment key.
     */
    public final ForgotPasswordViewModelProvider tipDialogFactory;

    /**
     * Registered under the IntroFragment key.
     */
    public final ProductRepositoryProvider introFragmentFactory;

    /**
     * Registered under the LocationStoreDialog key.
     */
    public final ProfileFactoryProvider locationStoreFactory;

    public final CityStoreDialogFactoryProvider cityStoreFactory;

    public final CardsDialogFactoryProvider cardsFactory;

    public final RiderMapFactoryProvider riderMapFactory;

    public final CardPaymentFactoryProvider cardPaymentFactory;

    public final RoomsFragmentFactory2Provider roomsFactory;

    public final ChatFragmentFactory2Provider chatFactory;

    /**
     * Every provider receives this same component instance. A new screen needs a field here, a
     * construction line, and a put call in injectIntroduction.
     */
    public IntroductionComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.storesFactory = new OrderRepositoryProvider(this);
        this.ordersFactory = new OrdersFragmentFactoryProvider(this);
        this.cartFactory = new CartViewModelProvider(this);
        this.introductionFactory = new IntroductionInjectorFactoryProvider(this);
        this.fallingLineFactory = new ViewStateProvider(this);
        this.trafficFactory = new ReceiverProvider(this);
        this.stepsFactory = new ExtraStateProvider(this);
        this.signInWithFactory = new SignInWithFragmentInjectorProvider(this);
        this.loginFactory = new LoginSubcomponentBuilderProvider(this);
        this.profileFactory = new ProfileProviderFactory(this);
        this.registrationMobileFactory = new RegistrationMobileSubcomponentFactoryProvider(this);
        this.registrationVerifyMobileFactory = new AuthScreenBuilderProvider(this);
        this.registrationProfileFactory = new CartBuilderProvider(this);
        this.registrationVerifyProfileFactory = new RegistrationVerifyProfileSubcomponentProvider(this);
        this.registrationSuccessFactory = new ScanBuilderProvider(this);
        this.storeProductsFactory = new CheckoutViewModelProvider(this);
        this.currentOrderFactory = new AddressRepositoryProvider(this);
        this.orderListFactory = new CartItemFactoryProvider(this);
        this.orderDetailFactory = new RoomsViewModelProvider(this);
        this.qrOrderFactory = new QrOrderFactoryProvider(this);
        this.checkoutFactory = new CheckoutFactoryProvider(this);
        this.searchFactory = new SearchFactoryProvider(this);
        this.webFactory = new WebFactoryProvider(this);
        this.contactUsFactory = new ContactUsFragmentFactoryTwoProvider(this);
        this.waitingAreaFactory = new WaitingAreaInjectorFactoryProvider(this);
        this.paymentWebFactory = new PaymentWebInjectorFactoryProvider(this);
        this.addressFactory = new SessionStateProvider(this);
        this.itemCartFactory = new FragmentStateProvider(this);
        this.addOnsFactory = new SessionProvider(this);
        this.productExtrasFactory = new ProductExtrasProvider(this);
        this.addressesFactory = new AddressesFragmentProvider2(this);
        this.filterFragmentDialogFactory = new FilterFragmentDialogFactoryProvider(this);
        this.filterProductDialogFactory = new FilterProductDialogFactoryProvider(this);
        this.fpMobileFactory = new FPMobileInjectorFactoryProvider(this);
        this.fpVerifyMobileFactory = new FPVerifyMobileFactoryProvider(this);
        this.fpFormPasswordFactory = new FPFormPasswordBuilderProvider(this);
        this.addCyvozaFactory = new AddCyvozaBuilderProvider(this);
        this.cyvozaWebFactory = new DialogBuilderProvider(this);
        this.historyTransactionFactory = new HomeBuilderProvider(this);
        this.referralFactory = new ChatViewModelProvider(this);
        this.tipDialogFactory = new ForgotPasswordViewModelProvider(this);
        this.introFragmentFactory = new ProductRepositoryProvider(this);
        this.locationStoreFactory = new ProfileFactoryProvider(this);
        this.cityStoreFactory = new CityStoreDialogFactoryProvider(this);
        this.cardsFactory = new CardsDialogFactoryProvider(this);
        this.riderMapFactory = new RiderMapFactoryProvider(this);
        this.cardPaymentFactory = new CardPaymentFactoryProvider(this);
        this.roomsFactory = new RoomsFragmentFactory2Provider(this);
        this.chatFactory = new ChatFragmentFactory2Provider(this);
    }

    /**
     * Casts to the activity-package Introduction, so any other type throws ClassCastException
     * before the map is built.
     */
    @Override
    public void d(Object o) {
        injectIntroduction((Introduction) o);
    }

    /**
     * Builds the class-to-provider map anew on each call and stores a new dispatching injector in
     * the activity. Calling it twice replaces the earlier injector.
     */
    private Introduction injectIntroduction(Introduction instance) {
        // The argument 54 equals the number of put calls below: 5 from AppComponent plus one for
        // each of the 49 provider fields. Keep it in step when entries change.
        Map injectorFactoryMap = pi.j_2.Y(54);
        // These five entries are shared across all IntroductionComponent instances because they
        // live on AppComponent; the rest belong to this component.
        injectorFactoryMap.put(Splash.class, appComponent.splashBuilder);
        injectorFactoryMap.put(Main.class, appComponent.mainBuilder);
        injectorFactoryMap.put(Introduction.class, appComponent.introductionBuilder);
        injectorFactoryMap.put(MessageReceiver.class, appComponent.messageReceiverBuilder);
        // NotificationClickListener maps to AppComponent's sessionBuilder.
        injectorFactoryMap.put(NotificationClickListener.class, appComponent.sessionBuilder);
        injectorFactoryMap.put(Stores.class, storesFactory);
        injectorFactoryMap.put(Orders.class, ordersFactory);
        injectorFactoryMap.put(Cart.class, cartFactory);
        // Two different classes are named Introduction. The activity is keyed to
        // appComponent.introductionBuilder and the ui.introduction one to introductionFactory, and
        // only the qualified name keeps these keys apart.
        injectorFactoryMap.put(com.galtenix.app.ui.introduction.Introduction.class, introductionFactory);
        injectorFactoryMap.put(FallingLineFragment.class, fallingLineFactory);
        injectorFactoryMap.put(TrafficFragment.class, trafficFactory);
        injectorFactoryMap.put(StepsFragment.class, stepsFactory);
        injectorFactoryMap.put(SignInWithFragment.class, signInWithFactory);
        injectorFactoryMap.put(LoginFragment.class, loginFactory);
        injectorFactoryMap.put(Profile.class, profileFactory);
        injectorFactoryMap.put(RegistrationMobile.class, registrationMobileFactory);
        injectorFactoryMap.put(RegistrationVerifyMobile.class, registrationVerifyMobileFactory);
        injectorFactoryMap.put(RegistrationProfile.class, registrationProfileFactory);
        injectorFactoryMap.put(RegistrationVerifyProfile.class, registrationVerifyProfileFactory);
        injectorFactoryMap.put(RegistrationSuccess.class, registrationSuccessFactory);
        injectorFactoryMap.put(StoreProducts.class, storeProductsFactory);
        injectorFactoryMap.put(CurrentOrderFragment.class, currentOrderFactory);
        injectorFactoryMap.put(OrderListFragment.class, orderListFactory);
        injectorFactoryMap.put(OrderDetail.class, orderDetailFactory);
        injectorFactoryMap.put(QrOrderFragment.class, qrOrderFactory);
        injectorFactoryMap.put(CheckoutFragment.class, checkoutFactory);
        injectorFactoryMap.put(SearchFragment.class, searchFactory);
        injectorFactoryMap.put(WebFragment.class, webFactory);
        injectorFactoryMap.put(ContactUsFragment.class, contactUsFactory);
        injectorFactoryMap.put(WaitingAreaFragment.class, waitingAreaFactory);
        injectorFactoryMap.put(PaymentWebFragment.class, paymentWebFactory);
        injectorFactoryMap.put(AddressFragment.class, addressFactory);
        injectorFactoryMap.put(ItemCart.class, itemCartFactory);
        injectorFactoryMap.put(AddOnsFragment.class, addOnsFactory);
        injectorFactoryMap.put(ProductExtrasDialog.class, productExtrasFactory);
        injectorFactoryMap.put(AddressesFragment.class, addressesFactory);
        injectorFactoryMap.put(FilterFragmentDialog.class, filterFragmentDialogFactory);
        injectorFactoryMap.put(FilterProductDialogFragment.class, filterProductDialogFactory);
        injectorFactoryMap.put(FPMobileFragment.class, fpMobileFactory);
        injectorFactoryMap.put(FPVerifyMobileFragment.class, fpVerifyMobileFactory);
        injectorFactoryMap.put(FPFormPasswordFragment.class, fpFormPasswordFactory);
        injectorFactoryMap.put(AddCyvozaFragment.class, addCyvozaFactory);
        injectorFactoryMap.put(CyvozaWebFragment.class, cyvozaWebFactory);
        injectorFactoryMap.put(HistoryTransactionFragment.class, historyTransactionFactory);
        injectorFactoryMap.put(ReferralFragment.class, referralFactory);
        injectorFactoryMap.put(TipDialogFragment.class, tipDialogFactory);
        injectorFactoryMap.put(IntroFragment.class, introFragmentFactory);
        injectorFactoryMap.put(LocationStoreDialog.class, locationStoreFactory);
        injectorFactoryMap.put(CityStoreDialog.class, cityStoreFactory);
        injectorFactoryMap.put(CardsDialog.class, cardsFactory);
        injectorFactoryMap.put(RiderMapFragment.class, riderMapFactory);
        injectorFactoryMap.put(CardPaymentFragment.class, cardPaymentFactory);
        injectorFactoryMap.put(RoomsFragment.class, roomsFactory);
        injectorFactoryMap.put(ChatFragment.class, chatFactory);
        // Hands the injector a read-only view, so put calls through the map it holds are rejected.
        Map classKeyedFactories = injectorFactoryMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactoryMap);
        // No string-keyed factories are registered; every entry here is keyed by class.
        Map stringKeyedFactories = Collections.emptyMap();
        instance.dispatchingAndroidInjector = new mh.b_2<>(classKeyedFactories, stringKeyedFactories);
        return instance;
    }
}
