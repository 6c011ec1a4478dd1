/*
 * Runs the app's repositories, with no screens, against the backend reached through
 * StandIn.apiClient. It covers login through AuthRepository and LoginFetcher, and the nearby
 * pickup store list through StoreRepo into Room. result() turns a LiveData resource into its first
 * settled value, and both login checks use it.
 */
package com.galtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.module.AppModule;
import com.galtenix.app.module.DatabaseModule;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.ApiClient;
import app.repository.AuthRepository;
import app.repository.LoginFetcher;
import app.repository.NearbyPickupStorePager;
import app.repository.StoreRepo;

/** The network layer against the backend stand-in, through the app's own repositories. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own client, database handle
     * and module.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApiClient client = StandIn.apiClient(app);
    private final AppDatabase db = new DatabaseModule().provideDatabase(app);
    private final AppModule module = new AppModule();

    private static <T> Resource<T> result(LiveData<Resource<T>> data) {
        // An empty observer keeps the LiveData active, so it delivers values while await runs.
        data.observeForever(r -> { });
        // LOADING values are passed over, so the result is SUCCESS or ERROR.
        StandIn.await(() -> data.getValue() != null && data.getValue().getStatus() != Status.LOADING);
        return data.getValue();
    }

    @Test
    public void loginTurnsTheErrorEnvelopeIntoTheMessageAndSucceedsWithTheRightPassword() {
        AuthRepository repo = new AuthRepository(module.provideCustomerApi(client), db);
        Resource<User> wrong = result(new LoginFetcher(repo, "+639171234567", "nope").asLiveData());
        assertEquals(Status.ERROR, wrong.getStatus());
        // The error envelope's message and code both reach the Resource.
        assertEquals("Incorrect email/phone number or password.", wrong.getMsg());
        assertEquals("INV_CREDENTIALS", wrong.getCode());

        Resource<User> right = result(new LoginFetcher(repo, "+639171234567", "demo1234").asLiveData());
        assertEquals(Status.SUCCESS, right.getStatus());
        assertTrue(right.getData().getToken().length() > 0);
    }

    @Test
    public void theStoresListReachesRoom() {
        StoreRepo repo = new StoreRepo(module.provideStoreApi(client), db);
        // The list is observed only so loading starts; the test reads Room, not the list.
        new NearbyPickupStorePager(repo).resource.getList().observeForever(l -> { });
        LiveData<java.util.List<?>> stored = db.getPickupStoreDao().getAll();
        stored.observeForever(l -> { });
        // Five or more stored pickup stores shows the fetched list was written to the table.
        StandIn.await(() -> stored.getValue() != null && stored.getValue().size() >= 5);
    }
}
