/*
 * Waits for a deferred network response and either stores the parsed item through a
 * NetworkBoundResource or publishes an error Resource whose message is chosen from the HTTP
 * status. DataBoundFetchCoroutine keeps no logic of its own: it forwards its stored call, source
 * and database LiveData to fetchFromNetwork in whatever scope invokes it. On success the old
 * database source is detached from result before the save, and a fresh loadFromDb source is
 * attached only after the save has finished.
 */
package app.api

import androidx.lifecycle.LiveData
import com.galtenix.app.vo.ApiResponse
import com.galtenix.app.vo.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

private suspend fun CoroutineScope.fetchFromNetwork(
    apiCall: Deferred<Response<ApiResponse<Any>>?>,
    source: NetworkBoundResource<Any, Any>,
    dbSource: LiveData<Any>
) {
    val response = apiCall.await()
    // processResponse is called even for a null or failed response, and a null item sends even a
    // 2xx reply to the error branch.
    val item: Any? = source.processResponse(mk.a0_2.of(response))
    if (response != null && response.isSuccessful && item != null) {

        // Detaching first keeps the old query from pushing rows into result while the save runs.
        source.result.removeSource(dbSource)
        launch(Dispatchers.IO) {}.join()
        // join() suspends until the save on IO completes, so the source added below reads the
        // saved rows.
        launch(Dispatchers.IO) {
            source.saveCallResult(item)
        }.join()

        // Re-attach the database source so fresh rows are published as successes
        source.result.addSource(source.loadFromDb()) { newData: Any? ->
            if (newData != null) {
                val resource = Resource.success(newData)
                NetworkBoundResource.setResultIfChanged(source, resource)
            }
        }

    } else {
        val errorBody = response?.errorBody()
        val s: String?
        when (response?.code() ?: 0) {
            400, 401, 402 -> s = "Something went wrong. Please try again later."
            403 -> s = "Unauthorized access, Failed to authenticate token."
            404 -> s = "The server could not be found. Please try again after some time!"
            in 405..Int.MAX_VALUE -> s = "Something went wrong. Please try again later."
            else -> s =
                if (errorBody != null) {
                    ApiResponse.error(errorBody.string())?.error?.message
                        ?: "Something went wrong. Please try again later."
                } else {
                    "Cannot connect to Internet...Please check your connection!"
                }
        }
        // Every failure path ends here with an empty string as the second argument.
        NetworkBoundResource.setResultIfChanged(source, Resource.error<Any>(s, ""))
    }
}

/**
 * The coroutine that NetworkBoundResource launches on the main thread once the database has
 * answered: it waits for the network call and saves or reports its result.
 */
class DataBoundFetchCoroutine(
    private val apiCall: Deferred<Response<ApiResponse<Any>>?>,
    private val source: NetworkBoundResource<Any, Any>,
    private val dbSource: LiveData<Any>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.fetchFromNetwork(apiCall, source, dbSource)
    }
}
