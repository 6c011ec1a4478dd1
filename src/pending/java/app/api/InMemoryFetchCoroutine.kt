package app.api

import com.galtenix.app.vo.ApiResponse
import com.galtenix.app.vo.NetworkStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.IOException

suspend fun CoroutineScope.fetchFromNetwork(
    pagedSource: InMemoryPagedDataSource<Any, Any>,
    dataSource: InMemoryPagedDataSource<Any, Any>.InMemoryDataSource,
    position: Int,
    callback: (MutableList<Any>, Int, Int) -> Unit,

) {

    dataSource.networkState.value = NetworkStatus.loading()
    // The page after this one, e.g. position 3 gives 4. It is passed to the callback with
    // position.
    val nextPage = position + 1
    val request = async {
        try {
            // execute() blocks until the call finishes. An IOException becomes a null response,
            // which maps to code 0 and the connection message below.
            pagedSource.createCall(position).execute()
        } catch (e: IOException) {
            null
        }
    }

    val response = request.await()
    if (response != null && response.isSuccessful) {
        dataSource.networkState.value = (NetworkStatus.success())
        val items: MutableList<Any>? = pagedSource.convertResponse(mk.a0_2.of(response))

        // If conversion returns null, the state stays at success and the callback is skipped.
        if (items != null) {
            pagedSource.onItemsLoaded(items)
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
