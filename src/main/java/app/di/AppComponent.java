/*
 * Builds the application-wide object graph once from two modules and the Application, then exposes
 * it through public final fields that other injectors read. The constructor wires providers in
 * dependency order. The Application holder feeds the API client and the database providers, those
 * feed repository providers, and the repositories feed one provider per view model class. The
 * eight view model providers are gathered into a class-keyed map behind mapFactoryProvider, which
 * the member injectors read to fill a screen's ViewModelFactory. Five activity-level factory
 * providers receive this component so they can reach the graph later.
 */
package app.di;

import android.app.Application;

import address.handlers.AddressViewModel;
import app.api2.OrderApi;
import app.cart.CartViewModel;
import app.cart.CartViewModelFactory;
import app.chat.ChatViewModel;
import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.module.ApiProviderFactory;
import com.galtenix.app.module.AppModule;
import com.galtenix.app.module.DatabaseModule;
import com.galtenix.app.module.DatabaseProviderFactory;
import com.galtenix.app.module.ServiceProviderFactory;
import app.order.OrderViewModel;
import com.galtenix.app.repository.KindProvider;
import app.repository.RepositoryProvider;
import app.signin.AuthViewModel;
import app.viewmodel.FilterViewModel;
import app.viewmodel.ProductViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.ViewModelFactory;

public final class AppComponent{
    /**
     * Java runs field initializers before the constructor body, so self is already set when the
     * constructor passes it to the five activity-level providers.
     */
    public final AppComponent self = this;

    public final ContextProvider splashBuilder;

    public final MainSubcomponentFactoryProvider mainBuilder;

    public final IntroductionActivitySubcomponentFactoryProvider introductionBuilder;

    public final MessageReceiverSubcomponentFactoryProvider messageReceiverBuilder;

    public final SessionActivityFactoryProvider sessionBuilder;

    /**
     * Wraps the Application passed in. The ServiceProviderFactory at index 1 reads it, and so does
     * the database provider factory.
     */
    public final nh.d_2 applicationProvider;

    public final nh.d_2 apiClientProvider;

    public final nh.f_2<OrderApi> storeProvider;

    public final nh.f_2<AppDatabase> databaseProvider;

    public final KindProvider authViewModelProvider;

    public final KindProvider addressViewModelProvider;

    public final CartViewModelFactory filterViewModelProvider;

    public final CartViewModelFactory productViewModelProvider;

    public final CartViewModelFactory cartViewModelProvider;

    public final KindProvider orderViewModelProvider;

    public final KindProvider searchViewModelProvider;

    public final CartViewModelFactory chatViewModelProvider;

    /**
     * Every member injector in this package reads this field when it assigns a fragment's
     * viewModelFactory.
     */
    public final nh.f_2<ViewModelFactory> mapFactoryProvider;

    /** The same provider as mapFactoryProvider, under the name some member injectors read. */
    public final nh.f_2<ViewModelFactory> viewModelFactoryProvider;

