/*
 * Builds one repository per call to get, chosen by kind: 0 gives AuthRepository, 1 CartRepo, 2
 * ServiceHolder, 3 ProductRepo and 5 RepositoryDeps. Each case calls get on both stored providers
 * and casts the results to the API and database types the constructor needs, so wrong wiring shows
 * up only when get runs. Nothing is kept between calls: every call returns a new repository.
 */
package app.repository;

import app.api2.AddressApi;
import app.api2.CartApi;
import app.api2.CustomerApi;
import app.api2.OrderApi;
import app.api2.ProductApi;
import app.api2.StoreApi;
import com.galtenix.app.db.AppDatabase;

public final class RepositoryProvider implements nh.c_2 {
    /**
     * Fixed at construction; it alone picks the branch in get.
     */
    public final int kind;
    public final bi.a_2 firstProvider;
    public final bi.a_2 secondProvider;

    public RepositoryProvider(nh.f_2 firstProvider, nh.f_2 secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        bi.a_2 second = this.secondProvider;
        // Example: kind 3 casts the first provider's value to ProductApi and the second's to
        // AppDatabase, then returns new ProductRepo(api, db); kind 4 has no case of its own and
        // falls to default.
        bi.a_2 first = this.firstProvider;
        // Case 1 takes the database first, unlike the other cases. Swapping its providers throws
        // ClassCastException. Kind 5 builds the address repository (RepositoryDeps); any other kind, negatives included, builds a StoreRepo.
        switch (i) {
            case 0: {
                CustomerApi authApi = (CustomerApi) first.get();
                AppDatabase appDb = (AppDatabase) second.get();
                return new AuthRepository(authApi, appDb);
            }
            case 1: {
                AppDatabase db2 = (AppDatabase) first.get();
                CartApi cartApi = (CartApi) second.get();
                return new CartRepo(db2, cartApi);
            }
            case 2: {
                OrderApi orderApi = (OrderApi) first.get();
                AppDatabase appDb2 = (AppDatabase) second.get();
                return new ServiceHolder(orderApi, appDb2);
            }
            case 3: {
                ProductApi api = (ProductApi) first.get();
                AppDatabase db3 = (AppDatabase) second.get();
                return new ProductRepo(api, db3);
            }
            case 5: {
                AddressApi addressApi = (AddressApi) first.get();
                AppDatabase appDb4 = (AppDatabase) second.get();
                return new RepositoryDeps(addressApi, appDb4);
            }
            default: {
                StoreApi storeApi = (StoreApi) first.get();
                AppDatabase appDb3 = (AppDatabase) second.get();
                return new StoreRepo(storeApi, appDb3);
            }
        }
    }
}
