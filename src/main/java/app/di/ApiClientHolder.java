/*
 * Pairs a base URL with an OkHttpClient in two final fields; the second constructor takes the
 * client from an ApiClient and passes it to the first, so both paths run the same pi.k_2.g call.
 */
package app.di;

public final class ApiClientHolder {
    public final String baseUrl;
    public final okhttp3.OkHttpClient okHttpClient;

    public ApiClientHolder(String baseUrl, okhttp3.OkHttpClient okHttpClient) {
        pi.k_2.g(okHttpClient, "okHttpClient");
        this.baseUrl = baseUrl;
        this.okHttpClient = okHttpClient;
    }

    /** The holder of the given ApiClient's OkHttp client. */
    public ApiClientHolder(String baseUrl, ApiClient apiClient) {
        this(baseUrl, apiClient.okHttpClient());
    }
}