    public AppComponent(
            AppModule appModule,
            DatabaseModule databaseModule,
            Application application) {
        // These five providers are built before the null check on application and take only this
        // component, never the Application itself.
        this.splashBuilder = new ContextProvider(self);
        this.mainBuilder = new MainSubcomponentFactoryProvider(self);
        this.introductionBuilder = new IntroductionActivitySubcomponentFactoryProvider(self);
        this.messageReceiverBuilder = new MessageReceiverSubcomponentFactoryProvider(self);
        this.sessionBuilder = new SessionActivityFactoryProvider(self);
        // A null Application throws NullPointerException here, before any provider that reads it
        // is built.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.applicationProvider = new nh.d_2<>(application);
        // API client chain: the ServiceProviderFactory at index 1 over the Application, wrapped by
        // nh.b_2.a, then RetrofitProvider, then ApiClient, all held in nh.d_2 so the later
        // factories can take it as a provider.
        this.apiClientProvider = new nh.d_2<>(
                new ApiClient(
                        new RetrofitProvider(
                                nh.b_2.a(
                                        new ServiceProviderFactory(appModule, applicationProvider, 1)))));
        // The OrderApi provider comes from the shared API client with index 0, and the auth
        // repository below consumes it.
        this.storeProvider =
                nh.b_2.a(
                        new ApiProviderFactory(appModule, apiClientProvider, 0));
        this.databaseProvider =
                nh.b_2.a(
                        new DatabaseProviderFactory(databaseModule, applicationProvider));
        // Each view model provider follows one pattern: an API or service factory over
        // apiClientProvider, then a RepositoryProvider that pairs it with databaseProvider, then a
        // KindProvider or CartViewModelFactory with its own integer. Keep each integer paired with
        // the same factory class when rewiring.
        this.authViewModelProvider = new KindProvider(
                nh.b_2.a(
                        new RepositoryProvider(storeProvider, databaseProvider, 0)),
                2);
        this.addressViewModelProvider = new KindProvider(
                nh.b_2.a(
                        new RepositoryProvider(
                                nh.b_2.a(
                                        new ServiceProviderFactory(appModule, apiClientProvider, 3)),
                                databaseProvider, 5)),
                3);
        this.filterViewModelProvider = new CartViewModelFactory(
                nh.b_2.a(
                        new RepositoryProvider(
                                nh.b_2.a(
                                        new ApiProviderFactory(appModule, apiClientProvider, 3)),
                                databaseProvider,
                                4)),
                3);
        this.productViewModelProvider = new CartViewModelFactory(
                nh.b_2.a(
                        new RepositoryProvider(
                                nh.b_2.a(
                                        new ServiceProviderFactory(appModule, apiClientProvider, 2)),
                                databaseProvider,
                                3)),
                2);
        // In this RepositoryProvider call databaseProvider comes first and the service provider
        // second, the reverse of the other calls. Keep that order if you edit it.
        this.cartViewModelProvider = new CartViewModelFactory(
                nh.b_2.a(
                        new RepositoryProvider(databaseProvider,
                                nh.b_2.a(
                                        new ServiceProviderFactory(appModule, apiClientProvider, 0)),
                                1)),
                0);
        this.orderViewModelProvider = new KindProvider(
                nh.b_2.a(
                        new RepositoryProvider(
                                nh.b_2.a(
                                        new ApiProviderFactory(appModule, apiClientProvider, 2)),
                                databaseProvider, 2)),
                4);
        // The search view model depends only on the database and takes no API provider.
        this.searchViewModelProvider = new KindProvider(
                nh.b_2.a(
                        new KindProvider(databaseProvider, 1)),
                6);
        // The chat view model depends only on an API provider and takes no databaseProvider.
        this.chatViewModelProvider = new CartViewModelFactory(
                nh.b_2.a(
                        new KindProvider(
                                nh.b_2.a(
                                        new ApiProviderFactory(appModule, apiClientProvider, 1)),
                                0)),
                1);
        // Collects view model class to provider entries. A new view model needs a provider field
        // above and one entry here; otherwise the map passed to mapFactoryProvider will not
        // contain it.
        nh.e_2.a_2 viewModelProviders = new nh.e_2.a_2<>();
        viewModelProviders.a(AuthViewModel.class, authViewModelProvider);
        viewModelProviders.a(AddressViewModel.class, addressViewModelProvider);
        viewModelProviders.a(FilterViewModel.class, filterViewModelProvider);
        viewModelProviders.a(ProductViewModel.class, productViewModelProvider);
        viewModelProviders.a(CartViewModel.class, cartViewModelProvider);
        viewModelProviders.a(OrderViewModel.class, orderViewModelProvider);
        viewModelProviders.a(SearchViewModel.class, searchViewModelProvider);
        viewModelProviders.a(ChatViewModel.class, chatViewModelProvider);
        // Reads the entries collected in the builder through its field a, so every put call above
        // must run before this line.
        this.mapFactoryProvider =
                nh.b_2.a(
                        new KindProvider(new nh.e_2<>(viewModelProviders.a), 5));
        this.viewModelFactoryProvider = mapFactoryProvider;
    }

}
