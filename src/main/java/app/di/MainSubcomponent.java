/*
 * Holds one provider per screen class reachable from the Main activity and, when d receives a
 * Main, fills that activity's androidInjector and viewModelFactory. The constructor creates all 49
 * provider fields at once, each given this component so it can later read appComponent and self. d
 * builds a class-keyed map of 54 entries, five taken from the app component and 49 from these
 * fields, wraps it unmodifiable and passes it with an empty string-keyed map to a new mh.b_2. The
 * provider objects are reused across d calls, while the map and the mh.b_2 are rebuilt every time.
 */
package app.di;

import app.ui.addons.AddOnsFragment;
import app.ui.addons.FilterFragmentDialog;
import app.ui.addons.ProductExtrasDialog;
import app.ui.addons.TipDialogFragment;
import app.payment.card.CardPaymentFragment;
import app.payment.card.CardsDialog;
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
import app.orders.CurrentOrderFragment;
import app.ui.FilterProductDialogFragment;
import app.intro.FallingLineFragment;
import app.intro.IntroFragment;
import app.intro.StepsFragment;
import app.intro.TrafficFragment;
import app.orderhistory.OrderListFragment;
import notification.NotificationClickListener;
import app.store.dialog.CityStoreDialog;
import app.store.dialog.LocationStoreDialog;

import java.util.Collections;
import java.util.Map;

public final class MainSubcomponent implements mh.a_2 {
   /**
    * Passed on through the providers; LoginMemberProvider, for example, hands component.self to
    * each LoginMemberFactory it builds. As a field initializer it is set before the constructor
    * body runs, so providers created there already see it.
    */
   public final MainSubcomponent self = this;
   /**
    * Source of the five app-level builders and of mapFactoryProvider read in d, and the value
    * providers such as AddressesFragmentProvider pass into the factories they create.
    */
   public final AppComponent appComponent;
   /** The same app component as appComponent; the providers read it under this name. */
   public final AppComponent parent;
   /**
    * Field names follow the class key each provider is put under in d, not the provider's own
    * class: ordersInjectorProvider is a TokenProvider stored under Orders.class, and
    * productExtrasDialogInjectorProvider is a ProfileFragmentProvider whose get builds a
    * ProductExtrasFactory for ProductExtrasDialog.
    */
   public final MainStoresInjectorProvider storesInjectorProvider;
   public final TokenProvider ordersInjectorProvider;
   public final MapBuilderProvider cartInjectorProvider;
   public final IntroductionInjectorFactory2Provider introductionFragmentInjectorProvider;
   public final FragmentHelperProvider fallingLineFragmentInjectorProvider;
   public final MenuProvider trafficFragmentInjectorProvider;
   public final MainStepsFragmentInjectorProvider stepsFragmentInjectorProvider;
   public final AddressProvider signInWithFragmentInjectorProvider;
   /**
    * A LoginMemberProvider: each get returns a new LoginMemberFactory built from appComponent and
    * self, looked up under LoginFragment.class.
    */
   public final LoginMemberProvider loginFragmentInjectorProvider;
   public final ProfileInjectorProvider profileInjectorProvider;
   public final RegistrationMobileInjectorFactoryProvider registrationMobileInjectorProvider;
   public final MainRegistrationVerifyMobileInjectorProvider registrationVerifyMobileInjectorProvider;
   public final RegistrationProfileBuilderProvider registrationProfileInjectorProvider;
   public final RegistrationVerifyProfileBuilderProvider registrationVerifyProfileInjectorProvider;
   public final ProfileModuleProvider registrationSuccessInjectorProvider;
   public final ProductsBuilderProvider storeProductsInjectorProvider;
   public final MainOrderListFragmentInjectorProvider orderListFragmentInjectorProvider;
   public final MainCurrentOrderFragmentInjectorProvider currentOrderFragmentInjectorProvider;
   public final MainOrderDetailInjectorProvider orderDetailInjectorProvider;
   public final MainQrOrderFragmentInjectorProvider qrOrderFragmentInjectorProvider;
   public final ApplicationFragmentInjectorFactoryProvider checkoutFragmentInjectorProvider;
   public final MainBuilderProvider searchFragmentInjectorProvider;
   public final MainWebFragmentInjectorProvider webFragmentInjectorProvider;
   public final MainContactUsFragmentInjectorProvider contactUsFragmentInjectorProvider;
   public final WaitingAreaFragmentFactoryProvider waitingAreaFragmentInjectorProvider;
   public final PaymentWebInjectorFactory2Provider paymentWebFragmentInjectorProvider;
   public final AddressFragmentFactoryProvider addressFragmentInjectorProvider;
   public final ItemCartInjectorProvider itemCartInjectorProvider;
   public final ItemListProvider addOnsFragmentInjectorProvider;
   public final ProfileFragmentProvider productExtrasDialogInjectorProvider;
   /**
    * An AddressesFragmentProvider, so the entry for AddressesFragment.class yields a provider
    * whose get makes a new AddressesFragmentFactory on every call.
    */
   public final AddressesFragmentProvider addressesFragmentInjectorProvider;
   public final FilterFragmentDialogInjectorProvider filterFragmentDialogInjectorProvider;
   public final FilterProductDialogInjectorProvider filterProductDialogFragmentInjectorProvider;
   public final FPMobileFragmentFactoryProvider fpMobileFragmentInjectorProvider;
   public final FPVerifyMobileSubcomponentFactoryProvider fpVerifyMobileFragmentInjectorProvider;
   public final FPFormPasswordSubcomponentBuilderProvider fpFormPasswordFragmentInjectorProvider;
   public final MainAddCyvozaFragmentInjectorProvider addCyvozaFragmentInjectorProvider;
   public final LoginBuilderProvider cyvozaWebFragmentInjectorProvider;
   public final StoresBuilderProvider historyTransactionFragmentInjectorProvider;
   public final MainReferralFragmentInjectorProvider referralFragmentInjectorProvider;
   public final MainTipDialogFragmentInjectorProvider tipDialogFragmentInjectorProvider;
   public final EmptyDetailsInjectorFactoryAProvider introFragmentInjectorProvider;
   public final MainLocationStoreDialogInjectorProvider locationStoreDialogInjectorProvider;
   public final MainCityStoreDialogInjectorProvider cityStoreDialogInjectorProvider;
   public final MainCardsDialogInjectorProvider cardsDialogInjectorProvider;
   public final MainRiderMapFragmentInjectorProvider riderMapFragmentInjectorProvider;
   public final MainCardPaymentFragmentInjectorProvider cardPaymentFragmentInjectorProvider;
   public final MainRoomsFragmentInjectorProvider roomsFragmentInjectorProvider;
   public final ChatFragmentFactoryProvider chatFragmentInjectorProvider;

