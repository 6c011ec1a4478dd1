package app.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.z_2;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.Resource;

import yi.e1_2;

public abstract class OtherApiCall<ResultType, RequestType> {
   public final z_2<Resource<ResultType>> result = new z_2<>();

   public abstract void onReady();

   public abstract retrofit2.Call<ApiResponse<RequestType>> createCall();

   /**
    * The fetch is queued on the main thread from this constructor, so it starts once the subclass
    * constructor has set its state.
    */
   public OtherApiCall() {
      this.result.l(Resource.Companion.loading(null));
      ck.a_2.h0(e1_2.d, app.coroutines.q_2.a, new OtherApiFetchCoroutine((OtherApiCall) this, null), 2);
   }

   /** The result under the names the callers use (asLiveData() and, from Kotlin, asLiveData / liveData). */
   public final LiveData<Resource<ResultType>> asLiveData() {
      return this.result;
   }

   public final LiveData<Resource<ResultType>> getAsLiveData() {
      return this.result;
   }

   public final LiveData<Resource<ResultType>> getLiveData() {
      return this.result;
   }

   public final LiveData<Resource<ResultType>> load() {
      return this.result;
   }
}
