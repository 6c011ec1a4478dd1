/*
 * Runs one network request as soon as an ApiCall subclass is constructed and exposes its outcome
 * as a Resource held in result. Construction posts a loading state, then launches a coroutine that
 * calls onFetchStart, runs createCall().execute() on Dispatchers.IO, and publishes either a
 * success built by extractData or an error whose message and code come from the status and body.
 * Every accessor below returns that same result object, so callers can observe it under any of
 * those names.
 */
package app.api

import androidx.lifecycle.z_2
import com.galtenix.app.vo.ApiResponse
import com.galtenix.app.vo.Resource
import app.coroutines.q_2
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mk.a0_2
import org.json.JSONException
import org.json.JSONObject
import yi.e1_2
import java.io.IOException

abstract class ApiCall<ResultType, RequestType> {

    val result: z_2<Resource<ResultType>> = z_2()

    init {

        // Observers get a loading state with no data first; the request itself starts only inside
        // the coroutine below.
        result.postValue(Resource.loading(null))
        e1_2.d.launch(q_2.a) {
            onFetchStart()
            // The blocking execute call runs on the IO dispatcher while the outer coroutine
            // suspends on await until it finishes.
            val deferredApiResponse = async(Dispatchers.IO) {
                try {
                    mk.a0_2.of(createCall().execute())
                } catch (e: IOException) {
                    e.toString()
                    null
                }
            }
            val apiResponse = deferredApiResponse.await()
            var message: String
            // Success needs a non-null response whose check returns true; a null response or any
            // other result takes the error branch.
            if (apiResponse?.a?.e() == true) {
                e1_2.d.launch(q_2.a) {
                    message = apiResponse.b?.message ?: ""
                    val data = extractData(apiResponse)
                    //Woohoo We have data
                    result.value = Resource.success(data, message)
                }
            } else {
                val res = apiResponse?.c
                var errorMessage: String
                var errorCode = ""
                val codeFromAPI500: String?
                val code: Int = apiResponse?.a?.g ?: 0
                var status: JSONObject
                codeFromAPI500 = res?.k()
                // The error code is read from the "error" object of the body, whatever the HTTP status
                try {
                    // An absent body or one without error.code throws JSONException here, which is
                    // swallowed, so errorCode stays empty.
                    errorCode = JSONObject(codeFromAPI500 ?: "").getJSONObject("error").getString("code").toString()
                } catch (e: JSONException) {
                }
                // For example, code 400 with body {"error":{"code":"E1","message":"Bad input"}}
                // gives message Bad input and code E1; code 429 reads message from the top level
                // instead, and an unparsable body falls back to the generic text.
                errorMessage = if (code == 400 || code == 429) {
                    try {
                        status = if (code == 400) {
                            JSONObject(codeFromAPI500 ?: "").getJSONObject("error")
                        } else {
                            JSONObject(codeFromAPI500 ?: "")
                        }
                        status.getString("message").toString()
                    } catch (e: JSONException) {
                        "Something went wrong. Please try again later."
                    }
                } else if (code == 401 || code == 402) {
                    "Something went wrong. Please try again later."
                } else if (code == 403) {
                    "Unauthorized access, Failed to authenticate token."
                } else if (code == 404) {
                    "The server could not be found. Please try again after some time!"
                } else if (code >= 405) {
                    "Something went wrong. Please try again later."
                } else if (res != null) {
                    // Remaining codes below 400 reach here when a body exists, and use the message
                    // parsed from it if there is one.
                    ApiResponse.error(codeFromAPI500 ?: "").error?.message
                        ?: "Something went wrong. Please try again later."
                } else {
                    "Cannot connect to Internet...Please check your connection!"
                }
                // Errors are published with postValue, while success assigns value from inside the
                // nested launch above.
                result.postValue(Resource.error(errorMessage, errorCode))
            }
        }
    }

    val resultx: z_2<Resource<ResultType>>
        get() = result

    /** The same result under the names the callers use. */
    val liveData: LiveData<Resource<ResultType>>
        get() = result

    fun asLiveData(): LiveData<Resource<ResultType>> = result

    fun load(): LiveData<Resource<ResultType>> = result

    fun fetch(): LiveData<Resource<ResultType>> = result

    fun execute(): LiveData<Resource<ResultType>> = result

    /**
     * Returns the body's data cast to ResultType, or null when there is no body or no data;
     * subclasses may override it to reshape the result.
     */
    open fun extractData(response: a0_2<ApiResponse<RequestType>>): ResultType? {
        return when (response.b?.data) {
            null -> null
            else -> response.b.data as ResultType
        }
    }

    /**
     * Builds the request; it is called once, from the coroutine started during construction.
     */
    abstract fun createCall(): retrofit2.Call<ApiResponse<RequestType>>

    /**
     * Hook run in that coroutine before the request is executed.
     */
    abstract fun onFetchStart()

}
