/*
 * Base for a value that is read first from a local LiveData source and then from the network,
 * published as a Resource through result. The constructor writes a loading state and posts start.
 * start registers loadFromDb's LiveData with result. The first value from that source detaches it
 * and publishes loading with that value. It then starts FetchFromNetworkCall and passes the call,
 * the owner and the database source to DataBoundFetchCoroutine.
 */
package app.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.z_2;

import ci.m_2;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.Resource;

import app.coroutines.q_2;

import mk.a0_2;

import pi.l_2;

import yi.e1_2;
import kotlinx.coroutines.Deferred;

/**
 * loadFromDb is called from a task that this constructor queues on the main thread, so it runs
 * after the subclass constructor has set its fields.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
   /**
    * Starts out holding a loading Resource with null data; asLiveData hands it out typed as plain
    * LiveData.
    */
   public final z_2<Resource<ResultType>> result = new z_2<>();

   public abstract void onFetchFailed(Object error);

   public abstract ResultType processResponse(a0_2<ApiResponse<RequestType>> response);

   public abstract void saveCallResult(ResultType item);

   public abstract LiveData<ResultType> loadFromDb();

   public abstract retrofit2.Call<ApiResponse<RequestType>> createCall();

   public static final void setResultIfChanged(NetworkBoundResource owner, Resource newValue) {
      z_2 liveData = owner.result;
      if (!pi.k_2.b(liveData.d(), newValue)) {
         liveData.i(newValue);
      }

   }

   public NetworkBoundResource() {
      this.result.l(Resource.Companion.loading(null));
      // The ordering in the class comment holds only when the object is built on the main thread;
      // built elsewhere, the posted start can run while the subclass constructor is still running.
      new android.os.Handler(android.os.Looper.getMainLooper()).post(this::start);
   }

   /** The result, as the callers read it. */
   public final LiveData<Resource<ResultType>> asLiveData() {
      return this.result;
   }

   private void start() {
      final LiveData<ResultType> dbSource = this.loadFromDb();
      final class LoadSource extends l_2 implements oi.l_2 {
         @Override
         public final Object invoke(Object dbResponse) {
            NetworkBoundResource<ResultType, RequestType> owner = NetworkBoundResource.this;
            // Detach the database source before starting the network fetch
            owner.result.removeSource(dbSource);

            // The loading Resource now carries the database value, so it is visible while the
            // request is in flight.
            NetworkBoundResource.setResultIfChanged(owner, Resource.Companion.loading(dbResponse));
            e1_2 scope = e1_2.d;
            // FetchFromNetworkCall is wrapped into the Deferred apiCall, which the next line hands
            // with owner and dbSource to DataBoundFetchCoroutine.
            Deferred apiCall = ck.a_2.l(scope, null, new FetchFromNetworkCall((NetworkBoundResource) owner, null), 3);
            ck.a_2.h0(scope, q_2.a, new DataBoundFetchCoroutine(apiCall, (NetworkBoundResource) owner, (LiveData) dbSource, null), 2);
            return m_2.a;
         }

         LoadSource() {
            super(1);
         }
      }

      LoadSource loadSource = new LoadSource();
      this.result.m(dbSource, new NetworkBoundResource.ResultObserver(loadSource));
   }

   /**
    * Bridges a Function1 to the b0_2 and pi.f_2 interfaces: b forwards each value to the function
    * and a returns it. equals and hashCode follow the wrapped function, not the wrapper, so two
    * wrappers of the same function hash alike.
    */
   public static final class ResultObserver implements b0_2, pi.f_2 {
      public final kotlin.jvm.functions.Function1 function;

      public ResultObserver(kotlin.jvm.functions.Function1 function) {
         this.function = function;
      }

      @Override
      public final void b(Object value) {
         this.function.invoke(value);
      }

      @Override
      public final kotlin.Function<?> a() {
         return this.function;
      }

      @Override
      public final boolean equals(Object other) {
         boolean isEqual = false;
         if (other instanceof b0_2 && other instanceof pi.f_2) {
            kotlin.Function otherFunction = ((pi.f_2) other).a();
            isEqual = pi.k_2.b(this.function, otherFunction);
         }

         return isEqual;
      }

      @Override
      public final int hashCode() {
         return this.function.hashCode();
      }
   }
}