   /**
    * appComponent and parent are assigned before any provider is created;
    * AddressesFragmentProvider, LoginMemberProvider and ProfileFragmentProvider only store this
    * and read its fields later in get, so those fields are already set when get runs. Providers
    * are made once here rather than per d call, so every Main injected through this component
    * shares them.
    */
   public MainSubcomponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      // parent receives the same reference as appComponent, so the two fields never differ for a
      // given MainSubcomponent.
      this.parent = appComponent;
      // Each of the 49 final provider fields must be assigned exactly once in this constructor or
      // compilation fails; adding a screen takes a field, an assignment here and a put in d.
      storesInjectorProvider = new MainStoresInjectorProvider(this);
      ordersInjectorProvider = new TokenProvider(this);
      cartInjectorProvider = new MapBuilderProvider(this);
      introductionFragmentInjectorProvider = new IntroductionInjectorFactory2Provider(this);
      fallingLineFragmentInjectorProvider = new FragmentHelperProvider(this);
      trafficFragmentInjectorProvider = new MenuProvider(this);
      stepsFragmentInjectorProvider = new MainStepsFragmentInjectorProvider(this);
      signInWithFragmentInjectorProvider = new AddressProvider(this);
      loginFragmentInjectorProvider = new LoginMemberProvider(this);
      profileInjectorProvider = new ProfileInjectorProvider(this);
      registrationMobileInjectorProvider = new RegistrationMobileInjectorFactoryProvider(this);
      registrationVerifyMobileInjectorProvider = new MainRegistrationVerifyMobileInjectorProvider(this);
      registrationProfileInjectorProvider = new RegistrationProfileBuilderProvider(this);
      registrationVerifyProfileInjectorProvider = new RegistrationVerifyProfileBuilderProvider(this);
      registrationSuccessInjectorProvider = new ProfileModuleProvider(this);
      storeProductsInjectorProvider = new ProductsBuilderProvider(this);
      orderListFragmentInjectorProvider = new MainOrderListFragmentInjectorProvider(this);
      currentOrderFragmentInjectorProvider = new MainCurrentOrderFragmentInjectorProvider(this);
      orderDetailInjectorProvider = new MainOrderDetailInjectorProvider(this);
      qrOrderFragmentInjectorProvider = new MainQrOrderFragmentInjectorProvider(this);
      checkoutFragmentInjectorProvider = new ApplicationFragmentInjectorFactoryProvider(this);
      searchFragmentInjectorProvider = new MainBuilderProvider(this);
      webFragmentInjectorProvider = new MainWebFragmentInjectorProvider(this);
      contactUsFragmentInjectorProvider = new MainContactUsFragmentInjectorProvider(this);
      waitingAreaFragmentInjectorProvider = new WaitingAreaFragmentFactoryProvider(this);
      paymentWebFragmentInjectorProvider = new PaymentWebInjectorFactory2Provider(this);
      addressFragmentInjectorProvider = new AddressFragmentFactoryProvider(this);
      itemCartInjectorProvider = new ItemCartInjectorProvider(this);
      addOnsFragmentInjectorProvider = new ItemListProvider(this);
      productExtrasDialogInjectorProvider = new ProfileFragmentProvider(this);
      addressesFragmentInjectorProvider = new AddressesFragmentProvider(this);
      filterFragmentDialogInjectorProvider = new FilterFragmentDialogInjectorProvider(this);
      filterProductDialogFragmentInjectorProvider = new FilterProductDialogInjectorProvider(this);
      fpMobileFragmentInjectorProvider = new FPMobileFragmentFactoryProvider(this);
      fpVerifyMobileFragmentInjectorProvider = new FPVerifyMobileSubcomponentFactoryProvider(this);
      fpFormPasswordFragmentInjectorProvider = new FPFormPasswordSubcomponentBuilderProvider(this);
      addCyvozaFragmentInjectorProvider = new MainAddCyvozaFragmentInjectorProvider(this);
      cyvozaWebFragmentInjectorProvider = new LoginBuilderProvider(this);
      historyTransactionFragmentInjectorProvider = new StoresBuilderProvider(this);
      referralFragmentInjectorProvider = new MainReferralFragmentInjectorProvider(this);
      tipDialogFragmentInjectorProvider = new MainTipDialogFragmentInjectorProvider(this);
      introFragmentInjectorProvider = new EmptyDetailsInjectorFactoryAProvider(this);
      locationStoreDialogInjectorProvider = new MainLocationStoreDialogInjectorProvider(this);
      cityStoreDialogInjectorProvider = new MainCityStoreDialogInjectorProvider(this);
      cardsDialogInjectorProvider = new MainCardsDialogInjectorProvider(this);
      riderMapFragmentInjectorProvider = new MainRiderMapFragmentInjectorProvider(this);
      cardPaymentFragmentInjectorProvider = new MainCardPaymentFragmentInjectorProvider(this);
      roomsFragmentInjectorProvider = new MainRoomsFragmentInjectorProvider(this);
      chatFragmentInjectorProvider = new ChatFragmentFactoryProvider(this);
   }

   /**
    * Rebuilds the injector map on every call and overwrites both fields of the Main, so calling it
    * twice replaces the first injector with a new one over the same providers.
    */
   @Override
   public final void d(Object o) {
      // A non-Main argument throws ClassCastException here before anything is built; null passes
      // the cast and fails instead with NullPointerException at the androidInjector assignment,
      // after the map is filled.
      Main main = (Main) o;
      // injector factories keyed by the class they inject
      Map map = pi.j_2.Y(54);
      // The first five keys are activity and receiver classes whose values come straight from the
      // app component, shared with anything else that reads those fields;
      // NotificationClickListener, for one, maps to sessionBuilder.
      Class<Splash> splashClass = Splash.class;
      // Local alias for appComponent, used for the five builder puts and again for
      // mapFactoryProvider at the end.
      AppComponent component = appComponent;
      map.put(splashClass, component.splashBuilder);
      map.put(Main.class, component.mainBuilder);
      map.put(Introduction.class, component.introductionBuilder);
      map.put(MessageReceiver.class, component.messageReceiverBuilder);
      map.put(NotificationClickListener.class, component.sessionBuilder);
      // From here on each value is one of this component's own providers, for example Stores.class
      // to storesInjectorProvider; a key put twice would replace the earlier value, as Map.put
      // does.
      map.put(Stores.class, storesInjectorProvider);
      map.put(Orders.class, ordersInjectorProvider);
      map.put(Cart.class, cartInjectorProvider);
      // This Introduction is a different class from the activity Introduction put above, so the
      // two entries are distinct keys and both remain.
      map.put(com.galtenix.app.ui.introduction.Introduction.class, introductionFragmentInjectorProvider);
      map.put(FallingLineFragment.class, fallingLineFragmentInjectorProvider);
      map.put(TrafficFragment.class, trafficFragmentInjectorProvider);
      map.put(StepsFragment.class, stepsFragmentInjectorProvider);
      map.put(SignInWithFragment.class, signInWithFragmentInjectorProvider);
      map.put(LoginFragment.class, this.loginFragmentInjectorProvider);
      map.put(Profile.class, profileInjectorProvider);
      map.put(RegistrationMobile.class, registrationMobileInjectorProvider);
      map.put(RegistrationVerifyMobile.class, registrationVerifyMobileInjectorProvider);
      map.put(RegistrationProfile.class, registrationProfileInjectorProvider);
      map.put(RegistrationVerifyProfile.class, registrationVerifyProfileInjectorProvider);
      map.put(RegistrationSuccess.class, registrationSuccessInjectorProvider);
      map.put(StoreProducts.class, storeProductsInjectorProvider);
      map.put(OrderListFragment.class, orderListFragmentInjectorProvider);
      map.put(CurrentOrderFragment.class, currentOrderFragmentInjectorProvider);
      map.put(OrderDetail.class, orderDetailInjectorProvider);
      map.put(QrOrderFragment.class, qrOrderFragmentInjectorProvider);
      map.put(CheckoutFragment.class, checkoutFragmentInjectorProvider);
      map.put(SearchFragment.class, searchFragmentInjectorProvider);
      map.put(WebFragment.class, webFragmentInjectorProvider);
      map.put(ContactUsFragment.class, contactUsFragmentInjectorProvider);
      map.put(WaitingAreaFragment.class, waitingAreaFragmentInjectorProvider);
      map.put(PaymentWebFragment.class, paymentWebFragmentInjectorProvider);
      map.put(AddressFragment.class, addressFragmentInjectorProvider);
      map.put(ItemCart.class, itemCartInjectorProvider);
      map.put(AddOnsFragment.class, addOnsFragmentInjectorProvider);
      // ProductExtrasDialog resolves to a ProfileFragmentProvider, whose get returns new
      // ProductExtrasFactory(appComponent, self).
      map.put(ProductExtrasDialog.class, productExtrasDialogInjectorProvider);
      map.put(AddressesFragment.class, addressesFragmentInjectorProvider);
      map.put(FilterFragmentDialog.class, filterFragmentDialogInjectorProvider);
      map.put(FilterProductDialogFragment.class, filterProductDialogFragmentInjectorProvider);
      map.put(FPMobileFragment.class, fpMobileFragmentInjectorProvider);
      map.put(FPVerifyMobileFragment.class, fpVerifyMobileFragmentInjectorProvider);
      map.put(FPFormPasswordFragment.class, fpFormPasswordFragmentInjectorProvider);
      map.put(AddCyvozaFragment.class, addCyvozaFragmentInjectorProvider);
      // Keys and provider types differ in name here too: CyvozaWebFragment maps to a
      // LoginBuilderProvider and HistoryTransactionFragment below to a StoresBuilderProvider.
      map.put(CyvozaWebFragment.class, cyvozaWebFragmentInjectorProvider);
      map.put(HistoryTransactionFragment.class, historyTransactionFragmentInjectorProvider);
      map.put(ReferralFragment.class, referralFragmentInjectorProvider);
      map.put(TipDialogFragment.class, tipDialogFragmentInjectorProvider);
      map.put(IntroFragment.class, introFragmentInjectorProvider);
      map.put(LocationStoreDialog.class, locationStoreDialogInjectorProvider);
      map.put(CityStoreDialog.class, cityStoreDialogInjectorProvider);
      map.put(CardsDialog.class, cardsDialogInjectorProvider);
      map.put(RiderMapFragment.class, riderMapFragmentInjectorProvider);
      map.put(CardPaymentFragment.class, cardPaymentFragmentInjectorProvider);
      map.put(RoomsFragment.class, roomsFragmentInjectorProvider);
      // Last of the 54 puts: the 49 provider fields plus the five app-component builders.
      map.put(ChatFragment.class, chatFragmentInjectorProvider);
      // Collections.unmodifiableMap wraps map without copying it, so the view reflects map's
      // contents; with 54 entries put the empty check is false, and this wrapped map is what gets
      // passed on.
      Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
      // The second map is always empty; every factory here is registered by class.
      Map stringKeyedFactories = Collections.emptyMap();
      // Replaces any androidInjector set by an earlier call with a new mh.b_2 holding both maps.
      main.androidInjector = new mh.b_2<>(classKeyedFactories, stringKeyedFactories);
      // Set after androidInjector, from the app component's mapFactoryProvider, the same source
      // the member injectors in this package use for their fragments' viewModelFactory.
      main.viewModelFactory = component.mapFactoryProvider.get();
   }
}
