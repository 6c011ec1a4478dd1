/*
 * Loads one page for a PagedNetworkSource. It marks the page data source as loading and runs the
 * page call synchronously on the IO dispatcher. On success it converts the body, runs
 * onItemsLoaded on IO and then passes the items to the paging callback. Failures put an error into
 * the data source's network state, with a message picked from the HTTP status.
 * InMemoryFetchCoroutine only forwards its stored arguments to fetchFromNetwork in the scope that
 * invokes it. Because networkState is written through value, that scope must run on the main
 * thread.
 */
package app.api

import com.galtenix.app.vo.ApiResponse
import com.galtenix.app.vo.NetworkStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun CoroutineScope.fetchFromNetwork(
    pagedSource: PagedNetworkSource<Any, Any>,
    dataSource: PagedNetworkSource<Any, Any>.PageDataSource,
    position: Int,
    callback: (MutableList<Any>, Int, Int) -> Unit,

) {

    dataSource.networkState.value = NetworkStatus.loading()
    // The callback gets position and position + 1, so loading position 3 calls it with (items, 3,
    // 4).
    val nextPage = position + 1
    val request = async(Dispatchers.IO) {
        // An IOException becomes a null response, which the else branch reports as code 0.
        try {
            pagedSource.createCall(position).execute()
        } catch (e: IOException) {
            null
        }
    }

    val response = request.await()
    if (response != null && response.isSuccessful) {
        // Success is set before conversion, so a body that converts to null leaves the state at
        // success and never calls the callback.
        dataSource.networkState.value = (NetworkStatus.success())
        val items: MutableList<Any>? = pagedSource.convertResponse(mk.a0_2.of(response))

        if (items != null) {
            // withContext returns only after onItemsLoaded finishes, so the callback runs strictly
            // after it.
            withContext(Dispatchers.IO) { pagedSource.onItemsLoaded(items) }
            callback(items, position, nextPage)
        }

    } else {
        val errorBody = response?.errorBody()
        val s: String?
        when (response?.code() ?: 0) {
            400, 401, 402 -> s = "Something went wrong. Please try again later."
            403 -> s = "Unauthorized access, Failed to authenticate token."
            404 -> s = "The server could not be found. Please try again after some time!"
            in 405..Int.MAX_VALUE -> s = "Something went wrong. Please try again later."
            else -> s = if (errorBody != null) {
                ApiResponse.error(errorBody.string())?.error?.message
                    ?: "Something went wrong. Please try again later."
            } else {
                "Cannot connect to Internet...Please check your connection!"
            }
        }
        dataSource.networkState.value = (NetworkStatus.error(s))
    }
}

/**
 * The coroutine that a PagedNetworkSource page load launches on the main thread: it fetches the
 * page at position and hands the items to the paging callback.
 */
class InMemoryFetchCoroutine(
    private val pagedSource: PagedNetworkSource<Any, Any>,
    private val dataSource: PagedNetworkSource<Any, Any>.PageDataSource,
    private val position: Int,
    private val callback: (MutableList<Any>, Int, Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.fetchFromNetwork(pagedSource, dataSource, position, callback)
    }
}
