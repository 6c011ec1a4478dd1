package app.di;

public final class ApiClientHolder {
    public final String baseUrl;
    public final jj.x_2 okHttpClient;

    /**
     * Only okHttpClient goes through the check; baseUrl is stored as given.
     */
    public ApiClientHolder(String baseUrl, jj.x_2 okHttpClient) {
        pi.k_2.g(okHttpClient, "okHttpClient");
        this.baseUrl = baseUrl;
        this.okHttpClient = okHttpClient;
    }
}
