/*
 * Runs a single OtherApiCall. It calls onReady, executes the call on the IO dispatcher, and writes
 * either a success Resource holding the body's data or an error Resource into fetcher.result. The
 * error message depends on the HTTP status, and for 400 and 429 it is read from the JSON error
 * body. OtherApiFetchCoroutine only forwards its fetcher to fetchOtherApi in the scope that
 * invokes it.
 */
package app.api

import com.galtenix.app.vo.ApiResponse
import com.galtenix.app.vo.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

private suspend fun CoroutineScope.fetchOtherApi(
    fetcher: OtherApiCall<Any, Any>
) {
    // onReady runs in the calling scope before the request is started.
    fetcher.onReady()
    val fetch = async(Dispatchers.IO) {
        try {
            fetcher.createCall().execute()
        } catch (e: IOException) {
            e.toString()
            null
        }
    }

    val response = fetch.await()
    if (response != null && response.isSuccessful) {
        // Success is published from a coroutine launched on Main, while the error at the end is
        // set directly in the calling scope.
        GlobalScope.launch(Dispatchers.Main) {
            // A null body still produces a success, with null data.
            fetcher.result.value = (Resource.success(response.body()?.data))
        }

    } else {
        val errorBody = response?.errorBody()
        var s: String?
        when (response?.code() ?: 0) {
            400 -> try {
                // The message becomes the "error" object rendered back as JSON text. If that key
                // is missing, a JSONException gives the generic text.
                val jObjError = JSONObject(errorBody?.string())
                s = jObjError.getJSONObject("error").toString()
            } catch (e: JSONException) {
                s = "Something went wrong. Please try again later."
            }
            401, 402 -> s = "Something went wrong. Please try again later."
            403 -> s = "Unauthorized access, Failed to authenticate token."
            404 -> s = "The server could not be found. Please try again after some time!"
            // When branches are tried in order, so 429 is caught here before the 405-and-up range.
            429 -> try {
                val jObjError = JSONObject(errorBody?.string())
                // The message is the top-level "message" string of the error body.
                s = jObjError.getString("message").toString()
            } catch (e: JSONException) {
                s = "Something went wrong. Please try again later."
            }
            in 405..Int.MAX_VALUE -> s = "Something went wrong. Please try again later."
            else -> s = if (errorBody != null) {
                ApiResponse.error(errorBody.string())?.error?.message
                    ?: "Something went wrong. Please try again later."
            } else {
                "Cannot connect to Internet...Please check your connection!"
            }
        }
        fetcher.result.value = (Resource.error(s, ""))
    }
}

/**
 * The coroutine that OtherApiCall's constructor launches on the main thread: it runs
 * fetchOtherApi for the call it is given.
 */
class OtherApiFetchCoroutine(
    private val fetcher: OtherApiCall<Any, Any>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.fetchOtherApi(fetcher)
    }
}
