package app.api;

import androidx.lifecycle.z_2;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.Resource;

import yi.e1_2;

public abstract class OtherApiCall<ResultType, RequestType> {
   public final z_2<Resource<ResultType>> result = new z_2<>();

   public abstract void onReady();

   public abstract retrofit2.Call<ApiResponse<RequestType>> createCall();

   /**
    * The fetch starts from this constructor, so state set in a subclass constructor may not be
    * ready when the coroutine first uses it.
    */
   public OtherApiCall() {
      this.result.l(Resource.Companion.loading(null));
      ck.a_2.h0(e1_2.d, null, new OtherApiFetchCoroutine((OtherApiCall) this, null), 3);
   }
}
